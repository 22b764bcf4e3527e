package chat.view;

import com.sendbird.android.j5_2;

/**
 * Maps j5_2 ordinals to switch cases 1 to 4; any other constant stays 0.
 */
public abstract class SendStatusSwitchHolder {
    public static final int[] $SwitchMap$com$sendbird$android$j5_2 = new int[j5_2.values().length];

    static {
        // A constant missing at run time raises NoSuchFieldError, which is caught so the rest
        // still map.
        try {
            $SwitchMap$com$sendbird$android$j5_2[j5_2.CANCELED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$sendbird$android$j5_2[j5_2.FAILED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$sendbird$android$j5_2[j5_2.SUCCEEDED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$sendbird$android$j5_2[j5_2.PENDING.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
    }
}
