package jalrotro.generatedcode;

import jalrotro.generatedcode.datatypes.AirSpeedStruct;
import jalrotro.generatedcode.datatypes.GroundReferenceStateStruct;
import jalrotro.generatedcode.datatypes.Location3DStruct;
import jalrotro.generatedcode.datatypes.OrientationStruct;
import jalrotro.generatedcode.datatypes.WakeTurbulenceCategoryEnum;

/**
 * Listener for updates of the attributes of {@code BaseAircraft} object instances.
 * 
 * @see HlaBaseAircraftManager#addHlaBaseAircraftDefaultInstanceValueListener(HlaBaseAircraftValueListener)
 * @see HlaBaseAircraftManager#removeHlaBaseAircraftDefaultInstanceValueListener(HlaBaseAircraftValueListener)
 */
public interface HlaBaseAircraftValueListener
{
	//////////////////////////
	// Interface definition //
	//////////////////////////
	
	/**
	 * Notification that the {@code RegisteredNumberID} attribute of the given object instance
	 * has been updated to the given value.
	 * @param aircraft
	 *           the {@code BaseAircraft} instance for which the attributes were
	 *           updated.
	 * @param oldValue
	 *           the old value of the attribute (undefined if not previously set).
	 * @param oldValueSet
	 *           {@code true} iff the attribute value was set at the time of
	 *           callback.
	 * @param newValue
	 *           the new value of the attribute.
	 * @param stamp
	 *           the time stamp provided with the update, or {@code null} if no
	 *           time stamp.
	 * @param time
	 *           the logical time provided with the update, or {@code null} if no
	 *           logical time.
	 */
	public void registeredNumberIDUpdated(
		HlaBaseAircraft aircraft,
		String oldValue, boolean oldValueSet, String newValue,
		HlaTimeStamp stamp,
		HlaLogicalTime time );
	
	/**
	 * Notification that the {@code BelongFederate}
	 * attribute of the given object instance
	 * has been updated to the given value.
	 * @param baseAircraft
	 *           the {@code BaseAircraft} instance for which the attributes were
	 *           updated.
	 * @param oldValue
	 *           the old value of the attribute (undefined if not previously set).
	 * @param oldValueSet
	 *           {@code true} iff the attribute value was set at the time of
	 *           callback.
	 * @param newValue
	 *           the new value of the attribute.
	 * @param stamp
	 *           the time stamp provided with the update, or {@code null} if no
	 *           time stamp.
	 * @param time
	 *           the logical time provided with the update, or {@code null} if no
	 *           logical time.
	 */
	public void belongFederateUpdated(
		HlaBaseAircraft baseAircraft,
		String oldValue, boolean oldValueSet, String newValue,
		HlaTimeStamp stamp,
		HlaLogicalTime time );
	
	/**
	 * Notification that the {@code IsFlightTask}
	 * attribute of the given object instance
	 * has been updated to the given value.
	 * @param baseAircraft
	 *           the {@code BaseAircraft} instance for which the attributes were
	 *           updated.
	 * @param oldValue
	 *           the old value of the attribute (undefined if not previously set).
	 * @param oldValueSet
	 *           {@code true} iff the attribute value was set at the time of
	 *           callback.
	 * @param newValue
	 *           the new value of the attribute.
	 * @param stamp
	 *           the time stamp provided with the update, or {@code null} if no
	 *           time stamp.
	 * @param time
	 *           the logical time provided with the update, or {@code null} if no
	 *           logical time.
	 */
	public void isFlightTaskUpdated(
		HlaBaseAircraft baseAircraft,
		boolean oldValue, boolean oldValueSet, boolean newValue,
		HlaTimeStamp stamp,
		HlaLogicalTime time );
	
