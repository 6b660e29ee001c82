/*
 * Unchecked exception derived from HlaBaseRuntimeException and needing no declaration; its
 * constructors pass message and optional cause to the base class.
 */
package jalrotro.generatedcode.exceptions;

/**
 * HLA1516.1 exception {@code SaveInProgress}.
 */
@SuppressWarnings("serial")
public final class HlaSaveInProgressException extends HlaBaseRuntimeException
{
    public HlaSaveInProgressException(final String message)
    {
        super(message);
    }

    public HlaSaveInProgressException(final String message, final Throwable cause)
    {
        super(message, cause);
    }
}
