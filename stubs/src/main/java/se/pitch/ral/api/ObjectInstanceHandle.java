/*
 * Stand-in for the RTI: the RTI is a host program that no package registry serves. This is a
 * plain in-process replacement written from what the binding calls; see RtiAmbassador.
 */
package se.pitch.ral.api;

import java.nio.ByteBuffer;

/**
 * A registered object instance and its name, unique in its federation.
 */
public final class ObjectInstanceHandle {
    private final long _id;
    private final String _objectInstanceName;

    ObjectInstanceHandle(final long id, final String objectInstanceName) {
        _id = id;
        _objectInstanceName = objectInstanceName;
    }

    public String getObjectInstanceName() {
        return _objectInstanceName;
    }

    public byte[] getEncodedHandle() {
        return ByteBuffer.allocate(8).putLong(_id).array();
    }

    @Override
    public boolean equals(final Object other) {
        return (other instanceof ObjectInstanceHandle) && ((ObjectInstanceHandle) other)._id == _id;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(_id);
    }

    @Override
    public String toString() {
        return _objectInstanceName;
    }
}
