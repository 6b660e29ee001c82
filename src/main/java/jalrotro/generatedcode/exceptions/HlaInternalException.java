/*
 * Checked exception extending HlaBaseException; both constructors pass the message and, when
 * supplied, the cause directly to the base class.
 */
package jalrotro.generatedcode.exceptions;

/**
 * HLA1516.1 exception {@code RTIinternalError}.
 */
@SuppressWarnings("serial")
public final class HlaInternalException extends HlaBaseException
{
    public HlaInternalException(final String message)
    {
        super(message);
    }

    public HlaInternalException(final String message, final Throwable cause)
    {
        super(message, cause);
    }
}
