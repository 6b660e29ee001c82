package jalrotro.generatedcode.impl.utils;

import java.util.HashMap;

/**
 * Encoded attribute or parameter values by their FOM name.
 */
@SuppressWarnings("serial")
public final class NameValueMap extends HashMap<String, byte[]> {

    /**
     * @param copy whether to store a copy of the bytes rather than the array given
     */
    public void put(final String name, final byte[] value, final boolean copy) {
        put(name, copy ? value.clone() : value);
    }
}
