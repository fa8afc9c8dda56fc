/*
 * Runs report and library code that lives in separate class loaders, and manages the lifetime of
 * those loaders. A call that names a report uses that report's loader from the report map. Calls
 * that go through getClassLoader with a null name use the jasper reports loader instead. Arguments
 * pass through the object mapper and are matched to a public method by their runtime types. The
 * method then runs on a fresh worker thread whose context class loader is that loader. Each
 * loader-using call holds the read lock, while dispose takes the write lock and then releases the
 * loaders this repository registered with when it was constructed.
 */
package de.renleno.jasper4oracle.core.reports.internal;

import de.renleno.jasper4oracle.core.def.IObjectMapper;
import de.renleno.jasper4oracle.core.def.ReportCallException;
import de.renleno.jasper4oracle.core.util.DriverWrapper;
import de.renleno.jasper4oracle.core.util.TeamHelperFunctions;
import de.renleno.jasper4oracle.publicapi.def.IRequestContext;
import de.renleno.jasper4oracle.publicapi.def.ITokenInformation;
import de.renleno.jasper4oracle.server.entity.TokenInformation;
import de.renleno.jasper4oracle.server.model.RequestContext;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.sql.Connection;
import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.ReentrantReadWriteLock;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.stream.Collectors;

public class InternalReportRepository {

	private static Logger log = Logger.getLogger(InternalReportRepository.class.getCanonicalName());
	private final URLClassLoader jasperReportsClassloader;
	private final CachingUrlClassloader globalLibClassloader;
	/**
	 * Maps each report name to that report's loader. The map instance passed in is kept, not
	 * copied.
	 */
	private final HashMap<String, CachingUrlClassloader> reportsClassLoaders;
	private final IObjectMapper objectMapper;
	/**
	 * Only dispose takes the write lock; every other loader-using call takes the read lock.
	 * Because the lock is reentrant, a public call made inside another one just adds a second read
	 * hold on the same thread.
	 */
	private final ReentrantReadWriteLock lock;
	
	/**
	 * Gives each start call a distinct number, counting from 1, which is passed on to the matching
	 * end call.
	 */
	private AtomicInteger seq = new AtomicInteger(1);

	public InternalReportRepository(URLClassLoader jasperReportsClassloader, CachingUrlClassloader globalLibClassloader,
			HashMap<String, CachingUrlClassloader> reportsClassLoaders, IObjectMapper objectMapper) {
		super();
		this.jasperReportsClassloader = jasperReportsClassloader;
		this.globalLibClassloader = globalLibClassloader;
		this.reportsClassLoaders = reportsClassLoaders;
		// Each loader is told that this repository uses it. dispose undoes these registrations
		// before it asks any loader to dispose.
		this.globalLibClassloader.addUsingRepository(this);
		this.reportsClassLoaders.values().forEach(cl -> cl.addUsingRepository(this));

		this.objectMapper = objectMapper;
		lock = new ReentrantReadWriteLock();
	}

	URLClassLoader getJasperReportsClassloader() {
		return jasperReportsClassloader;
	}

	CachingUrlClassloader getGlobalLibClassloader() {
		return globalLibClassloader;
	}

	HashMap<String, CachingUrlClassloader> getReportsClassLoaders() {
		return reportsClassLoaders;
	}

	public IObjectMapper getObjectMapper() {
		return objectMapper;
	}

	public void dispose() {
		// The write lock makes dispose wait until every running read-locked call has returned,
		// including any wait for a worker thread. No new call can start until dispose finishes.
		int id = startWriting("dispose", "");
		try {
			this.reportsClassLoaders.values().forEach(cl -> cl.removeUsingRepository(this));
			this.globalLibClassloader.removeUsingRepository(this);
			this.reportsClassLoaders.values().forEach(cl -> cl.tryDispose());
			this.globalLibClassloader.tryDispose();
		} finally {
			stopWriting(id, "dispose", "");
		}
	}

	public Optional<?> callJRFunction(String className, String functionName, Object... args)
			throws ClassNotFoundException, NoSuchMethodException, InvocationTargetException, IllegalAccessException {
		int id = startReading("callJRFunction", "functionName="+functionName+" args="+Arrays.deepToString(args));
		try {			
			// The class is resolved only through the jasper reports loader, never through a
			// report's loader.
			URLClassLoader cl = this.getJasperReportsClassloader();
			return callFunction(className, functionName, cl, args);
		} catch (NoSuchMethodException | ClassNotFoundException e) {
			throw e;
		} finally {
			endReading(id, "callJRFunction", "functionName="+functionName+" args="+Arrays.deepToString(args));
		}			
	}

