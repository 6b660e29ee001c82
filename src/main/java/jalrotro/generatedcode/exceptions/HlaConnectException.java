/*
 * Checked exception under HlaBaseException; its constructors pass the message and, optionally, the
 * causing throwable to the base class.
 */
package jalrotro.generatedcode.exceptions;

/**
 * HLA1516.1 exception {@code ConnectionFailed}.
 */
@SuppressWarnings("serial")
public final class HlaConnectException extends HlaBaseException
{
    public HlaConnectException(final String message)
    {
        super(message);
    }

    public HlaConnectException(final String message, final Throwable cause)
    {
        super(message, cause);
    }
}
