/*
 * Singleton that holds one boolean flag field, built with Flags.FlagField.booleanFirst so that it
 * reads the lowest bit of a flags integer, and exposes it through an upper-case getter.
 */
package app.support;

import kotlin.reflect.jvm.internal.impl.metadata.deserialization.Flags;

public final class InterfaceCompanionHolder {
    public static final InterfaceCompanionHolder INSTANCE = new InterfaceCompanionHolder();

    public static final Flags.BooleanFlagField isMovedFromInterfaceCompanion;

    static {
        isMovedFromInterfaceCompanion = Flags.FlagField.booleanFirst();
        Flags.FlagField.booleanAfter(Flags.FlagField.booleanFirst());
    }

    public final Flags.BooleanFlagField getIS_MOVED_FROM_INTERFACE_COMPANION() {
        return isMovedFromInterfaceCompanion;
    }
}
