/*
 * Defines callback hooks around a report run, each given the token and report name: prepare
 * receives the token information, while beforeReport, afterReport, afterDestination, log and
 * logException receive the request context. Every abstract hook has a default overload that takes
 * the same object as a Java-serialized byte array. That overload turns the bytes back into the
 * object with deserializeFromByteArray and passes all other arguments on unchanged, so
 * implementers only write the typed versions.
 */
package de.renleno.jasper4oracle.publicapi.def;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.sql.Connection;
import java.util.Optional;

public interface ReportCallbackService {

  void prepare(String token, String reportName, ITokenInformation tokenInformation);

  /**
   * The bytes must hold a serialized ITokenInformation; if they cannot be read, a RuntimeException
   * is thrown before prepare is ever called.
   */
  default void prepare(String token, String reportName, byte[] byteReportParams) {
    this.prepare(token, reportName, ReportCallbackService.<ITokenInformation>deserializeFromByteArray(byteReportParams));
  }

  void beforeReport(String token, String reportName, IRequestContext requestContext, Connection connectionToDestinationUser);

  default void beforeReport(String token, String reportName, byte[] byteRequestContext, Connection connectionToDestinationUser) {
    this.beforeReport(token, reportName, ReportCallbackService.<IRequestContext>deserializeFromByteArray(byteRequestContext), connectionToDestinationUser);
  }

  void afterReport(String token, String reportName, IRequestContext requestContext, Connection connectionToDestinationUser,
                   Optional<File> reportBundle);

  /**
   * The database connection and the optional report bundle are passed through as given; only the
   * context bytes are converted.
   */
  default void afterReport(String token, String reportName, byte[] byteRequestContext, Connection connectionToDestinationUser, Optional<File> reportBundle) {
    this.afterReport(token, reportName, ReportCallbackService.<IRequestContext>deserializeFromByteArray(byteRequestContext), connectionToDestinationUser,
        reportBundle);
  }

  void afterDestination(String token, String reportName, IRequestContext requestContext);

  default void afterDestination(String token, String reportName, byte[] byteRequestContext) {
    this.afterDestination(token, reportName, ReportCallbackService.<IRequestContext>deserializeFromByteArray(byteRequestContext));
  }

  void log(String token, String reportName, IRequestContext requestContext, String logMsg);

  default void log(String token, String reportName, byte[] byteRequestContext, String logMsg) {
    this.log(token, reportName, ReportCallbackService.<IRequestContext>deserializeFromByteArray(byteRequestContext), logMsg);
  }

  void logException(String token, String reportName, IRequestContext requestContext, String stacktrace);

  default void logException(String token, String reportName, byte[] byteRequestContext, String stacktrace) {
    this.logException(token, reportName, ReportCallbackService.<IRequestContext>deserializeFromByteArray(byteRequestContext), stacktrace);
  }


  /**
   * Reads exactly one object with ObjectInputStream, so the class of the serialized object must be
   * loadable here, or ClassNotFoundException follows. An empty array already fails in the
   * ObjectInputStream constructor with an IOException while it reads the stream header.
   */
  @SuppressWarnings("unchecked")
  static <X> X deserializeFromByteArray(byte[] data) {
    try (ByteArrayInputStream bais = new ByteArrayInputStream(data); ObjectInputStream ois = new ObjectInputStream(bais)) {
      return (X) ois.readObject();
    } catch (IOException | ClassNotFoundException | ClassCastException e) {
      // The exception is rethrown unchecked, with the original kept as its cause.
      throw new RuntimeException("Error while deserialization", e);
    }

  }


}
