package de.renleno.oracle4jasper.internal.util;

import net.sf.jasperreports.engine.JRException;

import org.eclipse.jdt.annotation.NonNullByDefault;
import org.eclipse.jdt.annotation.Nullable;

/**
 * Decides which causes of a JasperReports error are handed on to the invoking level (the server,
 * which calls this library by reflection through a class loader whose parent is the system class
 * loader).
 */
@NonNullByDefault
public final class ExceptionPropagation {

	private ExceptionPropagation() {
	}

	/**
	 * Walks the causes of the given exception and returns the first one whose class the invoking
	 * level knows, i.e. whose class was defined by the system class loader or one of its parents
	 * (for example a {@link java.sql.SQLException} of the report query).
	 *
	 * @param e the error of the report run
	 * @return the cause to rethrow, or null if no cause is known at the invoking level
	 */
	public static @Nullable Throwable getExceptionForPropagationToInvokingLevel(JRException e) {
		// Stops at an exception that names itself as its cause. Only the causes are searched: the
		// JRException itself is never returned.
		for (Throwable cause = e.getCause(); cause != null && cause != cause.getCause(); cause = cause.getCause()) {
			if (isKnownAtInvokingLevel(cause.getClass())) {
				return cause;
			}
		}
		return null;
	}

	private static boolean isKnownAtInvokingLevel(Class<?> clazz) {
		// Known means defined by the system loader or one of its ancestors. A class defined by
		// this library's own loader, such as a JasperReports exception, is not known.
		ClassLoader definingLoader = clazz.getClassLoader();
		for (ClassLoader loader = ClassLoader.getSystemClassLoader(); loader != null; loader = loader.getParent()) {
			if (loader == definingLoader) {
				return true;
			}
		}
		// null is the bootstrap class loader, the parent of all
		return definingLoader == null;
	}

}