	public Optional<?> callFunction(String reportName, String className, String functionName, Object... args)
			throws ClassNotFoundException, NoSuchMethodException, InvocationTargetException, IllegalAccessException {		
		int id = startReading("callFunction", "reportName="+reportName+" args="+Arrays.deepToString(args));
		try {
			// A null reportName selects the jasper reports loader. An unknown name yields no
			// loader and ends in an IllegalStateException.
			URLClassLoader cl = this.getClassLoader(reportName);
			if(cl == null) {
				throw new IllegalStateException("ReportRepository is not instatiated!");
			}
						
			return callFunction(className, functionName, cl, args);
		} catch (NoSuchMethodException | ClassNotFoundException e) {
			throw e;
		} finally {
			endReading(id, "callFunction", "reportName="+reportName+" args="+Arrays.deepToString(args));
		}			
	}

	/**
	 * getMethod matches parameter types exactly, with no widening or unboxing. For example, an
	 * Integer argument yields Integer.class, so a method declared with an int parameter is not
	 * found and NoSuchMethodException follows.
	 */
	public Optional<?> callFunction(String className, String functionName, final URLClassLoader cl, Object[] argsParameter)
			throws NoSuchMethodException, ClassNotFoundException, IllegalAccessException, InvocationTargetException {
		Object[] args = argsParameter;
		int id = startReading("callFunction", "functionName="+functionName+" cl="+cl+" args="+Arrays.deepToString(args));
		try {		
				
			Method function;			
			
			Class<?>[] argClasses = new Class[args.length];
			for(int i = 0; i < args.length; i++) {
				// As in callMethod, a null argument is typed as String. Mapped values replace the
				// caller's array entries in place.
				if(args[i] != null && objectMapper.isClassMappable(args[i].getClass())) {
					args[i] = objectMapper.map(args[i]);
				}
				
				if(args[i] == null) {
					argClasses[i] = String.class;
				} else if(args[i] instanceof Connection) {
		        	argClasses[i] = Connection.class;
		        } else if(args[i] instanceof Map) {
		        	argClasses[i] = Map.class;
		        } else if(args[i] instanceof List) {
		        	argClasses[i]=List.class;
		        } else  {
		        	argClasses[i] = args[i].getClass();
		        }	
			}
			
			// forName with initialize set to true runs static initializers here on the calling
			// thread, before the worker thread exists. The null target makes invoke treat the
			// method as static.
			function = Class.forName(className, true,cl).getMethod(functionName, argClasses);
			return invokeWithReflection(cl, null, function, args);		
		} finally {
			endReading(id, "callFunction", "functionName="+functionName+" cl="+cl+" args="+Arrays.deepToString(args));
		}			
	}

	/**
	 * Instantiates the given class of a report via its parameterless constructor and
	 * calls the named method with the given arguments.
	 */
	public Optional<?> callMethod(String reportName, String className, String methodName, Object... argsParameter)
			throws ReportCallException, InstantiationException, IllegalAccessException, ClassNotFoundException, NoSuchMethodException, SecurityException, InvocationTargetException {
		Object[] args = argsParameter;
		int id = startReading("callMethod", "className="+className+" methodName="+methodName+" args="+Arrays.deepToString(args));
		try {		
			// The map is read directly, with no fallback to the jasper loader. A null or unknown
			// name gives a null loader, and forName with a null loader searches only the bootstrap
			// loader.
			ClassLoader cl = this.getReportsClassLoaders().get(reportName);
			Constructor<?>[] declaredConstructors = Class.forName(className, true, cl).getDeclaredConstructors();
			// getDeclaredConstructors also returns non-public constructors. A private no-argument
			// constructor is still chosen, and newInstance then fails with IllegalAccessException.
			Optional<Constructor<?>> constructorWithoutParameters = Arrays.stream(declaredConstructors).filter(c -> c.getParameters().length == 0).findAny();		
			if (constructorWithoutParameters.isEmpty()) {
				// InstantiationError is an Error, not the declared InstantiationException, so it
				// passes handlers that catch only the declared exceptions.
				throw new InstantiationError("There is no cconstructor without parameters for class " + className);
			}
			// The instance is created on the calling thread; only the method call itself runs on
			// the worker.
			Object instance = constructorWithoutParameters.get().newInstance();		
			
			Class<?>[] argClasses = new Class[args.length];
	        for(int i = 0; i < args.length; i++) {
	        	if(args[i] != null && objectMapper.isClassMappable(args[i].getClass())) {
					args[i] = objectMapper.map(args[i]);
				}
				
	        	if(args[i] == null) {
	        		argClasses[i] = String.class;
	        	} else if(args[i] instanceof TokenInformation) {
	        		argClasses[i] = ITokenInformation.class;
	        	} else if(args[i] instanceof RequestContext) {
	        		argClasses[i] = IRequestContext.class;
	        	} else if(args[i] instanceof Throwable) {
	        		argClasses[i] = Throwable.class;
	        	} else if(args[i] instanceof Connection) {
		        	argClasses[i] = Connection.class;
		        } else if(args[i] instanceof List) {
		        	argClasses[i] = List.class;
		        } else if(args[i] instanceof Map) {
		        	argClasses[i] = Map.class;
		        } else  {
		        	argClasses[i] = args[i].getClass();
		        }	
	        }				
			// The lookup uses the instance's runtime class, so inherited public methods are found
			// too.
			Method method = instance.getClass().getMethod(methodName, argClasses);
			return invokeWithReflection(cl, instance, method, args);	
		} finally {
			endReading(id, "callMethod", "className="+className+" methodName="+methodName+" args="+Arrays.deepToString(args));
		}			
	}

