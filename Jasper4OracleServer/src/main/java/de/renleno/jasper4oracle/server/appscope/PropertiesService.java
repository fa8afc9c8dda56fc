/*
 * Reads the server's Maven pom.properties from the classpath once after construction, logs its
 * version and exposes the loaded properties to callers.
 */
package de.renleno.jasper4oracle.server.appscope;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import javax.annotation.PostConstruct;
import javax.inject.Singleton;

import org.jboss.logging.Logger;

@Singleton
public class PropertiesService {
	private static final Logger log = Logger.getLogger(PropertiesService.class);

	private Properties prop;

	public PropertiesService() {
	}

	@PostConstruct
	private void init() {
		try (InputStream resourceAsStream = PropertiesService.class
				.getResourceAsStream("/META-INF/maven/de.renleno/Jasper4OracleServer/pom.properties")) {
			// Created before the null check, so a missing resource still leaves an empty
			// Properties rather than null.
			prop = new Properties();
			if (resourceAsStream == null) {
				throw new IOException("pom.properties is not on the classpath");
			}
			prop.load(resourceAsStream);
			log.info("Jasper4Oracle Server Version " + prop.getProperty("version"));
		} catch (IOException e) {
			// Read failures are only logged; startup continues.
			log.error(e);
		}
	}

	public Properties getServerProperties() {
		return prop;
	}

}
