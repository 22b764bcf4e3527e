/*
 * A class with no state, exposed through the shared INSTANCE.
 */
package json3;

public final class UnitHolder {
    public final static UnitHolder INSTANCE = new UnitHolder();
}
