package de.renleno.jasper4oracle.core.def;

/**
 * Report call specific exceptions.
 * @see InternalJ4OException
 */
public class ReportCallException extends InternalJ4OException {

    /**
     * Keep this value fixed so that serialized instances stay compatible.
     */
    private static final long serialVersionUID = 4983393259039675491L;

    /**
     * See java exception/
     * @param e exception
     */
    public ReportCallException(final Exception e) {
        // The message becomes the wrapped exception's toString, and that exception is kept as the
        // cause.
        super(e);
    }

    /**
     * See java exception/
     * @param message exception message
     */
    public ReportCallException(final String message) {
        super(message);
    }

    /**
     * See java exception/
     */
    public ReportCallException() {
        super();
    }

    /**
     * See java exception/
     * @param message exception message
     * @param cause original exception
     * @param enableSuppression see jdk
     * @param writableStackTrace see jdk
     */
    public ReportCallException(final String message, final Throwable cause, final boolean enableSuppression, final boolean writableStackTrace) {
        // This pass-through lets callers turn off suppression or stack-trace capture.
        super(message, cause, enableSuppression, writableStackTrace);
    }

    /**
     * See java exception/
     * @param message exception message
     * @param cause original exception
     */
    public ReportCallException(final String message, final Throwable cause) {
        super(message, cause);
    }

    /**
     * See java exception/
     * @param cause original exception
     */
    public ReportCallException(final Throwable cause) {
        super(cause);
    }
}
