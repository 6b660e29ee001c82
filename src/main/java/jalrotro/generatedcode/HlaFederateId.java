/*
 * Identifies a federate by an optional encoded handle and an optional name, each with a presence
 * check to call before its throwing getter; equals is redeclared as part of the contract.
 */
package jalrotro.generatedcode;

import jalrotro.generatedcode.exceptions.HlaValueNotSetException;

public interface HlaFederateId
{
	boolean hasEncodedHlaFederateHandle();
	byte[] getEncodedHlaFederateHandle() throws HlaValueNotSetException;
	
	boolean hasFederateName();
	String getFederateName() throws HlaValueNotSetException;

	boolean equals( final Object other );
}
