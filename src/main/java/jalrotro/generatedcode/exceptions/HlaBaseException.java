/*
 * Common checked root, extending Exception, so callers can catch every checked HLA exception at
 * once; both constructors just pass message and cause upward.
 */
package jalrotro.generatedcode.exceptions;

/**
 * Base class of all HLA checked exceptions.
 */
@SuppressWarnings({
        "serial",
        "squid:MaximumInheritanceDepth"
})
public abstract class HlaBaseException extends Exception
{
    public HlaBaseException(final String message)
    {
        super(message);
    }

    public HlaBaseException(final String message, final Throwable cause)
    {
        super(message, cause);
    }
}
