package jalrotro.generatedcode.exceptions;

/**
 * HLA1516.1 exception {@code RTIinternalError}.
 * 
 * For unexpected internal exceptions thrown from the RTI.
 */
@SuppressWarnings("serial")
public final class HlaRtiException extends HlaBaseException
{
    public HlaRtiException(final String message)
    {
        super(message);
    }

    /**
     * Pass the unexpected RTI exception as the cause so its stack trace is kept.
     */
    public HlaRtiException(final String message, final Throwable cause)
    {
        super(message, cause);
    }
}
