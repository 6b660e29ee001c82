/*
 * Accumulates an equality verdict across a chain of append calls. The flag starts true, each
 * append compares one pair and stores the result, and once the flag is false every later append
 * returns at once without comparing. isEquals reads the final verdict. Primitives are compared by
 * value, floating point by bit pattern, arrays through Arrays.equals and other objects through
 * equals; nothing resets the flag, so one builder serves one comparison.
 */
package jalrotro.generatedcode.datatypes;

import java.util.Arrays;

final class EqualsBuilder {

    /**
     * Starts true, so an empty chain reports equal; each append runs only while it is true, so it
     * can only move from true to false.
     */
    private boolean _equals = true;

    public EqualsBuilder() {
    }

    /**
     * Identical references, including two nulls, count as equal, while one null against a non-null
     * is unequal; non-arrays use lhs.equals(rhs), and arrays of different runtime classes are
     * unequal, otherwise the matching typed array overload runs.
     */
    public EqualsBuilder append(Object lhs, Object rhs) {
        if(!this._equals)
            return this;

        if(lhs == rhs)
            return this;

        if(lhs == null || rhs == null) {
            this._equals = false;
            return this;
        }

        if(!lhs.getClass().isArray())
            this._equals = lhs.equals(rhs);

        else {
            // An int[] against a long[] fails here, and so does an int[] against an Integer[], so
            // each cast below receives two arrays of one class.
            if(lhs.getClass() != rhs.getClass())
                this._equals = false;

            else if(lhs instanceof long[])
                append((long[])lhs, (long[])rhs);
            else if(lhs instanceof int[])
                append((int[])lhs, (int[])rhs);
            else if(lhs instanceof short[])
                append((short[])lhs, (short[])rhs);
            else if(lhs instanceof char[])
                append((char[])lhs, (char[])rhs);
            else if(lhs instanceof byte[])
                append((byte[])lhs, (byte[])rhs);
            else if(lhs instanceof double[])
                append((double[])lhs, (double[])rhs);
            else if(lhs instanceof float[])
                append((float[])lhs, (float[])rhs);
            else if(lhs instanceof boolean[])
                append((boolean[])lhs, (boolean[])rhs);
            else
                append((Object[])lhs, (Object[])rhs);
        }

        return this;
    }

    /**
     * The integer, char and boolean overloads compare with ==, while the float and double ones
     * below compare bit patterns instead.
     */
    public EqualsBuilder append(long lhs, long rhs) {
        if(!this._equals)
            return this;

        this._equals = lhs == rhs;
        return this;
    }

    public EqualsBuilder append(int lhs, int rhs) {
        if(!this._equals)
            return this;

        this._equals = lhs == rhs;
        return this;
    }

    public EqualsBuilder append(short lhs, short rhs) {
        if(!this._equals)
            return this;

        this._equals = lhs == rhs;
        return this;
    }

    public EqualsBuilder append(char lhs, char rhs) {
        if(!this._equals)
            return this;

        this._equals = lhs == rhs;
        return this;
    }

    public EqualsBuilder append(byte lhs, byte rhs) {
        if(!this._equals)
            return this;

        this._equals = lhs == rhs;
        return this;
    }

    public EqualsBuilder append(double lhs, double rhs) {
        if(!this._equals)
            return this;

        // Compares bit patterns rather than using ==, so NaN matches NaN while 0.0 and -0.0
        // differ.
        this._equals = Double.doubleToLongBits(lhs) == Double.doubleToLongBits(rhs);
        return this;
    }

    public EqualsBuilder append(float lhs, float rhs) {
        if(!this._equals)
            return this;

        // Follows the same rule as for double: NaN equals NaN, and 0.0f differs from -0.0f.
        this._equals = Float.floatToIntBits(lhs) == Float.floatToIntBits(rhs);
        return this;
    }

    public EqualsBuilder append(boolean lhs, boolean rhs) {
        if(!this._equals)
            return this;

        this._equals = lhs == rhs;
        return this;
    }

    /**
     * Arrays.equals compares elements with equals, so nested arrays inside are compared by
     * reference, not by content; two null arrays count as equal.
     */
    public EqualsBuilder append(Object[] lhs, Object[] rhs) {
        if(!this._equals)
            return this;

        this._equals = Arrays.equals(lhs, rhs);
        return this;
    }

    public EqualsBuilder append(long[] lhs, long[] rhs) {
        if(!this._equals)
            return this;

        this._equals = Arrays.equals(lhs, rhs);
        return this;
    }

    public EqualsBuilder append(int[] lhs, int[] rhs) {
        if(!this._equals)
            return this;

        this._equals = Arrays.equals(lhs, rhs);
        return this;
    }

    public EqualsBuilder append(short[] lhs, short[] rhs) {
        if(!this._equals)
            return this;

        this._equals = Arrays.equals(lhs, rhs);
        return this;
    }

    public EqualsBuilder append(char[] lhs, char[] rhs) {
        if(!this._equals)
            return this;

        this._equals = Arrays.equals(lhs, rhs);
        return this;
    }

    public EqualsBuilder append(byte[] lhs, byte[] rhs) {
        if(!this._equals)
            return this;

        this._equals = Arrays.equals(lhs, rhs);
        return this;
    }

    public EqualsBuilder append(double[] lhs, double[] rhs) {
        if(!this._equals)
            return this;

        this._equals = Arrays.equals(lhs, rhs);
        return this;
    }

    public EqualsBuilder append(float[] lhs, float[] rhs) {
        if(!this._equals)
            return this;

        this._equals = Arrays.equals(lhs, rhs);
        return this;
    }

    public EqualsBuilder append(boolean[] lhs, boolean[] rhs) {
        if(!this._equals)
            return this;

        this._equals = Arrays.equals(lhs, rhs);
        return this;
    }

    /**
     * True only if every append since construction matched.
     */
    public boolean isEquals() {
        return this._equals;
    }

}
