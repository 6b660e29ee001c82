package jalrotro.generatedcode.impl;

import jalrotro.generatedcode.HlaAppATCOperationalEntityAttributes;
import jalrotro.generatedcode.impl.utils.AttributeValue;

/**
 * The ATC attribute snapshot, as the App ATC class adds no attributes of its own.
 */
final class HlaAppATCOperationalEntityAttributesImpl extends HlaATCOperationalEntityAttributesImpl implements HlaAppATCOperationalEntityAttributes {

    HlaAppATCOperationalEntityAttributesImpl(final AttributeValue<String[]> controlSectorIDList, final AttributeValue<String> aTCInsID, final AttributeValue<String[]> controlAircraftIDList) {
        super(controlSectorIDList, aTCInsID, controlAircraftIDList);
    }
}
