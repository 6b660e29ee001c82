/*
 * Checked exception extending HlaBaseException; each constructor forwards its message, and in the
 * second form the underlying cause, to the base class.
 */
package jalrotro.generatedcode.exceptions;

/**
 * HLA1516.1 exception {@code InvalidLogicalTime}.
 */
@SuppressWarnings("serial")
public final class HlaInvalidLogicalTimeException extends HlaBaseException
{
    public HlaInvalidLogicalTimeException(final String message)
    {
        super(message);
    }

    public HlaInvalidLogicalTimeException(final String message, final Throwable cause)
    {
        super(message, cause);
    }
}
