package de.renleno.jasper4oracle.core.def;

/**
 * Common basis class for several exceptions of internal workings.
 */
public class InternalJ4OException extends Exception {

    /**
     * Keep this value fixed so that serialized instances stay compatible.
     */
    private static final long serialVersionUID = 8930287759841683064L;

    /**
     * Common exception class for all internal processes within Jasper4Oracle.
     *
     * @param e java exception to wrap
     */
    public InternalJ4OException(final Exception e) {
        // The message becomes the wrapped exception's toString, and that exception is kept as the
        // cause.
        super(e);
    }

    /**
     * See java exceptions.
     * @param message exception message
     */
    public InternalJ4OException(final String message) {
        super(message);
    }

    /**
     * See java exceptions.
     */
    public InternalJ4OException() {
        super();
    }

    /**
     * See java exceptions.
     * @param message exception message
     * @param cause original exception
     * @param enableSuppression see jdk
     * @param writableStackTrace see jdk
     */
    public InternalJ4OException(final String message, final Throwable cause, final boolean enableSuppression, final boolean writableStackTrace) {
        // This pass-through lets callers turn off suppression or stack-trace capture, for example
        // for cheap control-flow exceptions.
        super(message, cause, enableSuppression, writableStackTrace);
    }

    /**
     * See java exceptions.
     * @param message exception message
     * @param cause original exception
     */
    public InternalJ4OException(final String message, final Throwable cause) {
        super(message, cause);
    }

    /**
     * See java exceptions.
     * @param cause original exception
     */
    public InternalJ4OException(final Throwable cause) {
        super(cause);
    }
}
