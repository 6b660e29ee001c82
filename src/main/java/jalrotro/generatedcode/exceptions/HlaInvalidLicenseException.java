/*
 * Unchecked exception under HlaBaseRuntimeException, so callers need not declare it; constructors
 * pass message and optional cause to the base class.
 */
package jalrotro.generatedcode.exceptions;

/**
 * Thrown when the RTI license is invalid.
 */
@SuppressWarnings("serial")
public final class HlaInvalidLicenseException extends HlaBaseRuntimeException
{
    public HlaInvalidLicenseException(final String message)
    {
        super(message);
    }

    public HlaInvalidLicenseException(final String message, final Throwable cause)
    {
        super(message, cause);
    }
}
