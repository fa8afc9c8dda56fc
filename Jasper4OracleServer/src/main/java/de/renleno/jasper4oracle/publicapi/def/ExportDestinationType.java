package de.renleno.jasper4oracle.publicapi.def;

import java.io.Serializable;

/**
 * Each constant carries a fireAndForget flag fixed at construction; only LOCAL_FILE, PRINT and
 * EMAIL set it to true.
 */
public enum ExportDestinationType implements Serializable{
  VIEW(false),
  DOWNLOAD(false),
  LOCAL_FILE(true),
  PRINT(true),
  EMAIL(true);

  /**
   * Hand-written list kept in sync with the constants by hand; adding a constant needs an edit
   * here too.
   */
  public static final String ALL_VALUES = "{VIEW, DOWNLOAD, LOCAL_FILE, PRINT, EMAIL}";

  /**
   * Indicates if the request for this export will terminate immediately after the export is triggered or if it will wait for the whole report creation before
   * terminating
   */
  @Deprecated
  public final boolean fireAndForget;

  private ExportDestinationType(boolean fireAndForget) {
    this.fireAndForget = fireAndForget;
  }
}
