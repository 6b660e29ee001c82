/*
 * Checked exception extending HlaBaseException; both constructors forward the message and, when
 * given, the underlying cause to the base class unchanged.
 */
package jalrotro.generatedcode.exceptions;

/**
 * HLA1516.1 exception {@code AttributeNotOwned}.
 */
@SuppressWarnings("serial")
public final class HlaAttributeNotOwnedException extends HlaBaseException
{
    public HlaAttributeNotOwnedException(final String message)
    {
        super(message);
    }

    public HlaAttributeNotOwnedException(final String message, final Throwable cause)
    {
        super(message, cause);
    }
}
