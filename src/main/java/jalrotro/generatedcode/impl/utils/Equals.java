/*
 * Treats two nulls as equal and otherwise defers to a.equals(b).
 */
package jalrotro.generatedcode.impl.utils;

/**
 * Null-safe equality.
 */
public final class Equals {

    private Equals() {
    }

    public static boolean isEquals(final Object a, final Object b) {
        return (a == null) ? (b == null) : a.equals(b);
    }
}
