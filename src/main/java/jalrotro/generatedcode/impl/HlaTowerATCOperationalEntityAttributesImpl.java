package jalrotro.generatedcode.impl;

import jalrotro.generatedcode.HlaTowerATCOperationalEntityAttributes;
import jalrotro.generatedcode.impl.utils.AttributeValue;

/**
 * The ATC attribute snapshot, as the Tower ATC class adds no attributes of its own.
 */
final class HlaTowerATCOperationalEntityAttributesImpl extends HlaATCOperationalEntityAttributesImpl implements HlaTowerATCOperationalEntityAttributes {

    HlaTowerATCOperationalEntityAttributesImpl(final AttributeValue<String[]> controlSectorIDList, final AttributeValue<String> aTCInsID, final AttributeValue<String[]> controlAircraftIDList) {
        super(controlSectorIDList, aTCInsID, controlAircraftIDList);
    }
}
