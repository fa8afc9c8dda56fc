/*
 * Stateless static helpers for files, threads, exceptions, class loaders and null checks. copyFile
 * hands its open stream to writeFile, both disposeClassLoaders overloads share one closing loop,
 * and the requireNonNull overloads funnel into two-argument forms where a null message means an
 * exception without message.
 */
package de.renleno.jasper4oracle.core.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLClassLoader;
import java.nio.file.FileVisitResult;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.SimpleFileVisitor;
import java.nio.file.attribute.BasicFileAttributes;
import java.util.Arrays;
import java.util.Collection;
import java.util.Optional;

public class TeamHelperFunctions {

	public static final void deleteDirRecursivly(File dir) throws IOException {
		// Files are deleted as they are visited and each directory only in postVisitDirectory,
		// after its entries are gone; the first failing delete throws and stops the walk.
		Files.walkFileTree(dir.toPath(), new SimpleFileVisitor<Path>() {

			@Override
			public FileVisitResult visitFile(Path file, BasicFileAttributes attrs) throws IOException {
				Files.delete(file);
				return FileVisitResult.CONTINUE;
			}

			@Override
			public FileVisitResult postVisitDirectory(Path dir, IOException exc) throws IOException {
				Files.delete(dir);
				return FileVisitResult.CONTINUE;
			}

		});
	}

	/**
	 * Keeps the source name inside targetDir and overwrites an existing file there; IO errors are
	 * thrown.
	 */
	public static void copyFile(File src, File targetDir) throws IOException {
		File target = new File(targetDir, src.getName());
		try (InputStream fi = new FileInputStream(src)) {
			TeamHelperFunctions.writeFile(target, fi);
		}
	}

	public static void writeFile(File target, InputStream fi) throws IOException {
		// Parent directories are created only for a new target, and target needs a parent path
		// since getParentFile() is dereferenced; the mkdirs result is not checked, so a missing
		// directory shows up as an exception from FileOutputStream.
		if (!target.exists()) {
			target.getParentFile().mkdirs();
		}
		// Copies in 1024-byte chunks until read returns -1, replacing any existing content; the
		// input stream is left open for the caller to close, as copyFile does.
		try (FileOutputStream fo = new FileOutputStream(target)) {
			final byte[] b = new byte[1024];
			int len;
			while ((len = fi.read(b)) != -1) {
				fo.write(b, 0, len);
			}
		}
	}

	/**
	 * Waits until the thread has ended, also when interrupted; the interrupt flag is then restored.
	 */
	public static void joinUninterruptibly(Thread t) {
		boolean interrupted = false;
		// Loops because an interrupt ends join early while t may still be running.
		while (t.isAlive()) {
			try {
				t.join();
			} catch (InterruptedException e) {
				interrupted = true;
			}
		}
		// The flag is restored only after the loop; setting it inside would make every further
		// join throw at once.
		if (interrupted) {
			Thread.currentThread().interrupt();
		}
	}

	public static final String getFileNameWithoutExtension(File f) {
		// The name is split on literal dots and all parts but the last are rejoined with dots:
		// report.v2.jrxml gives report.v2, while report, .hidden and report. all give an empty
		// string.
		String[] nameParts = f.getName().split("\\.");
		String atReturn = "";
		for (int i = 0; i < nameParts.length - 1; i++) {
			if (i != 0) atReturn += ".";
			atReturn += nameParts[i];
		}
		return atReturn;
	}

	public static final Throwable getRootCause(Throwable e) {
		// Recurses along getCause until a throwable has no cause and returns that last one.
		if (e.getCause() != null) {
			return TeamHelperFunctions.getRootCause(e.getCause());
		} else {
			return e;
		}
	}

	/**
	 * Closes the varargs loaders first, then the collection, each in its own loop, so a failure in
	 * one group does not stop closing the other.
	 */
	public static void disposeClassLoaders(Collection<URLClassLoader> classLoaderCollection, URLClassLoader... classLoaders) {
		TeamHelperFunctions.disposeClassLoadersInternal(Arrays.asList(classLoaders));
		TeamHelperFunctions.disposeClassLoadersInternal(classLoaderCollection);
	}

	public static void disposeClassLoaders(URLClassLoader... classLoaders) {
		TeamHelperFunctions.disposeClassLoadersInternal(Arrays.asList(classLoaders));
	}

	private static void disposeClassLoadersInternal(Collection<URLClassLoader> classLoaderCollection) {
		try {
			// A null element also lands in the NullPointerException handler, and an IOException
			// ends the loop too; either way later loaders in that collection stay open.
			for (URLClassLoader reportCL : classLoaderCollection) {
				reportCL.close();
			}
		} catch (IOException e) {
			e.printStackTrace();
		} catch (NullPointerException npe) {
			// it's ok if no class loader is passed
		}
	}

	/**
	 * Returns nullAble unless it is null, then nonNull, which may itself be null.
	 */
	public static <T> T nvl(T nullAble, T nonNull) {
		if (nullAble == null) {
			return nonNull;
		} else {
			return nullAble;
		}
	}


	public static <E> E requireNonNull(E e) {
		return TeamHelperFunctions.requireNonNull(e, null);
	}

	/**
	 * A null errorMsg gives a NullPointerException without message.
	 */
	public static <E> E requireNonNull(E e, String errorMsg) {
		if (e != null) return e;
		if (errorMsg != null) {
			throw new NullPointerException(errorMsg);
		} else {
			throw new NullPointerException();
		}
	}

	public static <E> E requireNonNull(Optional<E> e) {
		// The null message selects the Optional overload, as it is more specific than the generic
		// one.
		return TeamHelperFunctions.requireNonNull(e, null);
	}

	public static <E> E requireNonNull(Optional<E> e, String errorMsg) {
		if (e == null) {
			if (errorMsg != null) {
				throw new NullPointerException(errorMsg);
			} else {
				throw new NullPointerException();
			}
		} else {
			// An empty Optional is treated like a null one, so both throw NullPointerException,
			// with errorMsg when given.
			if (e.isEmpty()) {
				if (errorMsg != null) {
					throw new NullPointerException(errorMsg);
				} else {
					throw new NullPointerException();
				}
			} else {
				return e.get();
			}
		}
	}

}
