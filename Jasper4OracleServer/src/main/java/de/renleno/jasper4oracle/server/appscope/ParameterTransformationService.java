package de.renleno.jasper4oracle.server.appscope;

import de.renleno.jasper4oracle.server.J4OServerConstants;
import de.renleno.jasper4oracle.server.model.ContextualizedLogger;
import de.renleno.jasper4oracle.server.reqscope.ContextLoggerBean;
import de.renleno.jasper4oracle.server.util.PrinterServiceWrapper;

import java.util.Objects;
import java.util.Optional;
import java.util.function.BiFunction;

import javax.inject.Inject;
import javax.inject.Singleton;
import javax.print.PrintService;

import org.eclipse.microprofile.config.inject.ConfigProperty;

/**
 * Converts raw parameter strings from requests into typed values, using the configured marker for
 * null.
 */
@Singleton
public class ParameterTransformationService {
	@Inject
	PrinterService printerBean;
	@Inject
	ContextLoggerBean loggerBean;

	/**
	 * A parameter equal to this marker is passed on as empty; by default the marker is the literal
	 * <null>.
	 */
	@ConfigProperty(name = "de.renleno.jasper4oracle.default.stringnull", defaultValue = "<null>")
	String stringParamNullValue;

	/**
	 * Returns a function that transforms one parameter value.
	 * 
	 * @return the function to use
	 */
	public BiFunction<String, String, Optional<?>> getTransformMetaParameterFunction() {
		// The logger is taken now, in the calling request, and bound into the function so later
		// calls log to that context.
		ContextualizedLogger contextLogger = loggerBean.getContextLogger();
		return (name, value) -> transformMetaParameter(name, value, contextLogger);
	}

	/**
	 * Transforms a meta parameter: Insert the corresponding PrinterService if the
	 * parameter was destination.
	 * 
	 * @param parameterName  the parameter to transform
	 * @param parameterValue its value
	 * @param logger         the logger of the current context
	 * @return an Optional containing a PrintService, Integer or String instance or nothing
	 */
	private Optional<?> transformMetaParameter(String parameterName, String parameterValue, ContextualizedLogger logger) {
		if (Objects.equals(J4OServerConstants.J4O_PRINTER_DESTIONATION_SUFFIX, parameterName)) {
			try {
				// replace destination with actual printservice
				PrinterServiceWrapper printerServiceWrapper = printerBean.getPrintServices()
						.get(parameterValue.hashCode());
				if (printerServiceWrapper != null) {
					PrintService service = printerServiceWrapper.getWrappedService();
					return Optional.of(service);
				} else {
					logger.log("Tried to print lookup PrinterService for \"" + parameterValue
							+ "\", but did not find any PrinterService with that name.");
					return Optional.empty();
				}

			} catch (Exception e) {
				e.printStackTrace();
			}
		} else if (Objects.equals(J4OServerConstants.J4O_PRINTER_COPIES_SUFFIX, parameterName) && !Objects.equals(stringParamNullValue, parameterValue)) {
			// replace copies represented as String with an int
			return Optional.of(Integer.parseInt(parameterValue));
		} else if (Objects.equals(stringParamNullValue, parameterValue)) {
			// the configured null value is inserted as an empty optional.
			return Optional.empty();
		}
		// destination lookup failed or the value is kept as String
		return Optional.of(parameterValue);
	}

	/**
	 * Same as the meta function but only maps the null marker to empty; every other value passes
	 * unchanged.
	 */
	public BiFunction<String, String, Optional<String>> getTransformReportParameterFunction() {
		ContextualizedLogger contextLogger = loggerBean.getContextLogger();
		return (name, value) -> transformReportParameter(name, value, contextLogger);
	}

	private Optional<String> transformReportParameter(String parameterName, String parameterValue, ContextualizedLogger logger) {
		// the configured null value is inserted as an empty optional.
		if (Objects.equals(stringParamNullValue, parameterValue)) {
			return Optional.empty();
		}
		return Optional.of(parameterValue);
	}

}
