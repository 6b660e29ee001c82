package jalrotro.generatedcode.exceptions;

/**
 * There has occured an error in the de/normalizer.
 * 
 * Additional information may be provided in the exception message.
 */
@SuppressWarnings("serial")
public final class HlaNormalizerException extends HlaBaseRuntimeException
{
    /**
     * Unchecked; put the failing detail in the message, as the class comment expects.
     */
    public HlaNormalizerException(final String message)
    {
        super(message);
    }

    public HlaNormalizerException(final String message, final Throwable cause)
    {
        super(message, cause);
    }
}
