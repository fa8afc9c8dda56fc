package org.wildfly.swarm.config.logging;

/** STAND-IN for WildFly Swarm's log level (the runtime can't be had here): the level SwarmMain uses. */
public enum Level {
	INFO
}
