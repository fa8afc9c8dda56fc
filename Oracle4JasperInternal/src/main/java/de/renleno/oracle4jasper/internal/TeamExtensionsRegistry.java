/*
 * Wraps an existing JasperReports extensions registry and appends one repository service and one
 * persistence service factory to the extensions the wrapped registry already lists for those two
 * types. Both lists are built once in the constructor, so later changes in the wrapped registry
 * for these two types are not seen. Every other extension type is looked up in the wrapped
 * registry on each call.
 */
package de.renleno.oracle4jasper.internal;

import java.util.LinkedList;
import java.util.List;

import net.sf.jasperreports.extensions.ExtensionsRegistry;
import net.sf.jasperreports.repo.PersistenceServiceFactory;
import net.sf.jasperreports.repo.RepositoryService;

public class TeamExtensionsRegistry implements ExtensionsRegistry {

	private final ExtensionsRegistry oldRegistry;
	private final List<RepositoryService> repositoryServices;
	private final List<PersistenceServiceFactory> persistenceServiceFactories;

	TeamExtensionsRegistry(ExtensionsRegistry oldReg, RepositoryService repositoryService,
			PersistenceServiceFactory persistenceServiceFactory) {
		this.oldRegistry = oldReg;

		this.repositoryServices = new LinkedList<>();
		// The wrapped registry's entries go first and the given service is appended after them, so
		// the lists keep that order.
		repositoryServices.addAll(oldRegistry.getExtensions(RepositoryService.class));
		repositoryServices.add(repositoryService);

		this.persistenceServiceFactories = new LinkedList<>();
		persistenceServiceFactories.addAll(oldRegistry.getExtensions(PersistenceServiceFactory.class));
		persistenceServiceFactories.add(persistenceServiceFactory);

	}

	@SuppressWarnings("unchecked")
	@Override
	public <T> List<T> getExtensions(Class<T> aClass) {
		if (aClass.equals(RepositoryService.class)) {
			// The instance's own mutable lists are returned directly, not copied, so every call
			// gets the same list object.
			return (List<T>) repositoryServices;
		} else if (aClass.equals(PersistenceServiceFactory.class)) {
			return (List<T>) persistenceServiceFactories;
		} else {
			return oldRegistry.getExtensions(aClass);
		}
	}

}
