package de.renleno.jasper4oracle.core.def;

/**
 * Exception, which is thrown, if an exception occured during a callback
 * to the customer
 */
public class CallbackCallException extends InternalJ4OException {

  /**
   * default serial version UID
   */
  private static final long serialVersionUID = -3168488008150218005L;

  /**
   * Forwards the suppression and writable-stack-trace flags unchanged to the superclass.
   */
  public CallbackCallException(String message, Throwable cause, boolean enableSuppression,
      boolean writableStackTrace) {
    super(message, cause, enableSuppression, writableStackTrace);
  }

  public CallbackCallException(String message, Throwable cause) {
    super(message, cause);
  }

  /**
   * Constructor that takes a cause instead of a technical message
   * 
   * @param cause
   *          the throwable that caused this exception
   */
  public CallbackCallException(Throwable cause) {
    super(cause);
  }

  /**
   * Constructor that takes a cause instead of a technical message
   * 
   * @param cause
   *          the exception that caused this exception
   */
  public CallbackCallException(Exception cause) {
    // Java picks this overload over the Throwable one for any argument whose static type is
    // Exception or a subclass.
    super(cause);
  }

  /**
   * Constructor that takes a technical message instead of a cause
   * 
   * @param technicalMessage
   *          the technical message of this exception
   */
  public CallbackCallException(String technicalMessage) {
    super(technicalMessage);
  }

  /**
   * Default Constructor (for completeness)
   */
  public CallbackCallException() {
    super();
  }

}
