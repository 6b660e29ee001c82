/*
 * Unchecked exception derived from HlaBaseRuntimeException, needing no throws clause; its
 * constructors forward the message and optional cause to the base class.
 */
package jalrotro.generatedcode.exceptions;

/**
 * Thrown when an interest declaration is invalid.
 */
@SuppressWarnings("serial")
public final class HlaInvalidInterestException extends HlaBaseRuntimeException
{
    public HlaInvalidInterestException(final String message)
    {
        super(message);
    }

    public HlaInvalidInterestException(final String message, final Throwable cause)
    {
        super(message, cause);
    }
}
