package app.callback;

// ordinal lookup table for switches over the channel type enum
public abstract class ChannelTypeSwitchMap {
    public static final int[] $SwitchMap$com$sendbird$uikit$consts$a_2 = new int[com.sendbird.uikit.consts.a_2.values().length];

    static {
        // A constant missing at runtime raises NoSuchFieldError. Catching it leaves that slot 0,
        // which sends a switch to its default case.
        try {
            $SwitchMap$com$sendbird$uikit$consts$a_2[com.sendbird.uikit.consts.a_2.Super.ordinal()] = 1;
        } catch (NoSuchFieldError ignore) {}
        try {
            $SwitchMap$com$sendbird$uikit$consts$a_2[com.sendbird.uikit.consts.a_2.Broadcast.ordinal()] = 2;
        } catch (NoSuchFieldError ignore) {}
    }
}
