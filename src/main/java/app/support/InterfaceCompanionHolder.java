package app.support;

import flags.BooleanFlag;
import flags.Flags;

/**
 * Holds a single shared instance whose accessor returns the static flag set up in the static block
 * below.
 */
public final class InterfaceCompanionHolder {
    public static final InterfaceCompanionHolder INSTANCE = new InterfaceCompanionHolder();

    public static final BooleanFlag isMovedFromInterfaceCompanion;

    static {
        // The flag is taken first; the second booleanFirst call feeds booleanAfter only, so the
        // order of these two calls matters.
        isMovedFromInterfaceCompanion = Flags.booleanFirst();
        Flags.booleanAfter(Flags.booleanFirst());
    }

    public final BooleanFlag getIS_MOVED_FROM_INTERFACE_COMPANION() {
        return isMovedFromInterfaceCompanion;
    }
}
