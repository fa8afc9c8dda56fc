/*
 * Checks that the server root answers 303 pointing at the front-end page, and that this page
 * serves the HTML login form.
 */
package de.renleno.jasper4oracle.server.endpoints;

import static io.restassured.RestAssured.given;
import static org.hamcrest.Matchers.containsString;
import static org.hamcrest.Matchers.endsWith;

import org.junit.jupiter.api.Test;

import io.quarkus.test.junit.QuarkusTest;

@QuarkusTest
class FrontendTest {

	@Test
	void theRootRedirectsToTheFrontEndPage() {
		// Redirects are turned off so that the 303 and its Location header stay visible; the
		// Location is then requested as given.
		String location = given().redirects().follow(false).get("/").then().statusCode(303)
				.header("Location", endsWith("/jasper4oracle/frontend/")).extract().header("Location");
		given().get(location).then().statusCode(200).contentType(containsString("text/html"))
				.body(containsString("<form id=\"login\">"));
	}
}
