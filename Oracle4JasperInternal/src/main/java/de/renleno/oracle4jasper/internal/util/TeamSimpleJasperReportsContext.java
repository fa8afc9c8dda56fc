package de.renleno.oracle4jasper.internal.util;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.sf.jasperreports.engine.DefaultJasperReportsContext;
import net.sf.jasperreports.engine.SimpleJasperReportsContext;
import net.sf.jasperreports.extensions.DefaultExtensionsRegistry;
import net.sf.jasperreports.extensions.ExtensionsRegistry;

/**
 * Context of one report run: properties fall back to the default context; extensions set on this
 * context win, and those of other types come from the given registry, which reads the extensions
 * visible to the context class loader of the running report.
 */
public class TeamSimpleJasperReportsContext extends SimpleJasperReportsContext {

	private final ExtensionsRegistry extensionsRegistry;
	/**
	 * For a type set on this context, the registry is never asked, even if the list set is empty.
	 */
	private final Set<Class<?>> ownExtensionTypes = new HashSet<>();

	public TeamSimpleJasperReportsContext(DefaultJasperReportsContext parent, DefaultExtensionsRegistry extensionsRegistry) {
		super(parent);
		this.extensionsRegistry = extensionsRegistry;
	}

	@Override
	public <T> void setExtensions(Class<T> extensionType, List<? extends T> extensions) {
		ownExtensionTypes.add(extensionType);
		super.setExtensions(extensionType, extensions);
	}

	@Override
	public <T> List<T> getExtensions(Class<T> extensionType) {
		if (ownExtensionTypes.contains(extensionType)) {
			return super.getExtensions(extensionType);
		}
		// A type not set here comes from the registry, not from the parent context.
		return extensionsRegistry.getExtensions(extensionType);
	}

}
