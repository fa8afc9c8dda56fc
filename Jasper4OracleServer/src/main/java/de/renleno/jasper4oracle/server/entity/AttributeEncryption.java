package de.renleno.jasper4oracle.server.entity;

import de.renleno.jasper4oracle.server.J4OServerConstants;
import de.renleno.jasper4oracle.server.security.PasswordEncrypter;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Base64;

import javax.annotation.PostConstruct;
import javax.enterprise.context.Dependent;
import javax.persistence.AttributeConverter;
import javax.persistence.Converter;

import org.eclipse.microprofile.config.inject.ConfigProperty;

/**
 * Stores password columns encrypted with {@link PasswordEncrypter}. The key is the SHA-256 digest
 * of the setting named {@link J4OServerConstants#ENV_VAR_CRYPT_KEY}: the environment variable of
 * that name where it is set, else the admin password setting (application.properties), so tokens
 * stay readable across restarts.
 */
@Dependent
@Converter
public class AttributeEncryption implements AttributeConverter<String, String> {

	@ConfigProperty(name = J4OServerConstants.ENV_VAR_CRYPT_KEY)
	String keySetting;

	private String key;

	@PostConstruct
	void init() {
		try {
			// Hashing turns a setting of any length into 32 bytes. A changed setting therefore
			// changes the key, and values stored under the old key are then read with the new one.
			byte[] digest = MessageDigest.getInstance("SHA-256").digest(keySetting.getBytes(StandardCharsets.UTF_8));
			// The 32 digest bytes encode to 44 Base64 characters, the last one a padding "=".
			key = Base64.getEncoder().encodeToString(digest);
		} catch (NoSuchAlgorithmException e) {
			throw new IllegalStateException(e);
		}
	}

	@Override
	public String convertToDatabaseColumn(String attribute) {
		// Null passes through unchanged in both directions.
		if (attribute == null) {
			return null;
		}
		return PasswordEncrypter.encryptPassword(attribute, key);
	}

	@Override
	public String convertToEntityAttribute(String dbData) {
		if (dbData == null) {
			return null;
		}
		return PasswordEncrypter.decryptPassword(dbData, key);
	}
}
