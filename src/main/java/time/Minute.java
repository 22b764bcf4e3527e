/*
 * Wraps a minute count in an int and provides static helpers on the raw int that mirror the
 * instance's equals, hashCode and toString. A conversion turns the raw count into Millisecond's
 * raw long.
 */
package time;

public final class Minute {
   public final int minute;

   public Minute(int minute) {
      this.minute = minute;
   }

   public static final Minute box_impl(int value) {
      return new Minute(value);
   }

   /**
    * Returns its input unchanged with no range check, so 90 stays 90 and does not roll over into
    * hours.
    */
   public static int constructor_impl(int minute) {
      return minute;
   }

   @Override
   public boolean equals(Object other) {
      return equals_impl(this.minute, other);
   }

   /**
    * Only another Minute with the same count is equal; an Hour holding the same number is not.
    */
   public static boolean equals_impl(int value, Object other) {
      if (!(other instanceof Minute)) {
         return false;
      } else {
         return value == ((Minute)other).unbox_impl();
      }
   }

   public static final boolean equals_impl0(int first, int second) {
      return first == second;
   }

   public final int getMinute() {
      return this.minute;
   }

   @Override
   public int hashCode() {
      return hashCode_impl(this.minute);
   }

   public static int hashCode_impl(int value) {
      return Integer.hashCode(value);
   }

   public static final long toMillis_mv4rJTk(int value) {
      // The value is widened to long first, so 5 gives 300,000, and the int maximum still fits.
      return Millisecond.constructor_impl((long)value * (long)60 * (long)1000);
   }

   @Override
   public String toString() {
      return toString_impl(this.minute);
   }

   public static String toString_impl(int value) {
      StringBuilder builder = new StringBuilder();
      // The prefix is plural, so 3 renders as Minutes(minute=3).
      builder.append("Minutes(minute=");
      builder.append(value);
      builder.append(')');
      return builder.toString();
   }

   public final int unbox_impl() {
      return this.minute;
   }
}
