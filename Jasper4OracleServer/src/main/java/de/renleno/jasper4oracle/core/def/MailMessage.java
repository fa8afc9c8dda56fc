package de.renleno.jasper4oracle.core.def;

import java.io.Serializable;

/**
 * A mail with the report document attached, handed from the export to the mail sender over the
 * event bus; the try count tells how often sending has failed.
 */
public class MailMessage implements Serializable {

  /**
   * The serialized form is pinned to version 1. An added field keeps older streams readable, with
   * the new field left at its default. A changed field type breaks them even though this number
   * stays the same.
   */
  private static final long serialVersionUID = 1L;

  private String mailFrom;
  private String recipientTo;
  private String recipientCC;
  private String recipientBCC;
  private String subject;
  private String text;
  /** name of the attachment as the recipient sees it */
  private String displayedFileName;
  /** absolute path of the file to attach */
  private String fileName;
  private String token;
  private String reportName;
  /**
   * A new message starts with zero tries. The count is a boxed Integer, so setTryCount accepts
   * null, and code that unboxes it then throws NullPointerException.
   */
  private Integer tryCount = 0;

  public String getMailFrom() {
    return mailFrom;
  }

  public void setMailFrom(String mailFrom) {
    this.mailFrom = mailFrom;
  }

  public String getRecipientTo() {
    return recipientTo;
  }

  public void setRecipientTo(String recipientTo) {
    this.recipientTo = recipientTo;
  }

  public String getRecipientCC() {
    return recipientCC;
  }

  public void setRecipientCC(String recipientCC) {
    this.recipientCC = recipientCC;
  }

  public String getRecipientBCC() {
    return recipientBCC;
  }

  public void setRecipientBCC(String recipientBCC) {
    this.recipientBCC = recipientBCC;
  }

  public String getSubject() {
    return subject;
  }

  public void setSubject(String subject) {
    this.subject = subject;
  }

  public String getText() {
    return text;
  }

  public void setText(String text) {
    this.text = text;
  }

  public String getDisplayedFileName() {
    return displayedFileName;
  }

  public void setDisplayedFileName(String displayedFileName) {
    this.displayedFileName = displayedFileName;
  }

  public String getFileName() {
    return fileName;
  }

  public void setFileName(String fileName) {
    this.fileName = fileName;
  }

  public String getToken() {
    return token;
  }

  public void setToken(String token) {
    this.token = token;
  }

  public String getReportName() {
    return reportName;
  }

  public void setReportName(String reportName) {
    this.reportName = reportName;
  }

  public Integer getTryCount() {
    return tryCount;
  }

  public void setTryCount(Integer tryCount) {
    this.tryCount = tryCount;
  }
}
