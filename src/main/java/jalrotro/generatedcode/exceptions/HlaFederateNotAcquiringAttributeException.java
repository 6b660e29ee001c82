/*
 * Checked exception derived from HlaBaseException; the two constructors pass a message, or a
 * message plus the wrapped cause, to the base class unchanged.
 */
package jalrotro.generatedcode.exceptions;

/**
 * HLA1516.1 exception {@code FederateNotAttemptingToAcquireOwnership}.
 */
@SuppressWarnings("serial")
public final class HlaFederateNotAcquiringAttributeException extends HlaBaseException
{
    public HlaFederateNotAcquiringAttributeException(final String message)
    {
        super(message);
    }

    public HlaFederateNotAcquiringAttributeException(final String message, final Throwable cause)
    {
        super(message, cause);
    }
}
