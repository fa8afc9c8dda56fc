package org.wildfly.swarm;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.jboss.shrinkwrap.api.Archive;

/**
 * STAND-IN for the WildFly Swarm container (its runtime does not resolve here and needs Java 8):
 * it sets the "-Dname=value" arguments as system properties, keeps the fractions, and start() and
 * deploy() report what they were given instead of running a server.
 */
public class Swarm {

	private final List<String> properties = new ArrayList<>();
	private final List<Object> fractions = new ArrayList<>();

	public Swarm(String... args) {
		for (String arg : args) {
			if (arg.startsWith("-D") && arg.contains("=")) {
				String name = arg.substring(2, arg.indexOf('='));
				System.setProperty(name, arg.substring(arg.indexOf('=') + 1));
				properties.add(name);
			}
		}
	}

	public Swarm fraction(Object fraction) {
		fractions.add(fraction);
		return this;
	}

	public Swarm start() {
		System.out.println("Swarm stand-in started with system properties "
				+ properties.stream().map(p -> p + "=" + System.getProperty(p)).collect(Collectors.joining(", ", "[", "]"))
				+ " and fractions " + fractions);
		return this;
	}

	public Swarm deploy(Archive<?> deployment) {
		System.out.println("Swarm stand-in deploys " + deployment.toString(true));
		return this;
	}
}
