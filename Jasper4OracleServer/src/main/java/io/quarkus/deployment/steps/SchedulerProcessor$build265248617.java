/*
 * Registers two scheduled background methods with the Quarkus scheduler and publishes the
 * resulting scheduler context. deploy_0 builds one ScheduledMethodMetadata per method, each
 * holding a single Scheduled annotation literal, a method name, an invoker class name and a
 * declaring class name. It passes that list, the scheduler configuration and the executor from
 * proxykey37 to SchedulerRecorder.createContext, then stores the context under proxykey81. Any
 * Throwable, including a ClassNotFoundException from Class.forName, is rethrown unchanged through
 * sneakyThrow.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.scheduler.Scheduled;
import io.quarkus.scheduler.Scheduled_Proxy_AnnotationLiteral;
import io.quarkus.scheduler.common.runtime.ScheduledMethodMetadata;
import io.quarkus.scheduler.runtime.SchedulerConfig;
import io.quarkus.scheduler.runtime.SchedulerRecorder;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

public class SchedulerProcessor$build265248617 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("SchedulerProcessor.build");
        Object[] params = $quarkus$createArray();
        deploy_0(startupContext, params);
    }

    public void deploy_0(StartupContext startupContext, Object[] params) {
        try {
            SchedulerRecorder recorder = new SchedulerRecorder();
            SchedulerConfig config = Config.SchedulerConfig;
            // The initial capacity of 2 matches the two metadata entries added below: one for
            // startBackgroundCleanupTask and one for scheduleThis.
            ArrayList scheduledMethods = new ArrayList(2);
            ScheduledMethodMetadata cleanupMethod = new ScheduledMethodMetadata();
            ArrayList cleanupSchedules = new ArrayList(1);
            Scheduled.ConcurrentExecution cleanupExecution = Scheduled.ConcurrentExecution.PROCEED;
            TimeUnit cleanupUnit = TimeUnit.MINUTES;
            // The context class loader is fetched once and used for both Class.forName lookups;
            // passing false loads Scheduled$Never without initializing it.
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            Class cleanupSkipPredicate = Class.forName("io.quarkus.scheduler.Scheduled$Never", false, classLoader);
            // The cleanup schedule uses PROCEED concurrency, a 0L amount in minutes and the
            // duration string "24h"; the other string arguments are empty, and Scheduled$Never is
            // the skip predicate.
            Scheduled_Proxy_AnnotationLiteral cleanupSchedule = new Scheduled_Proxy_AnnotationLiteral(cleanupExecution, "", 0L, cleanupUnit, "", "24h", "", "", cleanupSkipPredicate);
            cleanupSchedules.add(cleanupSchedule);
            cleanupMethod.setSchedules(cleanupSchedules);
            cleanupMethod.setMethodName("startBackgroundCleanupTask");
            cleanupMethod.setInvokerClassName("de.renleno.jasper4oracle.server.bgtasks.DBCleanupTask_ScheduledInvoker_startBackgroundCleanupTask_1b671939b8ced72629bf67fc1c6dfa2ea3237f0b");
            cleanupMethod.setDeclaringClassName("de.renleno.jasper4oracle.server.bgtasks.DBCleanupTask");
            scheduledMethods.add(cleanupMethod);
            ScheduledMethodMetadata licenseCheckMethod = new ScheduledMethodMetadata();
            ArrayList licenseCheckSchedules = new ArrayList(1);
            Scheduled.ConcurrentExecution licenseCheckExecution = Scheduled.ConcurrentExecution.PROCEED;
            TimeUnit licenseCheckUnit = TimeUnit.MINUTES;
            Class licenseCheckSkipPredicate = Class.forName("io.quarkus.scheduler.Scheduled$Never", false, classLoader);
            // This schedule has the same shape as the cleanup one but uses "4h", so scheduleThis
            // is scheduled six times for each cleanup run (24 / 4 = 6).
            Scheduled_Proxy_AnnotationLiteral licenseCheckSchedule = new Scheduled_Proxy_AnnotationLiteral(licenseCheckExecution, "", 0L, licenseCheckUnit, "", "4h", "", "", licenseCheckSkipPredicate);
            licenseCheckSchedules.add(licenseCheckSchedule);
            licenseCheckMethod.setSchedules(licenseCheckSchedules);
            licenseCheckMethod.setMethodName("scheduleThis");
            licenseCheckMethod.setInvokerClassName("de.renleno.jasper4oracle.server.bgtasks.LicenseKeyVerificationTask_ScheduledInvoker_scheduleThis_643a34f1d0c3bd3cb6d6a8fd016f02edc29f3fb1");
            licenseCheckMethod.setDeclaringClassName("de.renleno.jasper4oracle.server.bgtasks.LicenseKeyVerificationTask");
            scheduledMethods.add(licenseCheckMethod);
            // An earlier task must already have stored this executor; if the stored value is of
            // another type, the cast throws ClassCastException, and the catch block below rethrows
            // it.
            ExecutorService executor = (ExecutorService) startupContext.getValue("proxykey37");
            Object schedulerContext = recorder.createContext(config, executor, scheduledMethods);
            startupContext.putValue("proxykey81", schedulerContext);
        } catch (Throwable t) {
            // sneakyThrow never returns normally; this throw statement lets the method end without
            // a return value while the original exception escapes from inside sneakyThrow.
            throw sneakyThrow(t);
        }
    }

    public Object[] $quarkus$createArray() {
        Object[] params = new Object[0];
        return params;
    }

    // Rethrows any throwable unchanged without declaring checked exceptions.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
