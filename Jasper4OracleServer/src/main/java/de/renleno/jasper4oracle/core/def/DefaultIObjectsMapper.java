/*
 * Declines every class, and map always throws, so callers must check isClassMappable first.
 */
package de.renleno.jasper4oracle.core.def;

public class DefaultIObjectsMapper implements IObjectMapper {

  @Override
  public boolean isClassMappable(Class<?> cl) {
    return false;
  }

  @Override
  public Object map(Object o) {
    throw new RuntimeException();
  }

}
