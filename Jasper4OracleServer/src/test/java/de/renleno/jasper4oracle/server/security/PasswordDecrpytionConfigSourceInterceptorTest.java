/*
 * Checks that the config interceptor decrypts a value marked as encrypted using the key in its
 * envKey field, passes unmarked values through unchanged, and fails when no key is set. The
 * interceptor runs outside Quarkus here: the key is set by reflection, and settings come from a
 * map-backed context.
 */
package de.renleno.jasper4oracle.server.security;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.util.Map;

import org.junit.jupiter.api.Test;

import io.smallrye.config.ConfigSourceInterceptorContext;
import io.smallrye.config.ConfigValue;

class PasswordDecrpytionConfigSourceInterceptorTest {

	private static final String NAME = "de.renleno.jasper4oracle.database.password";

	/** the interceptor as the server has it with the given environment key (null: not set) */
	private static PasswordDecrpytionConfigSourceInterceptor interceptor(String environmentKey) throws Exception {
		PasswordDecrpytionConfigSourceInterceptor interceptor = new PasswordDecrpytionConfigSourceInterceptor();
		// The key is written into the private field directly, so no environment variable is
		// needed.
		Field envKey = PasswordDecrpytionConfigSourceInterceptor.class.getDeclaredField("envKey");
		envKey.setAccessible(true);
		envKey.set(interceptor, environmentKey);
		return interceptor;
	}

	/**
	 * Answers each name from the map and gives null for a name not in it, which stands for a
	 * missing setting.
	 */
	private static ConfigSourceInterceptorContext settings(Map<String, String> values) {
		return new ConfigSourceInterceptorContext() {
			@Override
			public ConfigValue proceed(String name) {
				return values.containsKey(name) ? ConfigValue.builder().withName(name).withValue(values.get(name)).build() : null;
			}

			@Override
			public java.util.Iterator<String> iterateNames() {
				return values.keySet().iterator();
			}

			@Override
			public java.util.Iterator<ConfigValue> iterateValues() {
				return values.keySet().stream().map(this::proceed).iterator();
			}
		};
	}

	@Test
	void aMarkedPasswordIsDecryptedWithTheEnvironmentKey() throws Exception {
		String key = PasswordEncrypter.genKey();
		// The ".isEncrypted" entry marks the database password as encrypted; the SMTP password has
		// no marker and must come back as it is.
		ConfigSourceInterceptorContext context = settings(Map.of(NAME, PasswordEncrypter.encryptPassword("dbsecret", key),
				NAME + ".isEncrypted", "true", "de.renleno.jasper4oracle.smtp.password", "plain"));

		assertEquals("dbsecret", interceptor(key).getValue(context, NAME).getValue());
		assertEquals("plain", interceptor(key).getValue(context, "de.renleno.jasper4oracle.smtp.password").getValue());

		// With no key, decryption fails with a RuntimeException whose cause carries the message.
		RuntimeException missingKey = assertThrows(RuntimeException.class, () -> interceptor(null).getValue(context, NAME));
		assertTrue(missingKey.getCause().getMessage().contains("Configured value could not be decrypted"), missingKey.toString());
	}
}
