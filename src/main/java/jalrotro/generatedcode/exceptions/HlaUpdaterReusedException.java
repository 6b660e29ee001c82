package jalrotro.generatedcode.exceptions;

/**
 * Updater must not be reused after delete has been requested.
 */
@SuppressWarnings("serial")
public final class HlaUpdaterReusedException extends HlaBaseRuntimeException
{
    /**
     * Unchecked; signals misuse of an updater after delete was requested, not an RTI failure.
     */
    public HlaUpdaterReusedException(final String message)
    {
        super(message);
    }

    public HlaUpdaterReusedException(final String message, final Throwable cause)
    {
        super(message, cause);
    }
}
