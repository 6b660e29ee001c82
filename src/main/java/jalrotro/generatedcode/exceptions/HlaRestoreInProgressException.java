/*
 * Unchecked exception under HlaBaseRuntimeException, so it can be thrown without a throws clause;
 * constructors pass message and optional cause upward.
 */
package jalrotro.generatedcode.exceptions;

/**
 * HLA1516.1 exception {@code RestoreInProgress}.
 */
@SuppressWarnings("serial")
public final class HlaRestoreInProgressException extends HlaBaseRuntimeException
{
    public HlaRestoreInProgressException(final String message)
    {
        super(message);
    }

    public HlaRestoreInProgressException(final String message, final Throwable cause)
    {
        super(message, cause);
    }
}