	/**
	 * Notification that the {@code CurFlightPlan}
	 * attribute of the given object instance
	 * has been updated to the given value.
	 * @param baseAircraft
	 *           the {@code BaseAircraft} instance for which the attributes were
	 *           updated.
	 * @param oldValue
	 *           the old value of the attribute (undefined if not previously set).
	 * @param oldValueSet
	 *           {@code true} iff the attribute value was set at the time of
	 *           callback.
	 * @param newValue
	 *           the new value of the attribute.
	 * @param stamp
	 *           the time stamp provided with the update, or {@code null} if no
	 *           time stamp.
	 * @param time
	 *           the logical time provided with the update, or {@code null} if no
	 *           logical time.
	 */
	public void curFlightPlanUpdated(
		HlaBaseAircraft baseAircraft,
		String oldValue, boolean oldValueSet, String newValue,
		HlaTimeStamp stamp,
		HlaLogicalTime time );
	
	/**
	 * Notification that the {@code AircraftType}
	 * attribute of the given object instance
	 * has been updated to the given value.
	 * @param baseAircraft
	 *           the {@code BaseAircraft} instance for which the attributes were
	 *           updated.
	 * @param oldValue
	 *           the old value of the attribute (undefined if not previously set).
	 * @param oldValueSet
	 *           {@code true} iff the attribute value was set at the time of
	 *           callback.
	 * @param newValue
	 *           the new value of the attribute.
	 * @param stamp
	 *           the time stamp provided with the update, or {@code null} if no
	 *           time stamp.
	 * @param time
	 *           the logical time provided with the update, or {@code null} if no
	 *           logical time.
	 */
	public void aircraftTypeUpdated(
		HlaBaseAircraft baseAircraft,
		String oldValue, boolean oldValueSet, String newValue,
		HlaTimeStamp stamp,
		HlaLogicalTime time );
	
	/**
	 * Notification that the {@code WakeTurbulenceCategory}
	 * attribute of the given object instance
	 * has been updated to the given value.
	 * @param baseAircraft
	 *           the {@code BaseAircraft} instance for which the attributes were
	 *           updated.
	 * @param oldValue
	 *           the old value of the attribute (undefined if not previously set).
	 * @param oldValueSet
	 *           {@code true} iff the attribute value was set at the time of
	 *           callback.
	 * @param newValue
	 *           the new value of the attribute.
	 * @param stamp
	 *           the time stamp provided with the update, or {@code null} if no
	 *           time stamp.
	 * @param time
	 *           the logical time provided with the update, or {@code null} if no
	 *           logical time.
	 */
	public void wakeTurbulenceCategoryUpdated(
		HlaBaseAircraft baseAircraft,
		WakeTurbulenceCategoryEnum oldValue, boolean oldValueSet, WakeTurbulenceCategoryEnum newValue,
		HlaTimeStamp stamp,
		HlaLogicalTime time );
	
	/**
	 * Notification that the {@code AirSpeed}
	 * attribute of the given object instance
	 * has been updated to the given value.
	 * @param baseAircraft
	 *           the {@code BaseAircraft} instance for which the attributes were
	 *           updated.
	 * @param oldValue
	 *           the old value of the attribute (undefined if not previously set).
	 * @param oldValueSet
	 *           {@code true} iff the attribute value was set at the time of
	 *           callback.
	 * @param newValue
	 *           the new value of the attribute.
	 * @param stamp
	 *           the time stamp provided with the update, or {@code null} if no
	 *           time stamp.
	 * @param time
	 *           the logical time provided with the update, or {@code null} if no
	 *           logical time.
	 */
	public void airSpeedUpdated(
		HlaBaseAircraft baseAircraft,
		AirSpeedStruct oldValue, boolean oldValueSet, AirSpeedStruct newValue,
		HlaTimeStamp stamp,
		HlaLogicalTime time );
	
	/**
	 * Notification that the {@code Orientation}
	 * attribute of the given object instance
	 * has been updated to the given value.
	 * @param baseAircraft
	 *           the {@code BaseAircraft} instance for which the attributes were
	 *           updated.
	 * @param oldValue
	 *           the old value of the attribute (undefined if not previously set).
	 * @param oldValueSet
	 *           {@code true} iff the attribute value was set at the time of
	 *           callback.
	 * @param newValue
	 *           the new value of the attribute.
	 * @param stamp
	 *           the time stamp provided with the update, or {@code null} if no
	 *           time stamp.
	 * @param time
	 *           the logical time provided with the update, or {@code null} if no
	 *           logical time.
	 */
	public void orientationUpdated(
		HlaBaseAircraft baseAircraft,
		OrientationStruct oldValue, boolean oldValueSet, OrientationStruct newValue,
		HlaTimeStamp stamp,
		HlaLogicalTime time );
	
