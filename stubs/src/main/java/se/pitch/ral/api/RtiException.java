/*
 * Stand-in for the RTI: the RTI is a host program that no package registry serves. This is a
 * plain in-process replacement written from what the binding calls; see RtiAmbassador.
 */
package se.pitch.ral.api;

/**
 * A call the RTI refused. The nested classes tell why.
 */
@SuppressWarnings("serial")
public class RtiException extends Exception {

    RtiException(final String message) {
        super(message);
    }

    RtiException(final String message, final Throwable cause) {
        super(message, cause);
    }

    /** The FOM can not be read or parsed. */
    public static final class FomError extends RtiException {
        FomError(final String message, final Throwable cause) {
            super(message, cause);
        }
    }

    /** A class, attribute or parameter name that the FOM does not hold. */
    public static final class NameNotFound extends RtiException {
        NameNotFound(final String message) {
            super(message);
        }
    }

    /** A federate or object instance name that is taken. */
    public static final class NameInUse extends RtiException {
        NameInUse(final String message) {
            super(message);
        }
    }

    /** An object instance name that is not allowed. */
    public static final class IllegalName extends RtiException {
        IllegalName(final String message) {
            super(message);
        }
    }

    /** The federate has resigned. */
    public static final class NotJoined extends RtiException {
        NotJoined(final String message) {
            super(message);
        }
    }

    /** A class the federate has not published. */
    public static final class NotPublished extends RtiException {
        NotPublished(final String message) {
            super(message);
        }
    }

    /** An object instance that does not exist (any more). */
    public static final class ObjectNotKnown extends RtiException {
        ObjectNotKnown(final String message) {
            super(message);
        }
    }

    /** An object instance that another federate registered. */
    public static final class NotOwned extends RtiException {
        NotOwned(final String message) {
            super(message);
        }
    }

    /** A logical time that is not allowed now. */
    public static final class InvalidLogicalTime extends RtiException {
        InvalidLogicalTime(final String message) {
            super(message);
        }
    }

    /** A time advance is already pending. */
    public static final class InTimeAdvancingState extends RtiException {
        InTimeAdvancingState(final String message) {
            super(message);
        }
    }

    /** A federation save is in progress. */
    public static final class SaveInProgress extends RtiException {
        SaveInProgress(final String message) {
            super(message);
        }
    }

    /** A federation restore is in progress. */
    public static final class RestoreInProgress extends RtiException {
        RestoreInProgress(final String message) {
            super(message);
        }
    }
}
