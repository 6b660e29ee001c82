/*
 * Builds a ConflictMsg interaction: the BaseMessage setters and all send methods come from the
 * base class, while the four setters here store values under the parameter names defined in
 * HlaConflictMsgParametersImpl, which are the keys its encode reads.
 */
package jalrotro.generatedcode.impl;

import jalrotro.generatedcode.HlaInteractionManager.HlaConflictMsgInteraction;
import jalrotro.generatedcode.HlaInteractionManager.Interaction;

/**
 * Builder of a ConflictMsg interaction.
 */
final class HlaConflictMsgInteractionImpl extends HlaBaseMessageInteractionImpl<HlaConflictMsgInteraction> implements HlaConflictMsgInteraction {

    HlaConflictMsgInteractionImpl(final HlaInteractionManagerImpl interactionManager) {
        // Fixes the interaction class, so every send from this builder goes out as CONFLICT_MSG.
        super(interactionManager, Interaction.CONFLICT_MSG);
    }

    @Override
    public HlaConflictMsgInteraction setFltNo(final String fltNo) {
        // A null argument removes FltNo, so it is not sent.
        return setValue(HlaConflictMsgParametersImpl.FLT_NO_PARAMETER_NAME, fltNo);
    }

    @Override
    public HlaConflictMsgInteraction setACRegisteredNum(final String acRegisteredNum) {
        return setValue(HlaConflictMsgParametersImpl.AC_REGISTERED_NUM_PARAMETER_NAME, acRegisteredNum);
    }

    @Override
    public HlaConflictMsgInteraction setTargetACNo(final String targetACNo) {
        return setValue(HlaConflictMsgParametersImpl.TARGET_AC_NO_PARAMETER_NAME, targetACNo);
    }

    @Override
    public HlaConflictMsgInteraction setResolutionType(final String resolutionType) {
        return setValue(HlaConflictMsgParametersImpl.RESOLUTION_TYPE_PARAMETER_NAME, resolutionType);
    }
}
