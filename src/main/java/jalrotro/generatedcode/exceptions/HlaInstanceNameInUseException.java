package jalrotro.generatedcode.exceptions;

/**
 * Thrown when an object instance name is already in use.
 */
@SuppressWarnings("serial")
public final class HlaInstanceNameInUseException extends HlaBaseException
{
    /**
     * Checked and separate from HlaIllegalInstanceNameException, so callers can tell the two cases
     * apart.
     */
    public HlaInstanceNameInUseException(final String message)
    {
        super(message);
    }

    public HlaInstanceNameInUseException(final String message, final Throwable cause)
    {
        super(message, cause);
    }
}
