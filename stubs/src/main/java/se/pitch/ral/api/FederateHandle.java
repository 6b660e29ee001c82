/*
 * Stand-in for the RTI: the RTI is a host program that no package registry serves. This is a
 * plain in-process replacement written from what the binding calls; see RtiAmbassador.
 */
package se.pitch.ral.api;

import java.nio.ByteBuffer;

/**
 * A federate joined to a federation.
 */
public final class FederateHandle {
    private final int _id;
    private final String _federateName;

    FederateHandle(final int id, final String federateName) {
        _id = id;
        _federateName = federateName;
    }

    public String getFederateName() {
        return _federateName;
    }

    public byte[] getEncodedHandle() {
        return ByteBuffer.allocate(4).putInt(_id).array();
    }

    @Override
    public boolean equals(final Object other) {
        return (other instanceof FederateHandle) && ((FederateHandle) other)._id == _id;
    }

    @Override
    public int hashCode() {
        return _id;
    }

    @Override
    public String toString() {
        return _federateName + "#" + _id;
    }
}
