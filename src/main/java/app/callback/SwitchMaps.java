/*
 * each table is sized to its enum's constant count and filled in the static block. a constant with
 * no store keeps 0, which matches no case number. all three tables are filled during class
 * initialisation, before any switch can read them.
 */
package app.callback;

import com.sendbird.android.SendingStatus;

// ordinal lookup tables for switches over loading status, sending status and message view type
public abstract class SwitchMaps {
    /**
     * this table is allocated at its declaration, which runs before the static block because
     * initialisers run in textual order. the other two are allocated inside the block just before
     * their first store, since a store into an unallocated array would throw.
     */
    public static final int[] $SwitchMap$com$sendbird$uikit$consts$LoadingState = new int[com.sendbird.uikit.consts.LoadingState.values().length];
    public static final int[] $SwitchMap$com$sendbird$android$SendingStatus;
    public static final int[] $SwitchMap$com$sendbird$uikit$activities$viewholder$MessageType;

    static {
        // each store has its own try, so if a named constant is missing from the enum at runtime,
        // only that slot stays 0 and the rest of the table is still filled.
        try {
            $SwitchMap$com$sendbird$uikit$consts$LoadingState[com.sendbird.uikit.consts.LoadingState.LOAD_STARTED.ordinal()] = 1;
        } catch (NoSuchFieldError ignore) {}
        try {
            $SwitchMap$com$sendbird$uikit$consts$LoadingState[com.sendbird.uikit.consts.LoadingState.LOAD_ENDED.ordinal()] = 2;
        } catch (NoSuchFieldError ignore) {}
        $SwitchMap$com$sendbird$android$SendingStatus = new int[SendingStatus.values().length];
        try {
            // FAILED maps to 1, SUCCEEDED to 2 and CANCELED to 3, and any other sending status
            // reads 0.
            $SwitchMap$com$sendbird$android$SendingStatus[SendingStatus.FAILED.ordinal()] = 1;
        } catch (NoSuchFieldError ignore) {}
        try {
            $SwitchMap$com$sendbird$android$SendingStatus[SendingStatus.SUCCEEDED.ordinal()] = 2;
        } catch (NoSuchFieldError ignore) {}
        try {
            $SwitchMap$com$sendbird$android$SendingStatus[SendingStatus.CANCELED.ordinal()] = 3;
        } catch (NoSuchFieldError ignore) {}
        $SwitchMap$com$sendbird$uikit$activities$viewholder$MessageType = new int[com.sendbird.uikit.activities.viewholder.MessageType.values().length];
        try {
            // nine view types map to 1 through 9 in this order: image me and other, video me and
            // other, file me and other, user message me and other, then unknown message me. every
            // other type reads 0.
            $SwitchMap$com$sendbird$uikit$activities$viewholder$MessageType[com.sendbird.uikit.activities.viewholder.MessageType.VIEW_TYPE_FILE_MESSAGE_IMAGE_ME.ordinal()] = 1;
        } catch (NoSuchFieldError ignore) {}
        try {
            $SwitchMap$com$sendbird$uikit$activities$viewholder$MessageType[com.sendbird.uikit.activities.viewholder.MessageType.VIEW_TYPE_FILE_MESSAGE_IMAGE_OTHER.ordinal()] = 2;
        } catch (NoSuchFieldError ignore) {}
        try {
            $SwitchMap$com$sendbird$uikit$activities$viewholder$MessageType[com.sendbird.uikit.activities.viewholder.MessageType.VIEW_TYPE_FILE_MESSAGE_VIDEO_ME.ordinal()] = 3;
        } catch (NoSuchFieldError ignore) {}
        try {
            $SwitchMap$com$sendbird$uikit$activities$viewholder$MessageType[com.sendbird.uikit.activities.viewholder.MessageType.VIEW_TYPE_FILE_MESSAGE_VIDEO_OTHER.ordinal()] = 4;
        } catch (NoSuchFieldError ignore) {}
        try {
            $SwitchMap$com$sendbird$uikit$activities$viewholder$MessageType[com.sendbird.uikit.activities.viewholder.MessageType.VIEW_TYPE_FILE_MESSAGE_ME.ordinal()] = 5;
        } catch (NoSuchFieldError ignore) {}
        try {
            $SwitchMap$com$sendbird$uikit$activities$viewholder$MessageType[com.sendbird.uikit.activities.viewholder.MessageType.VIEW_TYPE_FILE_MESSAGE_OTHER.ordinal()] = 6;
        } catch (NoSuchFieldError ignore) {}
        try {
            $SwitchMap$com$sendbird$uikit$activities$viewholder$MessageType[com.sendbird.uikit.activities.viewholder.MessageType.VIEW_TYPE_USER_MESSAGE_ME.ordinal()] = 7;
        } catch (NoSuchFieldError ignore) {}
        try {
            $SwitchMap$com$sendbird$uikit$activities$viewholder$MessageType[com.sendbird.uikit.activities.viewholder.MessageType.VIEW_TYPE_USER_MESSAGE_OTHER.ordinal()] = 8;
        } catch (NoSuchFieldError ignore) {}
        try {
            $SwitchMap$com$sendbird$uikit$activities$viewholder$MessageType[com.sendbird.uikit.activities.viewholder.MessageType.VIEW_TYPE_UNKNOWN_MESSAGE_ME.ordinal()] = 9;
        } catch (NoSuchFieldError ignore) {}
    }
}