	/**
	 * Notification that the {@code BaroAltitude}
	 * attribute of the given object instance
	 * has been updated to the given value.
	 * @param baseAircraft
	 *           the {@code BaseAircraft} instance for which the attributes were
	 *           updated.
	 * @param oldValue
	 *           the old value of the attribute (undefined if not previously set).
	 * @param oldValueSet
	 *           {@code true} iff the attribute value was set at the time of
	 *           callback.
	 * @param newValue
	 *           the new value of the attribute.
	 * @param stamp
	 *           the time stamp provided with the update, or {@code null} if no
	 *           time stamp.
	 * @param time
	 *           the logical time provided with the update, or {@code null} if no
	 *           logical time.
	 */
	public void baroAltitudeUpdated(
		HlaBaseAircraft baseAircraft,
		float oldValue, boolean oldValueSet, float newValue,
		HlaTimeStamp stamp,
		HlaLogicalTime time );
	
	/**
	 * Notification that the {@code Mass}
	 * attribute of the given object instance
	 * has been updated to the given value.
	 * @param baseAircraft
	 *           the {@code BaseAircraft} instance for which the attributes were
	 *           updated.
	 * @param oldValue
	 *           the old value of the attribute (undefined if not previously set).
	 * @param oldValueSet
	 *           {@code true} iff the attribute value was set at the time of
	 *           callback.
	 * @param newValue
	 *           the new value of the attribute.
	 * @param stamp
	 *           the time stamp provided with the update, or {@code null} if no
	 *           time stamp.
	 * @param time
	 *           the logical time provided with the update, or {@code null} if no
	 *           logical time.
	 */
	public void massUpdated(
		HlaBaseAircraft baseAircraft,
		float oldValue, boolean oldValueSet, float newValue,
		HlaTimeStamp stamp,
		HlaLogicalTime time );
	
	/**
	 * Notification that the {@code Company}
	 * attribute of the given object instance
	 * has been updated to the given value.
	 * @param baseAircraft
	 *           the {@code BaseAircraft} instance for which the attributes were
	 *           updated.
	 * @param oldValue
	 *           the old value of the attribute (undefined if not previously set).
	 * @param oldValueSet
	 *           {@code true} iff the attribute value was set at the time of
	 *           callback.
	 * @param newValue
	 *           the new value of the attribute.
	 * @param stamp
	 *           the time stamp provided with the update, or {@code null} if no
	 *           time stamp.
	 * @param time
	 *           the logical time provided with the update, or {@code null} if no
	 *           logical time.
	 */
	public void companyUpdated(
		HlaBaseAircraft baseAircraft,
		String oldValue, boolean oldValueSet, String newValue,
		HlaTimeStamp stamp,
		HlaLogicalTime time );
	
	/**
	 * Notification that the {@code OnGround}
	 * attribute of the given object instance
	 * has been updated to the given value.
	 * @param baseAircraft
	 *           the {@code BaseAircraft} instance for which the attributes were
	 *           updated.
	 * @param oldValue
	 *           the old value of the attribute (undefined if not previously set).
	 * @param oldValueSet
	 *           {@code true} iff the attribute value was set at the time of
	 *           callback.
	 * @param newValue
	 *           the new value of the attribute.
	 * @param stamp
	 *           the time stamp provided with the update, or {@code null} if no
	 *           time stamp.
	 * @param time
	 *           the logical time provided with the update, or {@code null} if no
	 *           logical time.
	 */
	public void onGroundUpdated(
		HlaBaseAircraft baseAircraft,
		boolean oldValue, boolean oldValueSet, boolean newValue,
		HlaTimeStamp stamp,
		HlaLogicalTime time );
	
