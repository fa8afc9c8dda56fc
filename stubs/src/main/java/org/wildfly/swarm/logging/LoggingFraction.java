package org.wildfly.swarm.logging;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import org.wildfly.swarm.config.logging.Level;

/**
 * STAND-IN for WildFly Swarm's logging fraction (the runtime can't be had here): it keeps the
 * configuration SwarmMain gives it, which the stand-in {@link org.wildfly.swarm.Swarm} reports.
 */
public class LoggingFraction {

	/** a console handler of the logging configuration */
	public static class ConsoleHandler {
		private final String name;
		private final List<String> settings = new ArrayList<>();

		ConsoleHandler(String name) {
			this.name = name;
		}

		public ConsoleHandler level(Level level) {
			settings.add("level=" + level);
			return this;
		}

		public ConsoleHandler filterSpec(String filterSpec) {
			settings.add("filter-spec=" + filterSpec);
			return this;
		}

		public ConsoleHandler formatter(String formatter) {
			settings.add("formatter=" + formatter);
			return this;
		}

		@Override
		public String toString() {
			return "console-handler " + name + " " + settings;
		}
	}

	private final List<String> configuration = new ArrayList<>();

	public LoggingFraction consoleHandler(String name, Consumer<ConsoleHandler> config) {
		ConsoleHandler handler = new ConsoleHandler(name);
		config.accept(handler);
		configuration.add(handler.toString());
		return this;
	}

	public LoggingFraction rootLogger(Level level, String... handlers) {
		configuration.add("root-logger level=" + level + " handlers=" + List.of(handlers));
		return this;
	}

	@Override
	public String toString() {
		return "logging " + configuration;
	}
}
