package jalrotro.generatedcode.exceptions;

/**
 * HLA1516.1 exception {@code IllegalName}.
 * 
 * {@link #getMessage()} returns the reason.
 */
@SuppressWarnings("serial")
public final class HlaIllegalInstanceNameException extends HlaBaseException
{
    /**
     * The message should carry the reason, because getMessage() is documented as returning it.
     */
    public HlaIllegalInstanceNameException(final String message)
    {
        super(message);
    }

    public HlaIllegalInstanceNameException(final String message, final Throwable cause)
    {
        super(message, cause);
    }
}
