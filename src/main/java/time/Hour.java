/*
 * Wraps an hour count in an int and offers static helpers that work on the raw int, so callers can
 * keep unboxed values and box them only when an object is needed. The instance equals, hashCode
 * and toString methods delegate to these helpers, and the conversions return raw Minute and
 * Millisecond values.
 */
package time;

public final class Hour {
   public final int hour;

   public Hour(int hour) {
      this.hour = hour;
   }

   public static final Hour box_impl(int value) {
      return new Hour(value);
   }

   /**
    * Returns its input unchanged without a range check, so negative or very large counts pass
    * through.
    */
   public static int constructor_impl(int hour) {
      return hour;
   }

   @Override
   public boolean equals(Object other) {
      return equals_impl(this.hour, other);
   }

   public static boolean equals_impl(int value, Object other) {
      if (!(other instanceof Hour)) {
         return false;
      } else {
         // Only another Hour with the same count is equal; a Minute holding the same number is
         // not.
         return value == ((Hour)other).unbox_impl();
      }
   }

   /**
    * Compares two raw counts without boxing either of them.
    */
   public static final boolean equals_impl0(int first, int second) {
      return first == second;
   }

   public final int getHour() {
      return this.hour;
   }

   @Override
   public int hashCode() {
      return hashCode_impl(this.hour);
   }

   public static int hashCode_impl(int value) {
      return Integer.hashCode(value);
   }

   /**
    * The value is widened to long before multiplying, so 1 gives 3,600,000, and even the int
    * maximum cannot overflow a long.
    */
   public static final long toMillis_mv4rJTk(int value) {
      return Millisecond.constructor_impl((long)value * (long)60 * (long)60 * (long)1000);
   }

   /**
    * The arithmetic stays in int: 2 gives 120, and counts above 35,791,394 wrap around.
    */
   public static final int toMinute_VLus0Cw(int value) {
      return Minute.constructor_impl(value * 60);
   }

   @Override
   public String toString() {
      return toString_impl(this.hour);
   }

   public static String toString_impl(int value) {
      StringBuilder builder = new StringBuilder();
      // For example, 5 renders as Hour(hour=5).
      builder.append("Hour(hour=");
      builder.append(value);
      builder.append(')');
      return builder.toString();
   }

   public final int unbox_impl() {
      return this.hour;
   }
}
