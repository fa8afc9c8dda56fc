package de.renleno.jasper4oracle.server.def;

/**
 * this class is used when jasper4oracle can no longer work because of setup errors
 */
public class J4OStartupException extends RuntimeException {

	private static final long serialVersionUID = 2869018068227796603L;

	/**
	 * Unchecked, so setup code can throw it without declaring it; each constructor hands its
	 * arguments unchanged to RuntimeException.
	 */
	public J4OStartupException(){
		super();
	}

	public J4OStartupException(final String message, final Throwable cause, final boolean enableSuppression,
			final boolean writableStackTrace){
		super(message, cause, enableSuppression, writableStackTrace);
	}

	public J4OStartupException(final String message, final Throwable cause){
		super(message, cause);
	}

	public J4OStartupException(final String message){
		super(message);
	}

	public J4OStartupException(final Throwable cause){
		super(cause);
	}

}
