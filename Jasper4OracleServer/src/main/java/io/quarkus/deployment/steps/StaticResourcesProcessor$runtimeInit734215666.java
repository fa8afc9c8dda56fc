/*
 * Sets up static resource serving at runtime initialization. deploy_0 wraps the runtime HTTP
 * configuration and creates a StaticResourcesRecorder from it and the build-time configuration. It
 * fills a set of known resource paths and passes the set to recorder.start. The result is
 * published under proxykey97 for later tasks.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.StaticResourcesRecorder;

import java.util.HashSet;

public class StaticResourcesProcessor$runtimeInit734215666 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("StaticResourcesProcessor.runtimeInit");
        Object[] params = $quarkus$createArray();
        deploy_0(startupContext, params);
    }

    public void deploy_0(StartupContext startupContext, Object[] params) {
        HttpConfiguration configuration = Config.HttpConfiguration_2;
        HttpBuildTimeConfig buildTimeConfig = Config.HttpBuildTimeConfig;
        RuntimeValue runtimeConfig = new RuntimeValue(configuration);
        StaticResourcesRecorder recorder = new StaticResourcesRecorder(runtimeConfig, buildTimeConfig);
        // Because this is a HashSet, the order of the additions below carries no meaning, and a
        // duplicate path is kept only once. Every entry starts with "/" and names an OpenAPI UI
        // asset, a frontend bundle file, a shared CSS, image or script file, a template, or an API
        // description file.
        HashSet knownPaths = new HashSet();
        knownPaths.add("/resources/swagger/swagger-editor-bundle.js");
        knownPaths.add("/openapi-ui/swagger-ui-bundle.js");
        knownPaths.add("/openapi-ui/theme-monokai.css");
        knownPaths.add("/resources/swagger/swagger-editor.css");
        knownPaths.add("/openapi-ui/swagger-ui-bundle.js.map");
        knownPaths.add("/openapi-ui/logo.png");
        knownPaths.add("/resources/img/TEAM-Logo-Alpha.svg");
        knownPaths.add("/openapi-ui/style.css");
        knownPaths.add("/openapi-ui/theme-muted.css");
        knownPaths.add("/resources/swagger/swagger-editor-standalone-preset.js");
        knownPaths.add("/openapi-ui/theme-material.css");
        knownPaths.add("/openapi-ui/swagger-ui-standalone-preset.js");
        knownPaths.add("/jasper4oracle/frontend/runtime.f3bbbd2d4d62f9d7.js");
        knownPaths.add("/template/index.html");
        knownPaths.add("/openapi-ui/swagger-ui.css");
        knownPaths.add("/openapi-ui/index.html");
        knownPaths.add("/resources/css/log.css");
        knownPaths.add("/jasper4oracle/frontend/index.html");
        knownPaths.add("/api/openapi.yaml");
        knownPaths.add("/jasper4oracle/frontend/polyfills.b50c2ed0138c8aa1.js");
        knownPaths.add("/openapi-ui/theme-feeling-blue.css");
        knownPaths.add("/jasper4oracle/frontend/favicon.ico");
        knownPaths.add("/openapi-ui/swagger-ui.css.map");
        knownPaths.add("/jasper4oracle/frontend/styles.0c5da8bf6d6a1baf.css");
        knownPaths.add("/api/j4o_api.yaml");
        knownPaths.add("/api.html");
        // Directory entries ending in "/" sit beside their index.html files, as with /openapi-ui/
        // and /openapi-ui/index.html; the frontend and template directories are paired the same
        // way.
        knownPaths.add("/openapi-ui/");
        knownPaths.add("/jasper4oracle/frontend/main.4d1e5db507c5d846.js");
        knownPaths.add("/resources/img/TEAM-Logo.svg");
        knownPaths.add("/openapi-ui/theme-newspaper.css");
        knownPaths.add("/resources/img/TEAM.ico");
        knownPaths.add("/openapi-ui/theme-outline.css");
        knownPaths.add("/resources/css/default.css");
        knownPaths.add("/openapi-ui/oauth2-redirect.html");
        knownPaths.add("/openapi-ui/favicon.ico");
        knownPaths.add("/jasper4oracle/frontend/3rdpartylicenses.txt");
        knownPaths.add("/jasper4oracle/frontend/");
        knownPaths.add("/openapi-ui/swagger-ui-standalone-preset.js.map");
        knownPaths.add("/template/");
        knownPaths.add("/resources/js/font-awesome.js");
        knownPaths.add("/openapi-ui/theme-flattop.css");
        // start receives the completed set, so every addition must happen before this call; the
        // return value is what later tasks read from proxykey97.
        Object staticResources = recorder.start(knownPaths);
        startupContext.putValue("proxykey97", staticResources);
    }

    public Object[] $quarkus$createArray() {
        Object[] params = new Object[0];
        return params;
    }
}
