package de.renleno.jasper4oracle.core.def;

/**
 * Interface for the object mapper
 */
public interface IObjectMapper {

  /**
   * Checks if this class is a class that can be serialized this way
   * 
   * @param cl
   *          the class to check
   * @return true if the given class should be serialized this way, false otherwise
   */
  public boolean isClassMappable(Class<?> cl);

  /**
   * Method that maps the given object
   * 
   * @param o
   *          the object that should be serialized
   * @return the serialized object
   */
  public Object map(Object o);
}
