/*
 * Checked exception extending HlaBaseException; both constructors forward the message and, when
 * supplied, the underlying cause to the base class.
 */
package jalrotro.generatedcode.exceptions;

/**
 * HLA1516.1 exception {@code CouldNotSave}.
 */
@SuppressWarnings("serial")
public final class HlaSaveFederateException extends HlaBaseException
{
    public HlaSaveFederateException(final String message)
    {
        super(message);
    }

    public HlaSaveFederateException(final String message, final Throwable cause)
    {
        super(message, cause);
    }
}
