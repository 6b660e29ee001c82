/*
 * Builds a "Name{field=value, ...}" string. A constructor opens it with a class name and a brace,
 * each append adds one name=value pair with ", " between pairs, and getToString closes the brace
 * and returns the text. The Object overload prints null as <null>, uses toString for non-arrays,
 * and routes arrays by runtime type to overloads that format them with Arrays.toString. Instances
 * are single-use: append everything, then call getToString once.
 */
package jalrotro.generatedcode.datatypes;

import java.util.Arrays;

public final class ToStringBuilder
{
   public ToStringBuilder(final Object value)
   {
      // Uses the simple class name, so the package is omitted. A null value throws
      // NullPointerException from getClass.
      this(value.getClass().getSimpleName());
   }

   public ToStringBuilder(final String className)
   {
      _str = new StringBuilder(className);
      _str.append('{');
   }

   private void appendStr(final String name, final String value)
   {
      // _count lets the first pair go in without a leading separator and puts ", " before every
      // later one.
      if (_count > 0)
         _str.append(", ");

      _str.append(name).append('=').append(value);
      ++_count;
   }

   public ToStringBuilder append(final String name, final Object value)
   {
      // Checked before the array test, so a null never reaches the typed array overloads and
      // always prints as <null>.
      if (value == null)
      {
         appendStr(name, NULL_STRING);
      }
      else if (!value.getClass().isArray())
      {
         appendStr(name, value.toString());
      }
      else if (value instanceof long[])
         append(name, (long[])value);
      else if (value instanceof int[])
         append(name, (int[])value);
      else if (value instanceof short[])
         append(name, (short[])value);
      else if (value instanceof char[])
         append(name, (char[])value);
      else if (value instanceof byte[])
         append(name, (byte[])value);
      else if (value instanceof double[])
         append(name, (double[])value);
      else if (value instanceof float[])
         append(name, (float[])value);
      else if (value instanceof boolean[])
         append(name, (boolean[])value);
      else
         append(name, (Object[])value);
      return this;
   }

   public ToStringBuilder append(final String name, final long value)
   {
      appendStr(name, Long.toString(value));
      return this;
   }
   
   public ToStringBuilder append(final String name, final int value)
   {
      appendStr(name, Integer.toString(value));
      return this;
   }
  
   public ToStringBuilder append(final String name, final short value)
   {
      appendStr(name, Short.toString(value));
      return this;
   }

   public ToStringBuilder append(final String name, final char value)
   {
      // Prints the character itself, not its numeric code.
      appendStr(name, Character.toString(value));
      return this;
   }

   public ToStringBuilder append(final String name, final byte value)
   {
      appendStr(name, Byte.toString(value));
      return this;
   }

   public ToStringBuilder append(final String name, final double value)
   {
      appendStr(name, Double.toString(value));
      return this;
   }

   public ToStringBuilder append(final String name, final float value)
   {
      appendStr(name, Float.toString(value));
      return this;
   }

   public ToStringBuilder append(final String name, final boolean value)
   {
      appendStr(name, Boolean.toString(value));
      return this;
   }

   public ToStringBuilder append(final String name, final Object[] array)
   {
       // Formatting is shallow, so nested arrays inside the Object[] print as identity strings
       // rather than their contents. A null array passed directly prints as null rather than
       // <null>.
       appendStr(name, Arrays.toString(array)); 
       return this;
   }

   public ToStringBuilder append(final String name, final long[] array)
   {
       appendStr(name, Arrays.toString(array)); 
       return this;
   }
   
   public ToStringBuilder append(final String name, final int[] array)
   {
       appendStr(name, Arrays.toString(array)); 
       return this;
   }
   
   public ToStringBuilder append(final String name, final short[] array)
   {
       appendStr(name, Arrays.toString(array)); 
       return this;
   }
   
   public ToStringBuilder append(final String name, final char[] array)
   {
       appendStr(name, Arrays.toString(array)); 
       return this;
   }
   
   public ToStringBuilder append(final String name, final byte[] array)
   {
       appendStr(name, Arrays.toString(array)); 
       return this;
   }
   
   public ToStringBuilder append(final String name, final double[] array)
   {
       appendStr(name, Arrays.toString(array)); 
       return this;
   }
   
   public ToStringBuilder append(final String name, final float[] array)
   {
       appendStr(name, Arrays.toString(array)); 
       return this;
   }

   public ToStringBuilder append(final String name, final boolean[] array)
   {
       appendStr(name, Arrays.toString(array)); 
       return this;
   }
   
   public String getToString() 
   {
       // Each call appends another closing brace, so a second call, or appends made afterwards,
       // add text after the first brace. For example, new ToStringBuilder("P").append("x",
       // 1).append("y", (Object) null).getToString() gives P{x=1, y=<null>}.
       _str.append('}');
       return _str.toString();
   }

   private static final String NULL_STRING = "<null>";
   
   private final StringBuilder _str;
   /**
    * Number of pairs written so far; used only to decide whether a separator is needed.
    */
   private int _count = 0;
}
