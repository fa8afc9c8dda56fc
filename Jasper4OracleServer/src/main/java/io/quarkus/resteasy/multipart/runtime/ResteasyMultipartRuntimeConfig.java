package io.quarkus.resteasy.multipart.runtime;

import io.quarkus.runtime.annotations.ConfigGroup;
import io.quarkus.runtime.annotations.ConfigItem;
import io.quarkus.runtime.annotations.ConfigPhase;
import io.quarkus.runtime.annotations.ConfigRoot;

import java.nio.charset.Charset;

/**
 * Read at run time, so values can change without rebuilding; the synthetic bean fails until this
 * root has been populated.
 */
@ConfigRoot(name = "resteasy.multipart", phase = ConfigPhase.RUN_TIME)
public class ResteasyMultipartRuntimeConfig {

    /**
     * Input parts (i.e. form-data) configuration.
     */
    @ConfigItem
    public InputPartConfigGroup inputPart;

    @ConfigGroup
    public static class InputPartConfigGroup {

        /**
         * Default charset for input parts whose Content-Type has no charset.
         */
        @ConfigItem(defaultValue = "UTF-8")
        public Charset defaultCharset;

        /**
         * Default Content-Type for input parts.
         */
        @ConfigItem(defaultValue = "text/plain")
        public String defaultContentType;
    }
}
