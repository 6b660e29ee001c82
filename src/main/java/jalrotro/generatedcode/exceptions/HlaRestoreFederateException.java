/*
 * Checked exception extending HlaBaseException; both constructors forward the message and, when
 * supplied, the underlying cause to the base class.
 */
package jalrotro.generatedcode.exceptions;

/**
 * HLA1516.1 exception {@code CouldNotRestore}.
 */
@SuppressWarnings("serial")
public final class HlaRestoreFederateException extends HlaBaseException
{
    public HlaRestoreFederateException(final String message)
    {
        super(message);
    }

    public HlaRestoreFederateException(final String message, final Throwable cause)
    {
        super(message, cause);
    }
}
