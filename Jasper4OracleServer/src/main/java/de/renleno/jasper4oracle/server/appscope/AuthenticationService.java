/*
 * Handles admin login: authenticate checks a user name and password against the configured values,
 * and generateJwt issues an HMAC-signed token. readJwt verifies a token's signature and its
 * expiry, and renewJwt reissues a still-valid token with a fresh expiry. init must run after
 * injection and before any token method, because it builds the signing key and the Jackson
 * serializer and deserializer they use. The expiry is kept as local date-time text in the
 * "expiring" claim instead of the standard exp claim, so readJwt checks it itself.
 */
package de.renleno.jasper4oracle.server.appscope;

import com.fasterxml.jackson.databind.ObjectMapper;

import de.renleno.jasper4oracle.server.security.PasswordHasher;

import io.jsonwebtoken.Claims;
import io.jsonwebtoken.Jws;
import io.jsonwebtoken.Jwts;
import io.jsonwebtoken.io.Decoders;
import io.jsonwebtoken.jackson.io.JacksonDeserializer;
import io.jsonwebtoken.jackson.io.JacksonSerializer;
import io.jsonwebtoken.security.Keys;

import java.security.Key;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;

import javax.annotation.PostConstruct;
import javax.enterprise.context.ApplicationScoped;
import javax.inject.Inject;

import org.eclipse.microprofile.config.inject.ConfigProperty;
import org.jboss.logging.Logger;

@ApplicationScoped
public class AuthenticationService {

    public static final String CONFIG_PROPERTY_ADMIN_LOGIN_PASSWORD = "de.renleno.jasper4oracle.adminlogin.password";

    public static final String ISSUER = "Jasper4Oracle";
    public static final String CLAIM_NAME_ISSUER = Claims.ISSUER;
    public static final String CLAIM_NAME_EXPIRE = "expiring";
    public static final String CLAIM_NAME_USER = "user";
    public static final String CLAIM_NAME_IS_ADMIN = "is-admin";

    @ConfigProperty(name = "de.renleno.jasper4oracle.admin_login.user")
    String user;

    @ConfigProperty(name = "de.renleno.jasper4oracle.admin_login.password")
    String password;

    /**
     * Token lifetime in minutes, added to the current time for each new or renewed token.
     */
    @ConfigProperty(name = "de.renleno.jasper4oracle.admin_login.timeout")
    int timeout;

    @ConfigProperty(name = "de.renleno.jasper4oracle.admin_login.signing_key")
    Optional<String> signingKeyAsString;

    private Key signingKey;

    @Inject
    Logger log;

    private JacksonSerializer<Map<String, ?>> jacksonSerializer;
    private JacksonDeserializer<Map<String, ?>> jacksonDeserializer;

    private final PasswordHasher hasher = new PasswordHasher();

    @PostConstruct
    public void init() {
        byte[] keyBytes;
        // A configured key is read as Base64 text. Without one, 32 random bytes are drawn at each
        // start, so tokens issued before a restart stop verifying, and separate instances reject
        // each other's tokens.
        if (this.signingKeyAsString.isPresent()) {
            keyBytes = Decoders.BASE64.decode(this.signingKeyAsString.get());
        } else {
            SecureRandom random = new SecureRandom();
            keyBytes = new byte[32];
            random.nextBytes(keyBytes);
        }

        // hmacShaKeyFor picks the HMAC-SHA variant from the key length, so 32 bytes give HS256,
        // and it rejects keys shorter than 256 bits with a WeakKeyException.
        this.signingKey = Keys.hmacShaKeyFor(keyBytes);

        ObjectMapper objectMapper = new ObjectMapper();
        objectMapper.findAndRegisterModules();
        this.jacksonSerializer = new JacksonSerializer<>(objectMapper);
        this.jacksonDeserializer = new JacksonDeserializer<>(objectMapper);
    }

    public String generateJwt(String username, String password) {

        Map<String, Object> claims = new HashMap<>();
        claims.put(CLAIM_NAME_EXPIRE, this.generateNewExpirationDateClaim());
        claims.put(CLAIM_NAME_USER, username);
        claims.put(CLAIM_NAME_IS_ADMIN, true);
        return Jwts.builder()
                .serializeToJsonWith(this.jacksonSerializer)
                .signWith(this.signingKey)
                .setIssuer(ISSUER)
                .addClaims(claims)
                .compact();
    }

    /**
     * Example: with timeout 30 and a local time of 10:00, the claim holds the ISO text for 10:30
     * that day, which readJwt reads back with LocalDateTime.parse. The text has no zone, so it
     * follows the server's default zone.
     */
    private Object generateNewExpirationDateClaim() {
        LocalDateTime time = LocalDateTime.now();
        time = time.plusMinutes(this.timeout);
        return time.toString();
    }

    public boolean authenticate(String username, String pw) {
        if (Objects.equals(username, this.user)) {
            // A configured Argon2 hash is checked against pw alone; a plain password by equality.
            if (this.hasher.isStringAnArgon2HashedPassword(this.password)) {
                return this.hasher.isPasswordValid(this.password, pw);
            }
            return Objects.equals(this.password, pw);
        }
        return false;
    }

    public Optional<String> renewJwt(String jwt) {
        Optional<Jws<Claims>> readJwt = readJwt(jwt);
        if (!readJwt.isPresent())
            return Optional.empty();

        // Renew Jwt
        Jws<Claims> claims = readJwt.get();
        // getBody() carries over every existing claim, including issuer, user and is-admin. The
        // claim call after it then replaces the old expiry, so that call must stay after
        // addClaims.
        String renewedJwt = Jwts.builder()
                .serializeToJsonWith(this.jacksonSerializer)
                .signWith(this.signingKey)
                .setIssuer(ISSUER)
                .addClaims(claims.getBody())
                .claim(CLAIM_NAME_EXPIRE, this.generateNewExpirationDateClaim())
                .compact();

        return Optional.of(renewedJwt);
    }

    public Optional<Jws<Claims>> readJwt(String jwt) {
        try {
            // parseClaimsJws throws when the signature does not match signingKey or the token is
            // malformed or unsigned; the catch below turns that into an empty result.
            Jws<Claims> claims = Jwts.parserBuilder()
                    .deserializeJsonWith(this.jacksonDeserializer)
                    .setSigningKey(this.signingKey)
                    .build()
                    .parseClaimsJws(jwt);

            if (claims != null) {
                // A token without the expiring claim yields null here, LocalDateTime.parse then
                // throws, and the token is refused. An expiry equal to or earlier than now is
                // refused too.
                LocalDateTime expirationDate = LocalDateTime.parse(claims.getBody().get(CLAIM_NAME_EXPIRE, String.class));
                if (expirationDate.isAfter(LocalDateTime.now()))
                    return Optional.of(claims);
            }
            return Optional.empty();
        } catch (Exception e) {
            this.log.error("Error during reading of JWT:\n"
                    + "\tErrorMsg=" + e.getMessage()
            );
            return Optional.empty();
        }
    }
}
