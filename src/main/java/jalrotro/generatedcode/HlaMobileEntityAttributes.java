/*
 * Declares read access to the two mobile entity attributes and the enum that names them. Each
 * attribute has a has-check, a getter that declares HlaValueNotSetException, a getter that falls
 * back to a given default, and a time-stamped getter. The enum maps each attribute's object model
 * name to its constant.
 */
package jalrotro.generatedcode;

import jalrotro.generatedcode.datatypes.GroundReferenceStateStruct;
import jalrotro.generatedcode.datatypes.Location3DStruct;
import jalrotro.generatedcode.exceptions.HlaValueNotSetException;

import java.util.HashMap;
import java.util.Map;

public interface HlaMobileEntityAttributes
{
    /**
     * Each constant holds its object model name, and find turns such a name back into the
     * constant.
     */
    enum Attribute
    {
        LOCATION3D("Location3D"),
        GROUND_REFERENCE_STATE("GroundReferenceState");
        
        /**
         * Sized to the number of constants. The static block below fills it once the constants
         * exist, because an enum constructor cannot refer to a non-constant static field such as
         * this map.
         */
        private static final Map<String, Attribute> NAMES =
                                                          new HashMap<String, HlaMobileEntityAttributes.Attribute>(
                                                                                                                    values().length );
        
        static
        {
            for( Attribute hlaAttribute : values() )
                NAMES.put( hlaAttribute._name, hlaAttribute );
        }
        
        private final String _name;
        
        private Attribute( final String name ) { this._name = name; }
        
        public String getName() { return this._name; }
        
        /**
         * The lookup is an exact, case-sensitive match on the stored names, and unknown or null
         * names yield null. For example, find("Location3D") returns LOCATION3D, but
         * find("location3d") returns null.
         */
        public static Attribute find( final String hlaName )
        {
            return NAMES.get( hlaName );
        }
    }
    
    /**
     * Calling hasLocation3D first avoids the HlaValueNotSetException that getLocation3D declares.
     */
    boolean hasLocation3D();
    
    Location3DStruct getLocation3D() throws HlaValueNotSetException;
    
    /**
     * This overload takes a default value and throws nothing, unlike the one above, which throws
     * HlaValueNotSetException.
     */
    Location3DStruct getLocation3D( Location3DStruct defaultValue );
    
    /**
     * The value comes wrapped with its time stamp, and this getter declares the same exception as
     * the plain getter.
     */
    HlaTimeStamped<Location3DStruct> getLocation3DTimeStamped() throws HlaValueNotSetException;
    
    /**
     * This attribute has the same four accessors as Location3D, typed with
     * GroundReferenceStateStruct.
     */
    boolean hasGroundReferenceState();
    
    GroundReferenceStateStruct getGroundReferenceState() throws HlaValueNotSetException;
    
    GroundReferenceStateStruct getGroundReferenceState( GroundReferenceStateStruct defaultValue );
    
    HlaTimeStamped<GroundReferenceStateStruct> getGroundReferenceStateTimeStamped()
        throws HlaValueNotSetException;
}