	public void loadDriver(String className) {
		int id = startReading("loadDriver", " className="+className);
		try {
			URLClassLoader cl = this.getJasperReportsClassloader();
			// Calls the constructor without parameters. Failures are only logged and never reach
			// the caller.
			Driver d = (Driver) Class.forName(className,true, cl).getDeclaredConstructor().newInstance();
			// DriverManager only hands out drivers whose class is visible to the requesting code's
			// loader. This driver comes from the jasper reports loader, so the wrapper is
			// registered in its place.
			DriverManager.registerDriver(new DriverWrapper(d));
		} catch (ClassNotFoundException | IllegalAccessException | InstantiationException | SQLException
				| IllegalArgumentException | InvocationTargetException | SecurityException | NoSuchMethodException e) {
			log.log(Level.SEVERE,"Error during loadDriver",e);
		} finally {
			endReading(id, "loadDriver", " className="+className);
		}
	}

	public Optional<URL> getResource(String reportName, String resourceName) {
		int id = startReading("getResource", "reportName="+reportName+" resourceName="+resourceName);
		try {
			URLClassLoader cl = this.getClassLoader(reportName);
			if (cl == null) {
				return Optional.empty();
			}
			// A missing resource gives an empty Optional, not an exception.
			return Optional.ofNullable(cl.getResource(resourceName));
		} finally {
			endReading(id, "getResource", "reportName="+reportName+" resourceName="+resourceName);
		}			
	}

	public Optional<Class<?>> loadClass(String reportName, String className) throws ClassNotFoundException {
		int id = startReading("loadClass", "reportName="+reportName+" className="+className);
		try {
			// An unknown report gives an empty Optional, but a class missing from a known loader
			// still throws ClassNotFoundException.
			URLClassLoader cl = this.getClassLoader(reportName);
			if (cl == null) {
				return Optional.empty();
			}
			return Optional.ofNullable(cl.loadClass(className));
		} finally {
			endReading(id, "loadClass", "reportName="+reportName+" className="+className);
		}
	}

	public Set<String> getLoadedReportNames() {
		int id = startReading("getLoadedReportNames", "");
		try {
			// HashMap.keySet is a live view, not a copy. It reflects later changes to the map and
			// is read after this lock is released.
			return getReportsClassLoaders().keySet();
		} finally {
			endReading(id, "getLoadedReportNames", "");
		}
	}

	public Set<String> getLoadedGlobalLibsNames() {
		int id = startReading("getLoadedGlobalLibsNames", "");
		try {
			// Strips the path from its first slash through the global_libraries segment, plus any
			// trailing slash. For example, /opt/app/global_libraries/libA.jar becomes libA.jar and
			// /opt/app/global_libraries/libs/ becomes libs. Paths without that segment stay whole,
			// and equal names collapse in the set.
			return Arrays.asList(getGlobalLibClassloader().getURLs()).stream()
					.map(x -> x.getFile().replaceAll("(\\/(.*?)\\/global_libraries\\/)", "").replaceAll ("\\/$", ""))
					.collect(Collectors.toSet());		
		} finally {
			endReading(id, "getLoadedGlobalLibsNames", "");
		}
	}

	public Optional<URL> getLoadedReportUrl(String reportName) throws IOException {
		int id = startReading("getLoadedReportResources", "");
		try {
			CachingUrlClassloader cl = this.reportsClassLoaders.get(reportName);
			if (cl != null) {
				// Only the first URL is returned; a loader with no URLs makes this index throw
				// ArrayIndexOutOfBoundsException.
				return Optional.ofNullable(cl.getURLs()[0]);
			}

			return Optional.empty();
		} finally {
			endReading(id, "getLoadedReportResources", "");
		}
			
	}
	
