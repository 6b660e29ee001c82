package jalrotro.generatedcode.exceptions;

/**
 * HLA1516.1 exception {@code AttributeAlreadyOwned}.
 */
@SuppressWarnings("serial")
public final class HlaAttributeAlreadyOwnedException extends HlaBaseException
{
    /**
     * Checked, because it extends HlaBaseException: callers must catch or declare it.
     */
    public HlaAttributeAlreadyOwnedException(final String message)
    {
        super(message);
    }

    public HlaAttributeAlreadyOwnedException(final String message, final Throwable cause)
    {
        super(message, cause);
    }
}
