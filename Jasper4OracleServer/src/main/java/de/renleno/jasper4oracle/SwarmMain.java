package de.renleno.jasper4oracle;

import de.renleno.jasper4oracle.core.def.J4OConstants;

import java.io.File;
import java.util.ArrayList;

import org.eclipse.jdt.annotation.NonNull;
import org.jboss.shrinkwrap.api.ShrinkWrap;
import org.jboss.shrinkwrap.api.asset.ClassLoaderAsset;
import org.wildfly.swarm.Swarm;
import org.wildfly.swarm.config.logging.Level;
import org.wildfly.swarm.jaxrs.JAXRSArchive;
import org.wildfly.swarm.logging.LoggingFraction;

/**
 * Main class to run wildfly swarm.
 */
public class SwarmMain {

    /**
     * Run wildfly swarm by using default values.
     * Override with command line arguments.
     * @param args command line arguments
     * @throws Exception exception
     */
    public static void main(String[] args) throws Exception {
        // Swarm only receives the filtered, "-D"-prefixed arguments. Anything unrecognized or
        // malformed is reported on stdout and dropped, never passed through.
        Swarm swarm = new Swarm(prepareArgsForSwarm(args));
        
        swarm.fraction(new LoggingFraction()
                    .consoleHandler("CONSOLE", f -> {
                        f.level(Level.INFO);
                        // The filter drops console lines that mention JNDI bindings for session
                        // beans. All other INFO-and-above messages still reach the console.
                        f.filterSpec("not(match(\".*JNDI bindings for session.*\"))");
                        f.formatter("%d{yyyy-MM-dd HH:mm:ss,SSS} %-5p [%c] %s%e%n");
                    })
                    .rootLogger(Level.INFO, "CONSOLE")
        );

        // The archive is assembled by hand from classpath resources instead of a packaged war.
        // Every web resource must therefore be added explicitly below.
        JAXRSArchive deployment = ShrinkWrap.create(JAXRSArchive.class);
        
        // The boolean adds subpackages recursively, so every class under this package tree is
        // deployed.
        deployment.addPackages(true, SwarmMain.class.getPackage());

        // getResource returns null if "WEB-INF/lib" is not on the classpath, which ends in a
        // NullPointerException. toURI into File only works when the resource is an exploded
        // directory, not an entry inside a jar.
        File libDir = new File(SwarmMain.class.getClassLoader().getResource("WEB-INF/lib").toURI());
        for (File lib : libDir.listFiles(file -> file.getName().endsWith(".jar"))) {
            deployment.addAsLibraries(lib);
        }
        
        // The public web root is taken to be the parent of WEB-INF. Files placed directly there
        // are served from the context root.
        File publicWebDir = new File(SwarmMain.class.getClassLoader().getResource("WEB-INF").toURI()).getParentFile();
        for (File webResource : publicWebDir.listFiles(file -> file.getName().endsWith(".xhtml"))) {
            deployment.addAsWebResource(webResource);
        }
        
        // WEB-INF is excluded so that its contents are not exposed as public web resources. Each
        // other folder keeps its own name as the path prefix.
        for (File publicWebSubDir : publicWebDir.listFiles(file -> file.isDirectory() && !file.getName().equals("WEB-INF"))) {
            addSubFolders(publicWebSubDir, deployment, "/" + publicWebSubDir.getName());
        }
         
        File webInfDir = new File(publicWebDir, "WEB-INF");
        // These xhtml files go under WEB-INF, where the container can use them but clients cannot
        // request them directly.
        for (File webResource : webInfDir.listFiles(file -> file.getName().endsWith(".xhtml"))) {
            deployment.addAsWebInfResource(webResource);
        }
        
        // web.xml is read through the class loader and stored under the name "web.xml" inside
        // WEB-INF.
        deployment.addAsWebInfResource(new ClassLoaderAsset("WEB-INF/web.xml", SwarmMain.class.getClassLoader()), "web.xml");

        // The container must be started before deploy, because deploy needs a running server.
        swarm.start();
        swarm.deploy(deployment);
    }
    
    /**
     * Prepare command line arguments for wildfly swarm.
     * Swarm expects the system properties to be prefixed with "-D":
     * Filter out unsupported (i.e. unused) parameters 
     * @param originalArgs args given on the command line
     * @return Parameters to be used with wildfly swarm
     */
    private static String[] prepareArgsForSwarm(String[] originalArgs) {
        // Arguments are expected as "-name=value". For example, "-port=8080" becomes
        // "-Dswarm.http.port=8080".
        ArrayList<String> swarmArgs = new ArrayList<>();
        for (String arg: originalArgs) {
            // An argument without a leading "-" or without any "=" is rejected as malformed.
            if (arg.startsWith("-") && arg.contains("=")) {
                /* Value could contain "="s */
                String[] argPair = arg.substring(1).split("=", -1);
                // The value is rejoined so that it keeps its inner "=". For example, "-a=b=c"
                // splits into [a, b, c], and the loop rebuilds the value "b=c". Trailing empty
                // parts are kept, so "-a=" gives the empty value and "-a=b=" the value "b=".
                if (argPair.length != 2) {
                    for (int i = 2; i < argPair.length; i++) {
                        argPair[1] += "=" + argPair[i];
                    }
                }

                String parameterName = argPair[0];
                // The short alias is translated first, so both "port" and "swarm.http.port" are
                // accepted.
                if (J4OConstants.SWARM_COMMAND_LINE_ARGS_MAPPING.containsKey(parameterName)) {
                    parameterName = J4OConstants.SWARM_COMMAND_LINE_ARGS_MAPPING.get(parameterName);
                }
                
                if (J4OConstants.SWARM_SUPPORTED_COMMAND_LINE_ARGS.contains(parameterName)) {
                    swarmArgs.add("-D" + parameterName + "=" + argPair[1]);
                } else {
                    // The name printed is the one the user typed, not the mapped name.
                    System.out.println("Argument-Key \"" + argPair[0] + "\" is not recognized.");
                }
            } else {
                System.out.println("Argument \"" + arg + "\" is malformed. (Must start with a \"-\" and contain a \"=\")");
            }
        }
        
        return swarmArgs.toArray(emptyStringArray());
    }
    
    /**
     * This exists only to satisfy the null annotations on the toArray argument.
     */
    private static @NonNull String @NonNull [] emptyStringArray() {
        return new String[0];
    }

    /**
     * Add all files of a folder and its sub folders as web resources.
     * @param webDir startingpoint
     * @param deployment deployment instance
     * @param path current path
     */
    private static void addSubFolders(File webDir, JAXRSArchive deployment, String path) {
        // listFiles returns null if webDir is not a readable directory, and the loop then fails.
        // The recursion has no depth limit, so a directory cycle would never end.
        for (File webResource : webDir.listFiles()) {
            if (webResource.isDirectory()) {
                addSubFolders(webResource, deployment, path + "/" + webResource.getName());
            } else {
                // The path keeps the folder layout relative to the web root, for example
                // "/css/sub/a.css".
                deployment.addAsWebResource(webResource, path + "/" + webResource.getName());
            }
        }
    }
}
