/*
 * Super maps to 1 and Broadcast to 2, and every other channel type ordinal keeps 0, which matches
 * no case number.
 */
package app.callback;

// ordinal lookup table for switches over the channel type enum
public abstract class ChannelTypeSwitchMap {
    public static final int[] $SwitchMap$com$sendbird$uikit$consts$CreatableChannelType = new int[com.sendbird.uikit.consts.CreatableChannelType.values().length];

    static {
        // each store has its own try, so a constant absent from the enum at runtime leaves its
        // slot 0 instead of failing class setup.
        try {
            $SwitchMap$com$sendbird$uikit$consts$CreatableChannelType[com.sendbird.uikit.consts.CreatableChannelType.Super.ordinal()] = 1;
        } catch (NoSuchFieldError ignore) {}
        try {
            $SwitchMap$com$sendbird$uikit$consts$CreatableChannelType[com.sendbird.uikit.consts.CreatableChannelType.Broadcast.ordinal()] = 2;
        } catch (NoSuchFieldError ignore) {}
    }
}
