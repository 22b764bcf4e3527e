/*
 * A lookup table indexed by SendingStatus ordinal, so a switch statement can use fixed case
 * numbers. Each assignment catches NoSuchFieldError, so if one of these constants is absent from
 * the loaded library, its slot stays 0 and class loading still succeeds.
 */
package chat.view;

import com.sendbird.android.SendingStatus;

/**
 * Maps SendingStatus ordinals to switch cases 1 to 4; any other constant stays 0.
 */
public abstract class SendStatusSwitchHolder {
    /**
     * Sized from values() at class load, so every ordinal of the loaded enum has a slot.
     */
    public static final int[] $SwitchMap$com$sendbird$android$SendingStatus = new int[SendingStatus.values().length];

    static {
        try {
            $SwitchMap$com$sendbird$android$SendingStatus[SendingStatus.CANCELED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$sendbird$android$SendingStatus[SendingStatus.FAILED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$sendbird$android$SendingStatus[SendingStatus.SUCCEEDED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$sendbird$android$SendingStatus[SendingStatus.PENDING.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
    }
}
