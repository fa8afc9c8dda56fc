/*
 * Holds four settings, each with a plain getter and setter and null until set: a parent class
 * loader, a name, a source file and a target directory. Subclasses implement build to produce a
 * URLClassLoader from them, and build may fail with an IOException.
 */
package de.renleno.jasper4oracle.core.def;

import java.io.File;
import java.io.IOException;
import java.net.URLClassLoader;

/**
 * Factory for URLClassLoaders
 *
 */
public abstract class AbstractReportClassLoaderFactory {

  private ClassLoader parentClassloader;

  private String name;

  private File src;

  private File targetDir;

  public ClassLoader getParentClassloader() {
    return parentClassloader;
  }

  public void setParentClassloader(ClassLoader parentClassloader) {
    this.parentClassloader = parentClassloader;
  }

  public File getSrc() {
    return src;
  }

  public void setSrc(File src) {
    this.src = src;
  }

  public File getTargetDir() {
    return targetDir;
  }

  public void setTargetDir(File targetDir) {
    this.targetDir = targetDir;
  }

  public void setName(String name) {
    this.name = name;
  }

  public String getName() {
    return this.name;
  }

  public abstract URLClassLoader build() throws IOException;
}