	/**
	 * Invokes the given method in a separate thread that uses the given class loader
	 * as its context class loader and waits for it to finish.
	 */
	public Optional<?> invokeWithReflection(ClassLoader cl, Object targetObject, Method methodToInvoke, Object[] args)
			throws IllegalAccessException, InvocationTargetException {
		// The worker thread takes no lock of its own; this call's read hold covers the whole run
		// of the invoked method.
		int id = startReading("invokeWithReflection", "cl="+cl+" targetObject="+targetObject+" methodToInvoke"+methodToInvoke);
		try {
			MethodInvokerRunnable invokerRunnable = new MethodInvokerRunnable(cl, targetObject, methodToInvoke, args);
			// A fresh thread per call keeps the context class loader set by the worker from
			// reaching the caller's thread or any reused thread.
			Thread t = new Thread(invokerRunnable);

			t.start();
			
			// The report code runs under this call's read lock, so an interrupted wait goes on
			// until the worker has finished.
			TeamHelperFunctions.joinUninterruptibly(t);

			Optional<Exception> invokerExceptionOpt = invokerRunnable.e;

			// Failures caught by the worker are rethrown here on the caller's thread with their
			// original types.
			if (invokerExceptionOpt.isPresent()) {
				Exception invokerException = invokerExceptionOpt.get();

				if (invokerException instanceof IllegalAccessException) {
					throw (IllegalAccessException) invokerException;
				} else if (invokerException instanceof InvocationTargetException) {
					throw (InvocationTargetException) invokerException;
				} else if (invokerException instanceof RuntimeException) {
					throw (RuntimeException) invokerException;
				} else {
					invokerException.printStackTrace();
				}
			}

			// This is empty when the method returned null or is void.
			return invokerRunnable.returnValue;
		} finally {
			endReading(id, "invokeWithReflection", "cl="+cl+" targetObject="+targetObject+" methodToInvoke"+methodToInvoke);
		}
	}

	/**
	 * A null name selects the jasper reports loader. An unknown name returns null, and each caller
	 * handles that itself.
	 */
	private URLClassLoader getClassLoader(String reportName) {

		URLClassLoader cl;
		if (reportName != null) {
			cl = this.getReportsClassLoaders().get(reportName);
		} else {
			cl = this.getJasperReportsClassloader();
		}
		return cl;
	}
	
	private int startReading(String functionName, String addionalInformation) {
		// The number is taken before the lock, so numbering follows call order, not the order in
		// which the lock is acquired.
		int nextSeq = seq.getAndIncrement();
		lock.readLock().lock();
		return nextSeq;
	}
	
	private void endReading(int id, String functionName, String addionalInformation) {
		// This releases one read hold. It must pair with exactly one startReading on the same
		// thread, because read holds are counted per thread.
		lock.readLock().unlock();
	}
	
	private int startWriting(String functionName, String addionalInformation) {
		int nextSeq = seq.getAndIncrement();
		lock.writeLock().lock();
		return nextSeq;
	}
	
	private void stopWriting(int id, String functionName, String addionalInformation) {
		lock.writeLock().unlock();
	}
	

	/**
	 * Carries one reflective call into the worker thread and its outcome back. The caller reads e
	 * and returnValue only after the worker has finished.
	 */
	private static class MethodInvokerRunnable implements Runnable {
		final Object targetObject;
		final Method methodToInvoke;
		final Object[] args;
		final ClassLoader cl;

		/**
		 * Empty unless run caught an exception from invoke.
		 */
		Optional<Exception> e;

		Optional<?> returnValue;

		public MethodInvokerRunnable(ClassLoader cl, Object targetObject, Method methodToInvoke, Object... args) {
			this.targetObject = targetObject;
			this.methodToInvoke = methodToInvoke;
			// A null argument array becomes an empty one, so invoke is called with no arguments.
			if (args != null) {
				this.args = args;
			} else {
				this.args = new Object[] {};
			}
			this.cl = cl;

			e = Optional.empty();
		}

		@Override
		public void run() {
			// Set on this fresh thread only and never restored, since the thread ends with the
			// call.
			Thread.currentThread().setContextClassLoader(cl);

			try {
				// Runtime exceptions from invoke, such as IllegalArgumentException, are handed to
				// the caller like the two checked ones.
				returnValue = Optional.ofNullable(methodToInvoke.invoke(targetObject, args));

			} catch (IllegalAccessException e) {
				this.e = Optional.of(e);
			} catch (InvocationTargetException e) {
				this.e = Optional.of(e);
			} catch (RuntimeException e) {
				this.e = Optional.of(e);
			}
		}

	}

}
