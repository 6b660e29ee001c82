/*
 * Checked exception extending HlaBaseException; each constructor passes its message, and
 * optionally an underlying cause, straight to the base class.
 */
package jalrotro.generatedcode.impl;

import jalrotro.generatedcode.HlaATCOperationalEntityAttributes;
import jalrotro.generatedcode.HlaTimeStamped;
import jalrotro.generatedcode.exceptions.HlaValueNotSetException;
import jalrotro.generatedcode.impl.utils.AttributeValue;

class HlaATCOperationalEntityAttributesImpl implements HlaATCOperationalEntityAttributes {

    private final AttributeValue<String[]> _controlSectorIDList;
    private final AttributeValue<String> _aTCInsID;
    private final AttributeValue<String[]> _controlAircraftIDList;

    /**
     * Builds a fresh AttributeValue from each argument, so the final fields never refer to the
     * caller's holder objects themselves.
     */
    HlaATCOperationalEntityAttributesImpl(final AttributeValue<String[]> controlSectorIDList, final AttributeValue<String> aTCInsID, final AttributeValue<String[]> controlAircraftIDList) {
        _controlSectorIDList = new AttributeValue<String[]>(controlSectorIDList);
        _aTCInsID = new AttributeValue<String>(aTCInsID);
        _controlAircraftIDList = new AttributeValue<String[]>(controlAircraftIDList);
    }

    @Override
    public boolean hasControlSectorIDList() {
        return _controlSectorIDList.hasValue();
    }

    @Override
    public String[] getControlSectorIDList() throws HlaValueNotSetException {
        // Reads only after hasValue confirms a value, otherwise throws; callers unsure whether the
        // value is set should check hasControlSectorIDList first or use the default-value
        // overload.
        if (_controlSectorIDList.hasValue()) {
            return _controlSectorIDList.getValueForUser();
        }
        throw new HlaValueNotSetException("Attribute 'controlSectorIDList' not set");
    }

    /**
     * Never throws for an absent value: it returns defaultValue exactly as passed, which may be
     * null.
     */
    @Override
    public String[] getControlSectorIDList(final String[] defaultValue) {
        if (_controlSectorIDList.hasValue()) {
            return _controlSectorIDList.getValueForUser();
        }
        return defaultValue;
    }

    @Override
    public HlaTimeStamped<String[]> getControlSectorIDListTimeStamped() throws HlaValueNotSetException {
        // Returns the value paired with its time stamp as an HlaTimeStamped, throwing like the
        // plain getter when nothing is set.
        if (_controlSectorIDList.hasValue()) {
            return _controlSectorIDList.getTimestampedValueForUser();
        }
        throw new HlaValueNotSetException("Attribute 'controlSectorIDList' not set");
    }
    @Override
    public boolean hasATCInsID() {
        return _aTCInsID.hasValue();
    }

    /**
     * Unlike the array getters, this string is read through getValue rather than getValueForUser,
     * while its time-stamped variant still uses getTimestampedValueForUser.
     */
    @Override
    public String getATCInsID() throws HlaValueNotSetException {
        if (_aTCInsID.hasValue()) {
            return _aTCInsID.getValue();
        }
        throw new HlaValueNotSetException("Attribute 'aTCInsID' not set");
    }

    @Override
    public String getATCInsID(final String defaultValue) {
        if (_aTCInsID.hasValue()) {
            return _aTCInsID.getValue();
        }
        return defaultValue;
    }

    @Override
    public HlaTimeStamped<String> getATCInsIDTimeStamped() throws HlaValueNotSetException {
        if (_aTCInsID.hasValue()) {
            return _aTCInsID.getTimestampedValueForUser();
        }
        throw new HlaValueNotSetException("Attribute 'aTCInsID' not set");
    }
    @Override
    public boolean hasControlAircraftIDList() {
        return _controlAircraftIDList.hasValue();
    }

    /**
     * Same presence rule as the sector list: throws when unset, while the overload below returns
     * its default argument instead.
     */
    @Override
    public String[] getControlAircraftIDList() throws HlaValueNotSetException {
        if (_controlAircraftIDList.hasValue()) {
            return _controlAircraftIDList.getValueForUser();
        }
        throw new HlaValueNotSetException("Attribute 'controlAircraftIDList' not set");
    }

    @Override
    public String[] getControlAircraftIDList(final String[] defaultValue) {
        if (_controlAircraftIDList.hasValue()) {
            return _controlAircraftIDList.getValueForUser();
        }
        return defaultValue;
    }

    @Override
    public HlaTimeStamped<String[]> getControlAircraftIDListTimeStamped() throws HlaValueNotSetException {
        if (_controlAircraftIDList.hasValue()) {
            return _controlAircraftIDList.getTimestampedValueForUser();
        }
        throw new HlaValueNotSetException("Attribute 'controlAircraftIDList' not set");
    }
}
