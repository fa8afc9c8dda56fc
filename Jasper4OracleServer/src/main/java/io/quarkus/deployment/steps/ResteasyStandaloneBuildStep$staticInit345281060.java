/*
 * Describes the RESTEasy deployment for static initialization and hands it to
 * ResteasyStandaloneRecorder. deploy names the step and calls deploy_0, which creates a recorder
 * around an empty RuntimeValue and fills a QuarkusResteasyDeployment through its setters. deploy_0
 * finishes by calling staticInit with the root path. Only two collections are populated: the
 * scanned resource classes and the provider classes, both given as fully qualified class-name
 * strings. Every other list and map, including the properties TreeMap, is passed in empty.
 */
package io.quarkus.deployment.steps;

import io.quarkus.resteasy.runtime.standalone.ResteasyStandaloneRecorder;
import io.quarkus.resteasy.server.common.runtime.QuarkusResteasyDeployment;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.TreeMap;

public class ResteasyStandaloneBuildStep$staticInit345281060 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ResteasyStandaloneBuildStep.staticInit");
        Object[] params = $quarkus$createArray();
        deploy_0(startupContext, params);
    }

    public void deploy_0(StartupContext startupContext, Object[] params) {
        // The holder is empty: unlike the boot step, which wraps HttpConfiguration_2, this step
        // gives the recorder no runtime HTTP configuration.
        RuntimeValue emptyConfig = new RuntimeValue();
        ResteasyStandaloneRecorder recorder = new ResteasyStandaloneRecorder(emptyConfig);
        QuarkusResteasyDeployment deployment = new QuarkusResteasyDeployment();
        HashMap languageExtensions = new HashMap();
        deployment.setLanguageExtensions(languageExtensions);
        ArrayList resourceClasses = new ArrayList();
        deployment.setResourceClasses(resourceClasses);
        HashMap constructedDefaultContextObjects = new HashMap();
        deployment.setConstructedDefaultContextObjects(constructedDefaultContextObjects);
        // Three boolean flags are set in sequence here: wider request matching off,
        // deployment-sensitive factories off, and registration of built-in providers on.
        deployment.setWiderRequestMatching(false);
        HashMap defaultContextObjects = new HashMap();
        deployment.setDefaultContextObjects(defaultContextObjects);
        deployment.setDeploymentSensitiveFactoryEnabled(false);
        deployment.setRegisterBuiltin(true);
        ArrayList resourceFactories = new ArrayList();
        deployment.setResourceFactories(resourceFactories);
        deployment.setUseContainerFormParams(false);
        // The initial capacity of 4 equals the four endpoint class names added below, so the list
        // is built without resizing.
        ArrayList scannedResourceClasses = new ArrayList(4);
        scannedResourceClasses.add("de.renleno.jasper4oracle.server.endpoints.AuthEndpoint");
        scannedResourceClasses.add("de.renleno.jasper4oracle.server.endpoints.RedirectingEndpoint");
        scannedResourceClasses.add("de.renleno.jasper4oracle.server.endpoints.AdminEndpoint");
        scannedResourceClasses.add("de.renleno.jasper4oracle.server.endpoints.ReportingEndpoint");
        deployment.setScannedResourceClasses(scannedResourceClasses);
        ArrayList actualResourceClasses = new ArrayList();
        deployment.setActualResourceClasses(actualResourceClasses);
        ArrayList jndiResources = new ArrayList();
        deployment.setJndiResources(jndiResources);
        // The async job service gets a result limit of 100 and a thread pool size of 100 here, the
        // base path /asynch/jobs below, and a maximum wait of 300000L further down.
        // setAsyncJobServiceEnabled(false) sets the service's own enabled flag to off.
        deployment.setAsyncJobServiceMaxJobResults(100);
        deployment.setAsyncJobServiceThreadPoolSize(100);
        deployment.setAsyncJobServiceBasePath("/asynch/jobs");
        HashMap scannedResourceClassesWithBuilder = new HashMap();
        deployment.setScannedResourceClassesWithBuilder(scannedResourceClassesWithBuilder);
        deployment.setAsyncJobServiceEnabled(false);
        deployment.setAddCharset(true);
        // The initial capacity of 12 equals the number of provider class names added below; each
        // is a fully qualified string, not a Class object.
        ArrayList providerClasses = new ArrayList(12);
        providerClasses.add("io.quarkus.resteasy.runtime.ForbiddenExceptionMapper");
        providerClasses.add("io.quarkus.resteasy.runtime.AuthenticationFailedExceptionMapper");
        providerClasses.add("io.quarkus.resteasy.runtime.AuthenticationCompletionExceptionMapper");
        providerClasses.add("io.quarkus.resteasy.runtime.CompositeExceptionMapper");
        providerClasses.add("de.renleno.jasper4oracle.server.security.OnlyLocalHostInterceptor");
        providerClasses.add("io.quarkus.resteasy.runtime.AuthenticationRedirectExceptionMapper");
        providerClasses.add("io.quarkus.resteasy.runtime.vertx.JsonObjectWriter");
        providerClasses.add("io.quarkus.resteasy.runtime.vertx.JsonArrayReader");
        providerClasses.add("io.quarkus.resteasy.runtime.vertx.JsonArrayWriter");
        providerClasses.add("io.quarkus.resteasy.runtime.vertx.JsonObjectReader");
        providerClasses.add("io.quarkus.resteasy.runtime.UnauthorizedExceptionMapper");
        providerClasses.add("de.renleno.jasper4oracle.server.security.SecurityInterceptor");
        deployment.setProviderClasses(providerClasses);
        // Injection goes to the factory class named by this string, the same way the resource and
        // provider classes are given by name.
        deployment.setInjectorFactoryClass("io.quarkus.resteasy.common.runtime.QuarkusInjectorFactory");
        ArrayList resources = new ArrayList();
        deployment.setResources(resources);
        deployment.setAsyncJobServiceMaxWait(300000L);
        ArrayList jndiComponentResources = new ArrayList();
        deployment.setJndiComponentResources(jndiComponentResources);
        HashMap mediaTypeMappings = new HashMap();
        deployment.setMediaTypeMappings(mediaTypeMappings);
        ArrayList unwrappedExceptions = new ArrayList();
        deployment.setUnwrappedExceptions(unwrappedExceptions);
        ArrayList actualProviderClasses = new ArrayList();
        deployment.setActualProviderClasses(actualProviderClasses);
        ArrayList scannedProviderClasses = new ArrayList();
        deployment.setScannedProviderClasses(scannedProviderClasses);
        ArrayList scannedJndiComponentResources = new ArrayList();
        deployment.setScannedJndiComponentResources(scannedJndiComponentResources);
        deployment.setSecurityEnabled(false);
        TreeMap properties = new TreeMap();
        deployment.setProperties(properties);
        ArrayList providers = new ArrayList();
        deployment.setProviders(providers);
        // This is the last step: the recorder receives the fully populated deployment and the root
        // path "/", so every setter above must run before this call.
        recorder.staticInit(deployment, "/");
    }

    public Object[] $quarkus$createArray() {
        Object[] params = new Object[0];
        return params;
    }
}