	/**
	 * Notification that the inherited attribute {@code Location3D} of the given
	 * object instance has been updated to the given value.
	 * 
	 * @param baseAircraft
	 *           the {@code BaseAircraft} instance for which the attributes were
	 *           updated.
	 * @param oldValue
	 *           the old value of the attribute (undefined if not previously set).
	 * @param oldValueSet
	 *           {@code true} iff the attribute value was set at the time of
	 *           callback.
	 * @param newValue
	 *           the new value of the attribute.
	 * @param stamp
	 *           the time stamp provided with the update, or {@code null} if no
	 *           time stamp.
	 * @param time
	 *           the logical time provided with the update, or {@code null} if no
	 *           logical time.
	 */
	public void location3DUpdated(
		HlaBaseAircraft baseAircraft,
		Location3DStruct oldValue, boolean oldValueSet, Location3DStruct newValue,
		HlaTimeStamp stamp,
		HlaLogicalTime time );
	
	/**
	 * Notification that the inherited attribute {@code GroundReferenceState} of
	 * the given object instance has been updated to the given value.
	 * 
	 * @param baseAircraft
	 *           the {@code BaseAircraft} instance for which the attributes were
	 *           updated.
	 * @param oldValue
	 *           the old value of the attribute (undefined if not previously set).
	 * @param oldValueSet
	 *           {@code true} iff the attribute value was set at the time of
	 *           callback.
	 * @param newValue
	 *           the new value of the attribute.
	 * @param stamp
	 *           the time stamp provided with the update, or {@code null} if no
	 *           time stamp.
	 * @param time
	 *           the logical time provided with the update, or {@code null} if no
	 *           logical time.
	 */
	public void groundReferenceStateUpdated(
		HlaBaseAircraft baseAircraft,
		GroundReferenceStateStruct oldValue, boolean oldValueSet, GroundReferenceStateStruct newValue,
		HlaTimeStamp stamp,
		HlaLogicalTime time );
	
	/**
	 * Notification of changes in the producing federates.
	 * 
	 * @param baseAircraft
	 *          the instance for which the producing federate has changed.
	 * @param attribute
	 *          the attribute for which the producing federate changed.
	 * @param oldProducingFederate
	 *          the previous producing federate for these attributes, or
	 *          {@code null} if no such previous producing federate exists.
	 * @param newProducingFederate
	 *          the new producing federate for these attributes, or {@code null} if
	 *          no such producing federate exists.
	 * @param stamp
	 *          the time stamp provided associated with the change, or {@code null}
	 *          if no time stamp.
	 * @param time
	 *          the logical time provided associated with the change, or
	 *          {@code null} if no logical time.
	 */
	public void producingFederateUpdated(
		HlaBaseAircraft baseAircraft,
		HlaBaseAircraftAttributes.Attribute attribute,
		HlaFederateId oldProducingFederate,
		HlaFederateId newProducingFederate,
		HlaTimeStamp stamp,
		HlaLogicalTime time );
	
	//////////////////////
	// Empty adapter    //
	//////////////////////
	
