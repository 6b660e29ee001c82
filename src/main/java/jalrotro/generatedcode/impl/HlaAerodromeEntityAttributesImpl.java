/*
 * Holds a fixed set of AerodromeEntity attribute values for callers, one AttributeValue per
 * attribute built in the constructor. Each attribute has the same four readers: a presence test, a
 * getter that throws HlaValueNotSetException when the value is absent, a getter that falls back to
 * a caller default, and a getter that returns the value with its timestamp. The readers only
 * consult the fields this object holds.
 */
package jalrotro.generatedcode.impl;

import jalrotro.generatedcode.HlaAerodromeEntityAttributes;
import jalrotro.generatedcode.HlaTimeStamped;
import jalrotro.generatedcode.datatypes.HLARWYSturct;
import jalrotro.generatedcode.exceptions.HlaValueNotSetException;
import jalrotro.generatedcode.impl.utils.AttributeValue;

/**
 * A snapshot of the AerodromeEntity attribute values.
 */
final class HlaAerodromeEntityAttributesImpl implements HlaAerodromeEntityAttributes {

    /**
     * The six holders are final and set once in the constructor; nothing in this class writes to
     * them afterwards.
     */
    private final AttributeValue<String> _iCAOCodeID;
    private final AttributeValue<Double> _aDLon;
    private final AttributeValue<Double> _aDLat;
    private final AttributeValue<Double> _aDElevation;
    private final AttributeValue<Short> _rWYNum;
    private final AttributeValue<HLARWYSturct[]> _rWYInfoList;

    HlaAerodromeEntityAttributesImpl(final AttributeValue<String> iCAOCodeID, final AttributeValue<Double> aDLon, final AttributeValue<Double> aDLat, final AttributeValue<Double> aDElevation, final AttributeValue<Short> rWYNum, final AttributeValue<HLARWYSturct[]> rWYInfoList) {
        // Each holder is built afresh from the one passed in, so this object does not keep the
        // caller's AttributeValue objects themselves.
        _iCAOCodeID = new AttributeValue<String>(iCAOCodeID);
        _aDLon = new AttributeValue<Double>(aDLon);
        _aDLat = new AttributeValue<Double>(aDLat);
        _aDElevation = new AttributeValue<Double>(aDElevation);
        _rWYNum = new AttributeValue<Short>(rWYNum);
        _rWYInfoList = new AttributeValue<HLARWYSturct[]>(rWYInfoList);
    }

    @Override
    public boolean hasICAOCodeID() {
        return _iCAOCodeID.hasValue();
    }

    /**
     * The throwing getter: a set value is returned, otherwise HlaValueNotSetException names the
     * attribute, so callers should test with hasICAOCodeID or use the default overload when
     * absence is normal.
     */
    @Override
    public String getICAOCodeID() throws HlaValueNotSetException {
        if (_iCAOCodeID.hasValue()) {
            return _iCAOCodeID.getValue();
        }
        throw new HlaValueNotSetException("Attribute 'iCAOCodeID' not set");
    }

    /**
     * Never throws; an absent value yields defaultValue unchanged, including a null default.
     */
    @Override
    public String getICAOCodeID(final String defaultValue) {
        if (_iCAOCodeID.hasValue()) {
            return _iCAOCodeID.getValue();
        }
        return defaultValue;
    }

    /**
     * Returns the value together with its timestamp from the holder's getTimestampedValueForUser,
     * and refuses with the same exception as the plain getter when no value is set.
     */
    @Override
    public HlaTimeStamped<String> getICAOCodeIDTimeStamped() throws HlaValueNotSetException {
        if (_iCAOCodeID.hasValue()) {
            return _iCAOCodeID.getTimestampedValueForUser();
        }
        throw new HlaValueNotSetException("Attribute 'iCAOCodeID' not set");
    }

    @Override
    public boolean hasADLon() {
        return _aDLon.hasValue();
    }

    /**
     * The numeric getters unbox the stored Double, which is only done after hasValue succeeds.
     */
    @Override
    public double getADLon() throws HlaValueNotSetException {
        if (_aDLon.hasValue()) {
            return _aDLon.getValue();
        }
        throw new HlaValueNotSetException("Attribute 'aDLon' not set");
    }

