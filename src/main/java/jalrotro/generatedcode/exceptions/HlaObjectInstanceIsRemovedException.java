package jalrotro.generatedcode.exceptions;

/**
 * This exception signals that an object instance is removed.
 * <p>
 * This exception links to HLA {@code ObjectInstanceNotKnown}.
 */
@SuppressWarnings("serial")
public final class HlaObjectInstanceIsRemovedException extends HlaBaseRuntimeException
{
    /**
     * The instance name is the whole message, so getMessage() returns the name alone.
     */
    public HlaObjectInstanceIsRemovedException(final String instanceName)
    {
        super(instanceName);
    }

    public HlaObjectInstanceIsRemovedException(final String message, final Throwable cause)
    {
        super(message, cause);
    }
}
