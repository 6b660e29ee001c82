/*
 * Builds a LandingMsg interaction by storing four string parameters under the names that
 * HlaLandingMsgParametersImpl encodes and decodes. Each setter hands its name and value to the
 * inherited setValue and returns that call's result, so calls can be chained. Because both classes
 * use the same shared name constants, a value set here is read back by the matching getter there.
 */
package jalrotro.generatedcode.impl;

import jalrotro.generatedcode.HlaInteractionManager.HlaLandingMsgInteraction;
import jalrotro.generatedcode.HlaInteractionManager.Interaction;

/**
 * Builder of a LandingMsg interaction.
 */
final class HlaLandingMsgInteractionImpl extends HlaBaseMessageInteractionImpl<HlaLandingMsgInteraction> implements HlaLandingMsgInteraction {

    HlaLandingMsgInteractionImpl(final HlaInteractionManagerImpl interactionManager) {
        // The base class is bound to the LANDING_MSG interaction kind here, which ties every value
        // set through this builder to that interaction.
        super(interactionManager, Interaction.LANDING_MSG);
    }

    @Override
    public HlaLandingMsgInteraction setFltNo(final String fltNo) {
        return setValue(HlaLandingMsgParametersImpl.FLT_NO_PARAMETER_NAME, fltNo);
    }

    @Override
    public HlaLandingMsgInteraction setACRegisteredNum(final String acRegisteredNum) {
        return setValue(HlaLandingMsgParametersImpl.AC_REGISTERED_NUM_PARAMETER_NAME, acRegisteredNum);
    }

    @Override
    public HlaLandingMsgInteraction setDepAD(final String depAD) {
        return setValue(HlaLandingMsgParametersImpl.DEP_AD_PARAMETER_NAME, depAD);
    }

    @Override
    public HlaLandingMsgInteraction setArrAD(final String arrAD) {
        return setValue(HlaLandingMsgParametersImpl.ARR_AD_PARAMETER_NAME, arrAD);
    }
}
