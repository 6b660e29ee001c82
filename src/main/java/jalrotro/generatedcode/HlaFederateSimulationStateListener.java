/*
 * Callback for attribute updates on a federate simulation state. It reports which attributes
 * changed as a set of this type's own Attribute constants, along with both times, and the
 * Adapter's empty body lets a subclass ignore it.
 */
package jalrotro.generatedcode;

import java.util.Set;

public interface HlaFederateSimulationStateListener
{
	void attributesUpdated(HlaFederateSimulationState object, Set<HlaFederateSimulationStateAttributes.Attribute> updatedAttributes, HlaTimeStamp timeStamp, HlaLogicalTime logicalTime);

	public static abstract class Adapter implements HlaFederateSimulationStateListener
	{
		@Override
		public void attributesUpdated(HlaFederateSimulationState object, Set<HlaFederateSimulationStateAttributes.Attribute> updatedAttributes, HlaTimeStamp timeStamp, HlaLogicalTime logicalTime)
		{
		}
	}
}