    @Override
    public double getADLon(final double defaultValue) {
        if (_aDLon.hasValue()) {
            return _aDLon.getValue();
        }
        return defaultValue;
    }

    @Override
    public HlaTimeStamped<Double> getADLonTimeStamped() throws HlaValueNotSetException {
        if (_aDLon.hasValue()) {
            return _aDLon.getTimestampedValueForUser();
        }
        throw new HlaValueNotSetException("Attribute 'aDLon' not set");
    }

    @Override
    public boolean hasADLat() {
        return _aDLat.hasValue();
    }

    @Override
    public double getADLat() throws HlaValueNotSetException {
        if (_aDLat.hasValue()) {
            return _aDLat.getValue();
        }
        throw new HlaValueNotSetException("Attribute 'aDLat' not set");
    }

    @Override
    public double getADLat(final double defaultValue) {
        if (_aDLat.hasValue()) {
            return _aDLat.getValue();
        }
        return defaultValue;
    }

    @Override
    public HlaTimeStamped<Double> getADLatTimeStamped() throws HlaValueNotSetException {
        if (_aDLat.hasValue()) {
            return _aDLat.getTimestampedValueForUser();
        }
        throw new HlaValueNotSetException("Attribute 'aDLat' not set");
    }

    @Override
    public boolean hasADElevation() {
        return _aDElevation.hasValue();
    }

    @Override
    public double getADElevation() throws HlaValueNotSetException {
        if (_aDElevation.hasValue()) {
            return _aDElevation.getValue();
        }
        throw new HlaValueNotSetException("Attribute 'aDElevation' not set");
    }

    @Override
    public double getADElevation(final double defaultValue) {
        if (_aDElevation.hasValue()) {
            return _aDElevation.getValue();
        }
        return defaultValue;
    }

    @Override
    public HlaTimeStamped<Double> getADElevationTimeStamped() throws HlaValueNotSetException {
        if (_aDElevation.hasValue()) {
            return _aDElevation.getTimestampedValueForUser();
        }
        throw new HlaValueNotSetException("Attribute 'aDElevation' not set");
    }

    @Override
    public boolean hasRWYNum() {
        return _rWYNum.hasValue();
    }

    @Override
    public short getRWYNum() throws HlaValueNotSetException {
        // The stored Short is unboxed to the primitive return type; the int 16 bit range of the
        // encoded value is what this can hold.
        if (_rWYNum.hasValue()) {
            return _rWYNum.getValue();
        }
        throw new HlaValueNotSetException("Attribute 'rWYNum' not set");
    }

    @Override
    public short getRWYNum(final short defaultValue) {
        if (_rWYNum.hasValue()) {
            return _rWYNum.getValue();
        }
        return defaultValue;
    }

    @Override
    public HlaTimeStamped<Short> getRWYNumTimeStamped() throws HlaValueNotSetException {
        if (_rWYNum.hasValue()) {
            return _rWYNum.getTimestampedValueForUser();
        }
        throw new HlaValueNotSetException("Attribute 'rWYNum' not set");
    }

    @Override
    public boolean hasRWYInfoList() {
        return _rWYInfoList.hasValue();
    }

    /**
     * The array attribute is read through getValueForUser, whereas the scalar getters use
     * getValue.
     */
    @Override
    public HLARWYSturct[] getRWYInfoList() throws HlaValueNotSetException {
        if (_rWYInfoList.hasValue()) {
            return _rWYInfoList.getValueForUser();
        }
        throw new HlaValueNotSetException("Attribute 'rWYInfoList' not set");
    }

    @Override
    public HLARWYSturct[] getRWYInfoList(final HLARWYSturct[] defaultValue) {
        // The default is returned as passed, so a caller supplying a shared array gets that very
        // array back.
        if (_rWYInfoList.hasValue()) {
            return _rWYInfoList.getValueForUser();
        }
        return defaultValue;
    }

    @Override
    public HlaTimeStamped<HLARWYSturct[]> getRWYInfoListTimeStamped() throws HlaValueNotSetException {
        if (_rWYInfoList.hasValue()) {
            return _rWYInfoList.getTimestampedValueForUser();
        }
        throw new HlaValueNotSetException("Attribute 'rWYInfoList' not set");
    }
}
