/*
 * Static map of binding ids to names, holding only id 0, mapped to "_all".
 */
package app.ui;

import android.util.SparseArray;

public abstract class DataBinderKeys {
    public static final SparseArray sparseKeys;

    static {
        SparseArray sparseArray = new SparseArray(1);
        sparseKeys = sparseArray;
        sparseArray.put(0, "_all");
    }
}
