/*
 * JasperReports scriptlet that derives a reports directory from where this class's package was
 * loaded and reads the JasperReports specification version.
 */
package de.renleno.j4o.test;

import java.io.File;
import java.net.URI;
import java.util.Objects;

import net.sf.jasperreports.engine.JRDefaultScriptlet;
import net.sf.jasperreports.engine.JRScriptletException;

public class InstallationTestScriptlet extends JRDefaultScriptlet {
  private static final String TEMP_DIR = "temp";
  private static final String REPORTS_DIR = "reports";
  
  public String readReportPath() throws JRScriptletException {
    // Resolving "" yields this class's package directory as a URL; the File(URI) constructor
    // accepts only file URIs, so this assumes classes in a plain directory.
    String path = InstallationTestScriptlet.class.getResource("").toString();

    // walk up to the "temp" directory; the reports directory is its sibling
    File currentResource = new File(URI.create(path));
    File resource = currentResource;
    while(resource != null && !Objects.equals(resource.getName(), TEMP_DIR)) {
      resource = resource.getParentFile();
    }
    
    if (resource != null) {
      // Example: /x/temp/classes/de/renleno/j4o/test climbs to /x/temp, then /x, giving
      // /x/reports.
      resource = resource.getParentFile();
    }
    if (resource != null) {
      return new File(resource, REPORTS_DIR).getPath();
    } else {
      // With no ancestor named temp, the package directory itself is returned.
      return currentResource.getPath();
    }
  }

  public String readJRVersion() {      
    Package jrPackage = JRDefaultScriptlet.class.getPackage();
    // Null when the jar manifest declares no specification version.
    return jrPackage.getSpecificationVersion();
  }

}
