package app.functional;

/** Indexed access with a current position. */
public interface PositionedList {

  /**
   * Indexed access. Range checks on index are left to implementations.
   */
  Object get(int index);

  int position();
}
