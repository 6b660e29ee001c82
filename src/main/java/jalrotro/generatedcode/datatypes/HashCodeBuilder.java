/*
 * Folds a sequence of values into one int hash: starting from 17, each append multiplies the
 * running total by 37 and adds the value's own int contribution, so the result depends on both the
 * values and their order. Typed overloads turn primitives and arrays into that contribution, and
 * the Object overload routes arrays to them by runtime type. Callers chain appends and then read
 * the total with toHashCode. All arithmetic wraps silently on int overflow.
 */
package jalrotro.generatedcode.datatypes;

import java.util.Arrays;

final class HashCodeBuilder
{
   public HashCodeBuilder()
   {
      _constant = 37;
      _total = 17;
   }

   /**
    * A null adds 0, so the total is only multiplied by 37. A non-array adds its own hashCode.
    * Arrays are tested against each primitive element type before falling back to Object[], whose
    * elements are hashed shallowly.
    */
   public HashCodeBuilder append(final Object obj)
   {
      if (obj == null)
      {
         _total *= _constant;
      }
      else if (!obj.getClass().isArray())
         _total = _total * _constant + obj.hashCode();
      else if (obj instanceof long[])
         append((long[])obj);
      else if (obj instanceof int[])
         append((int[])obj);
      else if (obj instanceof short[])
         append((short[])obj);
      else if (obj instanceof char[])
         append((char[])obj);
      else if (obj instanceof byte[])
         append((byte[])obj);
      else if (obj instanceof double[])
         append((double[])obj);
      else if (obj instanceof float[])
         append((float[])obj);
      else if (obj instanceof boolean[])
         append((boolean[])obj);
      else
         append((Object[])obj);
      return this;
   }

   public HashCodeBuilder append(final long value)
   {
      // Because >> binds tighter than ^, this XORs the value with itself shifted right 32 bits
      // (sign-extending) and keeps the low 32 bits; for example, 1L<<32 contributes 1.
      _total = _total * _constant + (int)(value ^ value >> 32); 
      return this;
   }
   
   public HashCodeBuilder append(final int value)
   {
      // From a new builder, append(1) then append(2) gives 17*37+1 = 630, then 630*37+2 = 23312.
      _total = _total * _constant + value; 
      return this;
   }
  
   public HashCodeBuilder append(final short value)
   {
      _total = _total * _constant + value; 
      return this;
   }

   public HashCodeBuilder append(final char value)
   {
      _total = _total * _constant + value; 
      return this;
   }

   public HashCodeBuilder append(final byte value)
   {
      _total = _total * _constant + value; 
      return this;
   }

   public HashCodeBuilder append(final double value)
   {
 	  // Double.doubleToLongBits maps every NaN to one bit pattern, so all NaNs hash alike; the
 	  // long folding above then applies.
 	  return append(Double.doubleToLongBits(value));
   }

   public HashCodeBuilder append(final float value)
   {
      _total = _total * _constant + Float.floatToIntBits(value); 
      return this;
   }

   public HashCodeBuilder append(final boolean value)
   {
      // true contributes 0 and false contributes 1.
      _total = _total * _constant + (value ? 0 : 1); 
      return this;
   }

   public HashCodeBuilder append(final Object[] array)
   {
       _total = _total * _constant + Arrays.hashCode(array); 
       return this;
   }

   public HashCodeBuilder append(final long[] array)
   {
       _total = _total * _constant + Arrays.hashCode(array); 
       return this;
   }
   
   public HashCodeBuilder append(final int[] array)
   {
       _total = _total * _constant + Arrays.hashCode(array); 
       return this;
   }
   
   public HashCodeBuilder append(final short[] array)
   {
       _total = _total * _constant + Arrays.hashCode(array); 
       return this;
   }
   
   public HashCodeBuilder append(final char[] array)
   {
       _total = _total * _constant + Arrays.hashCode(array); 
       return this;
   }
   
   public HashCodeBuilder append(final byte[] array)
   {
       _total = _total * _constant + Arrays.hashCode(array); 
       return this;
   }
   
   public HashCodeBuilder append(final double[] array)
   {
       _total = _total * _constant + Arrays.hashCode(array); 
       return this;
   }
   
   public HashCodeBuilder append(final float[] array)
   {
       _total = _total * _constant + Arrays.hashCode(array); 
       return this;
   }

   public HashCodeBuilder append(final boolean[] array)
   {
       _total = _total * _constant + Arrays.hashCode(array); 
       return this;
   }

   public int toHashCode()
   {
      // Reading the total does not reset it, so later appends keep building on the same value.
      return _total;
   }

   private final int _constant;
   private int _total; 
}
