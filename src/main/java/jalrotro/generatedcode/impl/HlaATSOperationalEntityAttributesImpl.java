package jalrotro.generatedcode.impl;

import jalrotro.generatedcode.HlaATSOperationalEntityAttributes;

/**
 * The attribute snapshot of the ATSOperationalEntity object class, which has no attributes.
 */
final class HlaATSOperationalEntityAttributesImpl implements HlaATSOperationalEntityAttributes {
}
