/*
 * Holds a fixed view of the two MobileEntity attribute values, built from AttributeValue objects
 * of its own that are made from the ones passed in. Its getters read only these fields and never
 * decode or contact the instance.
 */
package jalrotro.generatedcode.impl;

import jalrotro.generatedcode.HlaMobileEntityAttributes;
import jalrotro.generatedcode.HlaTimeStamped;
import jalrotro.generatedcode.datatypes.GroundReferenceStateStruct;
import jalrotro.generatedcode.datatypes.Location3DStruct;
import jalrotro.generatedcode.exceptions.HlaValueNotSetException;
import jalrotro.generatedcode.impl.utils.AttributeValue;

/**
 * A snapshot of the MobileEntity attribute values; an unset value is reported by throwing, by
 * returning the caller's default, or through has*().
 */
class HlaMobileEntityAttributesImpl implements HlaMobileEntityAttributes {

    private final AttributeValue<Location3DStruct> _location3D;
    private final AttributeValue<GroundReferenceStateStruct> _groundReferenceState;

    /**
     * New AttributeValue objects are built from the given ones; HlaMobileEntityImpl calls this
     * while holding its attributes lock, after decoding any pending bytes.
     */
    HlaMobileEntityAttributesImpl(final AttributeValue<Location3DStruct> location3D, final AttributeValue<GroundReferenceStateStruct> groundReferenceState) {
        _location3D = new AttributeValue<Location3DStruct>(location3D);
        _groundReferenceState = new AttributeValue<GroundReferenceStateStruct>(groundReferenceState);
    }

    @Override
    public boolean hasLocation3D() {
        return _location3D.hasValue();
    }

    @Override
    public Location3DStruct getLocation3D() throws HlaValueNotSetException {
        if (_location3D.hasValue()) {
            return _location3D.getValue();
        }
        // The exception message names the missing attribute.
        throw new HlaValueNotSetException("Attribute 'location3D' not set");
    }

    @Override
    public Location3DStruct getLocation3D(final Location3DStruct defaultValue) {
        if (_location3D.hasValue()) {
            return _location3D.getValue();
        }
        // The caller's default is returned as given, null included.
        return defaultValue;
    }

    @Override
    public HlaTimeStamped<Location3DStruct> getLocation3DTimeStamped() throws HlaValueNotSetException {
        if (_location3D.hasValue()) {
            // Gives the value together with its time data; it throws like getLocation3D when there
            // is no value.
            return _location3D.getTimestampedValueForUser();
        }
        throw new HlaValueNotSetException("Attribute 'location3D' not set");
    }

    @Override
    public boolean hasGroundReferenceState() {
        return _groundReferenceState.hasValue();
    }

    @Override
    public GroundReferenceStateStruct getGroundReferenceState() throws HlaValueNotSetException {
        if (_groundReferenceState.hasValue()) {
            // Same three access forms as location3D, applied to groundReferenceState.
            return _groundReferenceState.getValue();
        }
        throw new HlaValueNotSetException("Attribute 'groundReferenceState' not set");
    }

    @Override
    public GroundReferenceStateStruct getGroundReferenceState(final GroundReferenceStateStruct defaultValue) {
        if (_groundReferenceState.hasValue()) {
            return _groundReferenceState.getValue();
        }
        // The default is returned unchanged when no value is held.
        return defaultValue;
    }

    @Override
    public HlaTimeStamped<GroundReferenceStateStruct> getGroundReferenceStateTimeStamped() throws HlaValueNotSetException {
        if (_groundReferenceState.hasValue()) {
            return _groundReferenceState.getTimestampedValueForUser();
        }
        throw new HlaValueNotSetException("Attribute 'groundReferenceState' not set");
    }
}
