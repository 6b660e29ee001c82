package jalrotro.generatedcode;

/**
 * This class represents the object class ATSOperationalEntity.
 *
 */
public interface HlaATSOperationalEntityAttributes {

	/**
	 * This enum represents all attributes of ATSOperationalEntity object class.
	 *
	 */
	public enum Attribute {
		/**
		 * This class declares no attributes, so the semicolon ends an empty constant list.
		 */
		;
	}
}
