/*
 * Checked exception derived from HlaBaseException; the constructors pass a message, or a message
 * and its cause, straight to the base class.
 */
package jalrotro.generatedcode.exceptions;

/**
 * HLA1516.1 exception {@code NotConnected}.
 */
@SuppressWarnings("serial")
public final class HlaNotConnectedException extends HlaBaseException
{
    public HlaNotConnectedException(final String message)
    {
        super(message);
    }

    public HlaNotConnectedException(final String message, final Throwable cause)
    {
        super(message, cause);
    }
}
