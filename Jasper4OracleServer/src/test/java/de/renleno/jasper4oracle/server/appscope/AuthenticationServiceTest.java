/*
 * Builds AuthenticationService without a container by setting its package-private fields and
 * calling init by hand, then checks token expiry and password checking against a hash made by
 * PasswordHasher.
 */
package de.renleno.jasper4oracle.server.appscope;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import de.renleno.jasper4oracle.server.security.PasswordHasher;

import java.util.Optional;

import org.junit.jupiter.api.Test;

class AuthenticationServiceTest {

	private static AuthenticationService service(String password, int timeout) {
		AuthenticationService service = new AuthenticationService();
		service.user = "admin";
		service.password = password;
		service.timeout = timeout;
		// Empty, so the service starts without a configured signing key.
		service.signingKeyAsString = Optional.empty();
		service.init();
		return service;
	}

	@Test
	void aTokenIsRefusedOnceItsTimeoutHasPassed() {
		AuthenticationService service = service("admin", 10);
		assertTrue(service.readJwt(service.generateJwt("admin", "admin")).isPresent());
		// A timeout of 0 makes a freshly generated token already expired, so readJwt answers
		// empty; changing it after init shows the value is not fixed at init.
		service.timeout = 0;
		assertTrue(service.readJwt(service.generateJwt("admin", "admin")).isEmpty());
	}

	@Test
	void theAdminPasswordMayBeAnArgon2Hash() {
		String hash = new PasswordHasher().createPasswordHash("secret");
		AuthenticationService service = service(hash, 10);
		assertTrue(service.authenticate("admin", "secret"));
		assertFalse(service.authenticate("admin", "wrong"));
		// The stored hash given as the password must fail, so the hash is never compared as plain
		// text.
		assertFalse(service.authenticate("admin", hash));
		assertFalse(service.authenticate("someone", "secret"));
	}
}
