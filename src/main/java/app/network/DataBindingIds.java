/*
 * Holds a fixed lookup from small integer binding ids to property names, built once when the class
 * loads.
 */
package app.network;

import android.util.SparseArray;

public abstract class DataBindingIds {
    public static final SparseArray bindingNames;

    static {
        // The capacity of 19 matches the nineteen keys 0 to 18 put below. SparseArray keeps its
        // keys sorted, so the put order does not matter, and get returns null for any id outside
        // that range.
        SparseArray sparseArray = new SparseArray(19);
        bindingNames = sparseArray;
        sparseArray.put(1, "FragmentPlayerLive");
        sparseArray.put(2, "FragmentPlayerVod");
        sparseArray.put(0, "_all");
        sparseArray.put(3, "channel");
        sparseArray.put(4, "clickHandler");
        sparseArray.put(5, "currentTab");
        sparseArray.put(6, "emoji");
        sparseArray.put(7, "enabled");
        sparseArray.put(8, "entity");
        sparseArray.put(9, "highlightInfo");
        sparseArray.put(10, "isShowLoading");
        sparseArray.put(11, "message");
        sparseArray.put(12, "messageGroupType");
        sparseArray.put(13, "messageList");
        sparseArray.put(14, "reaction");
        sparseArray.put(15, "selected");
        sparseArray.put(16, "user");
        sparseArray.put(17, "userInfo");
        sparseArray.put(18, "vm");
    }
}
