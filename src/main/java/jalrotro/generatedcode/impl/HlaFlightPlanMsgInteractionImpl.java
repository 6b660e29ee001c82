/*
 * Collects the parameter values of one FlightPlanMsg interaction before it is sent. The
 * constructor binds the builder to its interaction manager and to the FLIGHT_PLAN_MSG kind. Each
 * setter stores its argument through the inherited setValue, keyed by a name constant from
 * HlaFlightPlanMsgParametersImpl. That class's encode and decode read the same constants, so a
 * parameter set here is found there only while both sides use the identical key.
 */
package jalrotro.generatedcode.impl;

import jalrotro.generatedcode.HlaInteractionManager.HlaFlightPlanMsgInteraction;
import jalrotro.generatedcode.HlaInteractionManager.Interaction;
import jalrotro.generatedcode.datatypes.HLARWYSturct;

/**
 * Builder of a FlightPlanMsg interaction.
 */
final class HlaFlightPlanMsgInteractionImpl extends HlaBaseMessageInteractionImpl<HlaFlightPlanMsgInteraction> implements HlaFlightPlanMsgInteraction {

    /**
     * Package-private, so builders are created only by code in this package, such as the
     * interaction manager passed in here.
     */
    HlaFlightPlanMsgInteractionImpl(final HlaInteractionManagerImpl interactionManager) {
        super(interactionManager, Interaction.FLIGHT_PLAN_MSG);
    }

    @Override
    public HlaFlightPlanMsgInteraction setFltNo(final String fltNo) {
        // Returns setValue's result typed as this interaction interface, which lets a caller
        // invoke the next setter on the returned object.
        return setValue(HlaFlightPlanMsgParametersImpl.FLT_NO_PARAMETER_NAME, fltNo);
    }

    @Override
    public HlaFlightPlanMsgInteraction setDepAD(final String depAD) {
        // The five text setters (FltNo, DepAD, ArrAD, ACRegisteredNum, ACType) all end up encoded
        // by the manager's _hLAASCIIstringEncoder.
        return setValue(HlaFlightPlanMsgParametersImpl.DEP_AD_PARAMETER_NAME, depAD);
    }

    @Override
    public HlaFlightPlanMsgInteraction setArrAD(final String arrAD) {
        return setValue(HlaFlightPlanMsgParametersImpl.ARR_AD_PARAMETER_NAME, arrAD);
    }

    @Override
    public HlaFlightPlanMsgInteraction setACRegisteredNum(final String acRegisteredNum) {
        return setValue(HlaFlightPlanMsgParametersImpl.AC_REGISTERED_NUM_PARAMETER_NAME, acRegisteredNum);
    }

    @Override
    public HlaFlightPlanMsgInteraction setACType(final String acType) {
        return setValue(HlaFlightPlanMsgParametersImpl.AC_TYPE_PARAMETER_NAME, acType);
    }

    @Override
    public HlaFlightPlanMsgInteraction setCruAlt(final Short cruAlt) {
        // CruAlt and CruIAS take boxed Shorts; on sending they go through _hLAinteger16BEEncoder,
        // and the parameters class hands them back as primitive shorts.
        return setValue(HlaFlightPlanMsgParametersImpl.CRU_ALT_PARAMETER_NAME, cruAlt);
    }

    @Override
    public HlaFlightPlanMsgInteraction setCruIAS(final Short cruIAS) {
        return setValue(HlaFlightPlanMsgParametersImpl.CRU_IAS_PARAMETER_NAME, cruIAS);
    }

    @Override
    public HlaFlightPlanMsgInteraction setDepRWY(final HLARWYSturct depRWY) {
        // Both runway setters take an HLARWYSturct, which the parameters class encodes and decodes
        // with the manager's _hLARWYSturct coders.
        return setValue(HlaFlightPlanMsgParametersImpl.DEP_RWY_PARAMETER_NAME, depRWY);
    }

    @Override
    public HlaFlightPlanMsgInteraction setArrRWY(final HLARWYSturct arrRWY) {
        return setValue(HlaFlightPlanMsgParametersImpl.ARR_RWY_PARAMETER_NAME, arrRWY);
    }
}
