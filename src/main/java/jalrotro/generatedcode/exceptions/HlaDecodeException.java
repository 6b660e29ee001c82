package jalrotro.generatedcode.exceptions;

/**
 * Thrown when received data can not be decoded, or a value can not be encoded.
 */
@SuppressWarnings("serial")
public final class HlaDecodeException extends HlaBaseException
{
    public HlaDecodeException(final String message, final Throwable cause)
    {
        super(message, cause);
    }

    /**
     * The message tells how many bytes arrived.
     */
    public HlaDecodeException(final String message, final byte[] encodedValue)
    {
        super(message + " (" + encodedValue.length + " bytes)");
    }

    public HlaDecodeException(final String message, final byte[] encodedValue, final Throwable cause)
    {
        super(message + " (" + encodedValue.length + " bytes)", cause);
    }
}
