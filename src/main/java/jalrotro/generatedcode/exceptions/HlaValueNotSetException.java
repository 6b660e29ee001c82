package jalrotro.generatedcode.exceptions;

/**
 * Thrown when trying to access a value not set.
 */
@SuppressWarnings("serial")
public final class HlaValueNotSetException extends HlaBaseRuntimeException
{
    /**
     * Unchecked, so attribute getters can throw it without callers being forced to catch it.
     */
    public HlaValueNotSetException(final String message)
    {
        super(message);
    }

    public HlaValueNotSetException(final String message, final Throwable cause)
    {
        super(message, cause);
    }
}