	/**
	 * Empty implementation of {@code HlaBaseAircraftValueListener}.
	 * 
	 * @see HlaBaseAircraftValueListener
	 */
	public abstract static class Adapter
			implements HlaBaseAircraftValueListener
	{
		/**
		 * {@inheritDoc}
		 */
		@Override
		public void registeredNumberIDUpdated(
			HlaBaseAircraft aircraft,
			String oldValue, boolean oldValueSet, String newValue,
			HlaTimeStamp stamp,
			HlaLogicalTime time )
		{
		}
		
		/**
		 * {@inheritDoc}
		 */
		@Override
		public void belongFederateUpdated(
			HlaBaseAircraft baseAircraft,
			String oldValue, boolean oldValueSet, String newValue,
			HlaTimeStamp stamp,
			HlaLogicalTime time )
		{
		}
		
		/**
		 * {@inheritDoc}
		 */
		@Override
		public void isFlightTaskUpdated(
			HlaBaseAircraft baseAircraft,
			boolean oldValue, boolean oldValueSet, boolean newValue,
			HlaTimeStamp stamp,
			HlaLogicalTime time )
		{
		}
		
		/**
		 * {@inheritDoc}
		 */
		@Override
		public void curFlightPlanUpdated(
			HlaBaseAircraft baseAircraft,
			String oldValue, boolean oldValueSet, String newValue,
			HlaTimeStamp stamp,
			HlaLogicalTime time )
		{
		}
		
		/**
		 * {@inheritDoc}
		 */
		@Override
		public void aircraftTypeUpdated(
			HlaBaseAircraft baseAircraft,
			String oldValue, boolean oldValueSet, String newValue,
			HlaTimeStamp stamp,
			HlaLogicalTime time )
		{
		}
		
		/**
		 * {@inheritDoc}
		 */
		@Override
		public void wakeTurbulenceCategoryUpdated(
			HlaBaseAircraft baseAircraft,
			WakeTurbulenceCategoryEnum oldValue, boolean oldValueSet, WakeTurbulenceCategoryEnum newValue,
			HlaTimeStamp stamp,
			HlaLogicalTime time )
		{
		}
		
		/**
		 * {@inheritDoc}
		 */
		@Override
		public void airSpeedUpdated(
			HlaBaseAircraft baseAircraft,
			AirSpeedStruct oldValue, boolean oldValueSet, AirSpeedStruct newValue,
			HlaTimeStamp stamp,
			HlaLogicalTime time )
		{
		}
		
		/**
		 * {@inheritDoc}
		 */
		@Override
		public void orientationUpdated(
			HlaBaseAircraft baseAircraft,
			OrientationStruct oldValue, boolean oldValueSet, OrientationStruct newValue,
			HlaTimeStamp stamp,
			HlaLogicalTime time )
		{
		}
		
		/**
		 * {@inheritDoc}
		 */
		@Override
		public void baroAltitudeUpdated(
			HlaBaseAircraft baseAircraft,
			float oldValue, boolean oldValueSet, float newValue,
			HlaTimeStamp stamp,
			HlaLogicalTime time )
		{
		}
		
		/**
		 * {@inheritDoc}
		 */
		@Override
		public void massUpdated(
			HlaBaseAircraft baseAircraft,
			float oldValue, boolean oldValueSet, float newValue,
			HlaTimeStamp stamp,
			HlaLogicalTime time )
		{
		}
		
		/**
		 * {@inheritDoc}
		 */
		@Override
		public void companyUpdated(
			HlaBaseAircraft baseAircraft,
			String oldValue, boolean oldValueSet, String newValue,
			HlaTimeStamp stamp,
			HlaLogicalTime time )
		{
		}
		
		/**
		 * {@inheritDoc}
		 */
		@Override
		public void onGroundUpdated(
			HlaBaseAircraft baseAircraft,
			boolean oldValue, boolean oldValueSet, boolean newValue,
			HlaTimeStamp stamp,
			HlaLogicalTime time )
		{
		}
		
		/**
		 * {@inheritDoc}
		 */
		@Override
		public void location3DUpdated(
			HlaBaseAircraft baseAircraft,
			Location3DStruct oldValue, boolean oldValueSet, Location3DStruct newValue,
			HlaTimeStamp stamp,
			HlaLogicalTime time )
		{
		}
		
		/**
		 * {@inheritDoc}
		 */
		@Override
		public void groundReferenceStateUpdated(
			HlaBaseAircraft baseAircraft,
			GroundReferenceStateStruct oldValue, boolean oldValueSet, GroundReferenceStateStruct newValue,
			HlaTimeStamp stamp,
			HlaLogicalTime time )
		{
		}
		
		/**
		 * {@inheritDoc}
		 */
		@Override
		public void producingFederateUpdated(
			HlaBaseAircraft baseAircraft,
			HlaBaseAircraftAttributes.Attribute attribute,
			HlaFederateId oldProducingFederate,
			HlaFederateId newProducingFederate,
			HlaTimeStamp stamp,
			HlaLogicalTime time )
		{
		}
	}
}
