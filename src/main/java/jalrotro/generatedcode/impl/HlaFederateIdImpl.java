/*
 * Wraps an RTI FederateHandle and answers both the handle and name queries from it. Equality and
 * the hash code follow the wrapped handle, so two wrappers of equal handles act as the same key in
 * sets and maps.
 */
package jalrotro.generatedcode.impl;

import jalrotro.generatedcode.HlaFederateId;
import jalrotro.generatedcode.exceptions.HlaValueNotSetException;
import jalrotro.generatedcode.impl.utils.Equals;

import se.pitch.ral.api.FederateHandle;

/**
 * A federate as the RTI names it; built from null it is the unknown federate.
 */
final class HlaFederateIdImpl implements HlaFederateId {

    private final FederateHandle _federateHandle;

    HlaFederateIdImpl(final FederateHandle federateHandle) {
        _federateHandle = federateHandle;
    }

    @Override
    public boolean hasEncodedHlaFederateHandle() {
        // Both has-methods test the same field, so the encoded handle and the name are known
        // together or not at all.
        return _federateHandle != null;
    }

    @Override
    public byte[] getEncodedHlaFederateHandle() throws HlaValueNotSetException {
        if (_federateHandle == null) {
            throw new HlaValueNotSetException("Federate handle not known");
        }
        return _federateHandle.getEncodedHandle();
    }

    @Override
    public boolean hasFederateName() {
        return _federateHandle != null;
    }

    @Override
    public String getFederateName() throws HlaValueNotSetException {
        if (_federateHandle == null) {
            throw new HlaValueNotSetException("Federate name not known");
        }
        return _federateHandle.getFederateName();
    }

    @Override
    public boolean equals(final Object other) {
        // Only another HlaFederateIdImpl can be equal, and the comparison is on the wrapped
        // handles alone.
        return (other instanceof HlaFederateIdImpl) && Equals.isEquals(_federateHandle, ((HlaFederateIdImpl) other)._federateHandle);
    }

    @Override
    public int hashCode() {
        // A null handle hashes to 0. Otherwise the handle's own hash is used, in line with equals
        // comparing handles.
        return (_federateHandle == null) ? 0 : _federateHandle.hashCode();
    }

    @Override
    public String toString() {
        return (_federateHandle == null) ? "unknown federate" : _federateHandle.getFederateName();
    }
}
