/*
 * Wraps a millisecond count in a long, the unit that Hour and Minute convert into. Its static
 * helpers on the raw long mirror the instance's equals, hashCode and toString.
 */
package time;

public final class Millisecond {
   public final long millisecond;

   public Millisecond(long millisecond) {
      this.millisecond = millisecond;
   }

   public static final Millisecond box_impl(long value) {
      return new Millisecond(value);
   }

   /**
    * Returns its input unchanged; negative counts are accepted.
    */
   public static long constructor_impl(long millisecond) {
      return millisecond;
   }

   @Override
   public boolean equals(Object other) {
      return equals_impl(this.millisecond, other);
   }

   /**
    * Only another Millisecond with the same count is equal.
    */
   public static boolean equals_impl(long value, Object other) {
      if (!(other instanceof Millisecond)) {
         return false;
      } else {
         return value == ((Millisecond)other).unbox_impl();
      }
   }

   public static final boolean equals_impl0(long first, long second) {
      return first == second;
   }

   public final long getMillisecond() {
      return this.millisecond;
   }

   @Override
   public int hashCode() {
      return hashCode_impl(this.millisecond);
   }

   /**
    * Long.hashCode XORs the high and low 32 bits, so 1 and 1L<<32 both hash to 1.
    */
   public static int hashCode_impl(long value) {
      return Long.hashCode(value);
   }

   /**
    * Returns the value as it is, since the raw value already counts milliseconds.
    */
   public static final long toMillis_impl(long value) {
      return value;
   }

   @Override
   public String toString() {
      return toString_impl(this.millisecond);
   }

   public static String toString_impl(long value) {
      // The label reads Millis, not the class name, so 1500 renders as Millis(millisecond=1500).
      return "Millis(millisecond=" + value + ')';
   }

   public final long unbox_impl() {
      return this.millisecond;
   }
}
