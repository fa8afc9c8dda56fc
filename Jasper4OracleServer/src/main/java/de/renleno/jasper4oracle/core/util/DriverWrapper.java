package de.renleno.jasper4oracle.core.util;

import java.sql.Connection;
import java.sql.Driver;
import java.sql.DriverPropertyInfo;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.util.Properties;
import java.util.logging.Logger;

/**
 * A {@link Driver} of the server's own class loader that delegates every call to a driver loaded
 * in a report class loader. {@link java.sql.DriverManager} hands out only drivers whose class the
 * caller's class loader can see, so the report driver is registered behind this wrapper.
 */
public class DriverWrapper implements Driver {

	/**
	 * Every call is forwarded unchanged, so return values, nulls and exceptions are those of the
	 * wrapped driver.
	 */
	private final Driver driver;

	public DriverWrapper(Driver driver) {
		this.driver = driver;
	}

	@Override
	public Connection connect(String url, Properties info) throws SQLException {
		// By the JDBC contract a driver returns null for a URL it does not handle; that null is
		// passed on so DriverManager can try other drivers.
		return driver.connect(url, info);
	}

	@Override
	public boolean acceptsURL(String url) throws SQLException {
		return driver.acceptsURL(url);
	}

	@Override
	public DriverPropertyInfo[] getPropertyInfo(String url, Properties info) throws SQLException {
		return driver.getPropertyInfo(url, info);
	}

	@Override
	public int getMajorVersion() {
		return driver.getMajorVersion();
	}

	@Override
	public int getMinorVersion() {
		return driver.getMinorVersion();
	}

	@Override
	public boolean jdbcCompliant() {
		return driver.jdbcCompliant();
	}

	@Override
	public Logger getParentLogger() throws SQLFeatureNotSupportedException {
		return driver.getParentLogger();
	}

}
