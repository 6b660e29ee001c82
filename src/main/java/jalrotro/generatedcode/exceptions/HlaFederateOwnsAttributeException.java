/*
 * Unchecked exception under HlaBaseRuntimeException, so methods may throw it without declaring it;
 * constructors pass message and optional cause upward.
 */
package jalrotro.generatedcode.exceptions;

/**
 * HLA1516.1 exception {@code FederateOwnsAttributes}.
 */
@SuppressWarnings("serial")
public final class HlaFederateOwnsAttributeException extends HlaBaseRuntimeException
{
    public HlaFederateOwnsAttributeException(final String message)
    {
        super(message);
    }

    public HlaFederateOwnsAttributeException(final String message, final Throwable cause)
    {
        super(message, cause);
    }
}
