package de.renleno.jasper4oracle.server.endpoints;

import static io.restassured.RestAssured.given;

import io.quarkus.test.junit.QuarkusTest;

@QuarkusTest
class AdminEndpointTest {

	/** logs in with the configured admin and answers the JWT */
	static String login() {
		return given().formParam("username", "admin").formParam("password", "admin")
				.post("/jasper4oracle/auth/login").then().statusCode(200).extract().asString();
	}
}
