/*
 * Intercepts configuration lookups and decrypts the values of the names in DECRYPTABLE_CONFIGS
 * when a companion property, the name plus ".isEncrypted", is true. The key comes from an
 * environment variable that is read once per instance. Any other name, and any listed name whose
 * companion is absent or not true, is returned exactly as the rest of the config chain produced
 * it. A missing key or a failed decryption is logged and ends in a RuntimeException that wraps a
 * ConfigException naming the property.
 */
package de.renleno.jasper4oracle.server.security;

import de.renleno.jasper4oracle.server.J4OServerConstants;
import de.renleno.jasper4oracle.server.def.ConfigParameter;

import io.smallrye.config.ConfigSourceInterceptor;
import io.smallrye.config.ConfigSourceInterceptorContext;
import io.smallrye.config.ConfigValue;
import io.smallrye.config.Priorities;
import io.smallrye.config.inject.ConfigException;

import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.annotation.Priority;

@Priority(Priorities.APPLICATION + 200)
public class PasswordDecrpytionConfigSourceInterceptor implements ConfigSourceInterceptor{

    private static Logger log = Logger.getLogger(PasswordDecrpytionConfigSourceInterceptor.class.getCanonicalName());

    private static final long serialVersionUID = -7165045913685581518L;
    public static final Set<String> DECRYPTABLE_CONFIGS = Set.of(
            "quarkus.datasource.password",
            ConfigParameter.CONFIG_NAME_MAIL_SMTP_PW,
            ConfigParameter.CONFIG_NAME_DEFAULT_DB_PASSWORD);

    public static final String CONFIG_SUFFIX_IS_ENCRYPTED = ".isEncrypted";

    /**
     * This is null when the variable is unset, which only matters once an encrypted value is
     * actually requested.
     */
    private final String envKey = System.getenv(J4OServerConstants.ENV_VAR_CRYPT_KEY);

    @Override
    public ConfigValue getValue(ConfigSourceInterceptorContext context, String name) {

        ConfigValue configObject =  context.proceed(name);

        if(DECRYPTABLE_CONFIGS.contains(name) && configObject != null){

            String configuredValue =  configObject.getValue();

            // The flag is fetched through context.proceed, so it comes from the sources below this
            // interceptor. Boolean.valueOf is true only for "true", ignoring case; a value such as
            // "yes" returns the stored value undecrypted.
            ConfigValue isEncrypted = context.proceed(name + CONFIG_SUFFIX_IS_ENCRYPTED);

            if(isEncrypted != null && Boolean.valueOf(isEncrypted.getValue())){
                try{

                     if(envKey == null){
                         throw new RuntimeException(new ConfigException("Decryption stopped! Environment variable \"JASPER4ORACLE_PW_DECRYPTION_KEY\" is not set.", name));
                     }

                    String decryptedPassword = PasswordEncrypter.decryptPassword(configuredValue, envKey);

                    return configObject.withValue(decryptedPassword);
                }catch (RuntimeException e){

                    String message = "Configured value could not be decrypted. (Configname=\"" + name +"\")";
                    log.log(Level.SEVERE, message, e);
                    throw new RuntimeException(new ConfigException(message, name));
                }
            }
        }

        return configObject;
    }
}
