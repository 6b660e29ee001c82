/*
 * Checked exception derived from HlaBaseException; each constructor passes the message, and in the
 * second form the causing throwable, upward unchanged.
 */
package jalrotro.generatedcode.exceptions;

/**
 * HLA1516.1 exception {@code InTimeAdvancingState}.
 */
@SuppressWarnings("serial")
public final class HlaInTimeAdvancingStateException extends HlaBaseException
{
    public HlaInTimeAdvancingStateException(final String message)
    {
        super(message);
    }

    public HlaInTimeAdvancingStateException(final String message, final Throwable cause)
    {
        super(message, cause);
    }
}
