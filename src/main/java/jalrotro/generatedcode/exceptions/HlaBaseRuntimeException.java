/*
 * Common unchecked root, extending RuntimeException, so its subclasses need no throws clause; both
 * constructors hand message and optional cause to RuntimeException.
 */
package jalrotro.generatedcode.exceptions;

/**
 * Base class of all HLA runtime exceptions.
 */
@SuppressWarnings({
        "serial",
        "squid:MaximumInheritanceDepth"
})
public abstract class HlaBaseRuntimeException extends RuntimeException
{
    public HlaBaseRuntimeException(final String message)
    {
        super(message);
    }

    public HlaBaseRuntimeException(final String message, final Throwable cause)
    {
        super(message, cause);
    }
}
