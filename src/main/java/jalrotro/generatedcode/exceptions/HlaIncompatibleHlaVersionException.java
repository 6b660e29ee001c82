/*
 * Unchecked exception under HlaBaseRuntimeException, so it needs no throws declaration; the
 * constructors forward message and optional cause to the base class.
 */
package jalrotro.generatedcode.exceptions;

/**
 * HLA1516.1 exception {@code IncompatibleHLAVersion}.
 */
@SuppressWarnings("serial")
public final class HlaIncompatibleHlaVersionException extends HlaBaseRuntimeException
{
    public HlaIncompatibleHlaVersionException(final String message)
    {
        super(message);
    }

    public HlaIncompatibleHlaVersionException(final String message, final Throwable cause)
    {
        super(message, cause);
    }
}
