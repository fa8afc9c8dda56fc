/*
 * Turns a plain text into one self-contained string and back. encryptPassword draws a fresh nonce
 * per call, encrypts the UTF-8 bytes under the Base64-decoded key and stores nonce and ciphertext
 * together. decryptPassword checks the wrapper, splits the same layout and lets crypt verify the
 * GCM tag. Both directions share the one SecureRandom and the constants below, so changing a
 * length or the wrapper makes earlier stored values unreadable; genKey supplies keys in the form
 * crypt decodes.
 */
package de.renleno.jasper4oracle.server.security;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encrypts passwords that cannot be hashed (they are needed in plain text later) with AES-GCM.
 * A key is the Base64 form of 256 random bits; an encrypted password reads "ENC(...)" around the
 * Base64 form of its nonce and cipher text.
 */
public final class PasswordEncrypter {

    private static final String PREFIX = "ENC(";
    private static final String SUFFIX = ")";
    private static final String TRANSFORMATION = "AES/GCM/NoPadding";
    /**
     * decryptPassword reads exactly this many bytes off the front, so encryption and decryption
     * must agree on it.
     */
    private static final int NONCE_LENGTH_IN_BYTE = 12;
    /**
     * The tag makes the ciphertext 16 bytes longer than the input: a 6-byte password gives 12 + 22
     * = 34 bytes, 48 Base64 characters, 53 with the wrapper.
     */
    private static final int TAG_LENGTH_IN_BIT = 128;

    private static final SecureRandom RANDOM = new SecureRandom();

    private PasswordEncrypter() {
    }

    public static String genKey() {
        try {
            KeyGenerator generator = KeyGenerator.getInstance("AES");
            generator.init(256, RANDOM);
            return Base64.getEncoder().encodeToString(generator.generateKey().getEncoded());
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException("AES keys cannot be generated.", e);
        }
    }

    public static String encryptPassword(String password, String key) {
        byte[] nonce = new byte[NONCE_LENGTH_IN_BYTE];
        // A new nonce per call makes the same password and key give a different string each time;
        // GCM requires a nonce never to repeat under one key.
        RANDOM.nextBytes(nonce);
        byte[] cipherText = crypt(Cipher.ENCRYPT_MODE, key, nonce, password.getBytes(StandardCharsets.UTF_8));
        byte[] encrypted = ByteBuffer.allocate(nonce.length + cipherText.length).put(nonce).put(cipherText).array();
        return PREFIX + Base64.getEncoder().encodeToString(encrypted) + SUFFIX;
    }

    /**
     * @throws IllegalArgumentException if the value is not an encrypted password, or the key is
     *                                  not the one it was encrypted with
     */
    public static String decryptPassword(String encryptedPassword, String key) {
        if (!isStringAnEncryptedPassword(encryptedPassword)) {
            throw new IllegalArgumentException("The value is not an encrypted password.");
        }
        // The Base64 decoder itself throws IllegalArgumentException on characters outside its
        // alphabet, matching the documented exception.
        byte[] encrypted = Base64.getDecoder()
                .decode(encryptedPassword.substring(PREFIX.length(), encryptedPassword.length() - SUFFIX.length()));
        // This only rules out values with no ciphertext at all; a value of 13 to 27 bytes is too
        // short for the 16-byte tag and fails later in doFinal.
        if (encrypted.length <= NONCE_LENGTH_IN_BYTE) {
            throw new IllegalArgumentException("The encrypted password is too short.");
        }
        ByteBuffer buffer = ByteBuffer.wrap(encrypted);
        byte[] nonce = new byte[NONCE_LENGTH_IN_BYTE];
        buffer.get(nonce);
        byte[] cipherText = new byte[buffer.remaining()];
        buffer.get(cipherText);
        return new String(crypt(Cipher.DECRYPT_MODE, key, nonce, cipherText), StandardCharsets.UTF_8);
    }

    public static boolean isStringAnEncryptedPassword(String s) {
        // The length test rejects the bare "ENC()"; anything else wrapped, even non-Base64 text,
        // passes here and fails only in decryptPassword.
        return s != null && s.startsWith(PREFIX) && s.endsWith(SUFFIX) && s.length() > PREFIX.length() + SUFFIX.length();
    }

    private static byte[] crypt(int mode, String key, byte[] nonce, byte[] input) {
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            // A key that does not decode to 16, 24 or 32 bytes makes init throw, which surfaces as
            // IllegalArgumentException; genKey gives 32.
            cipher.init(mode, new SecretKeySpec(Base64.getDecoder().decode(key), "AES"),
                    new GCMParameterSpec(TAG_LENGTH_IN_BIT, nonce));
            return cipher.doFinal(input);
        } catch (GeneralSecurityException e) {
            // A wrong key or altered text shows up as a failed tag check in doFinal and leaves
            // here as IllegalArgumentException, as decryptPassword documents.
            throw new IllegalArgumentException("Password en- or decryption failed: " + e.getMessage(), e);
        }
    }
}
