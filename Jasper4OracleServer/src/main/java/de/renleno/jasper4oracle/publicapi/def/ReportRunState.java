/*
 * States of a report run, as returned by ITokenInformation.getState.
 */
package de.renleno.jasper4oracle.publicapi.def;

public enum ReportRunState {
  CREATED, STARTED, COMPLETED, ERROR
}
