/*
 * Checked exception extending HlaBaseException; its constructors hand the message and optional
 * cause to the base class.
 */
package jalrotro.generatedcode.exceptions;

/**
 * HLA1516.1 exception {@code FomError}.
 */
@SuppressWarnings("serial")
public final class HlaFomException extends HlaBaseException
{
    public HlaFomException(final String message)
    {
        super(message);
    }

    public HlaFomException(final String message, final Throwable cause)
    {
        super(message, cause);
    }
}
