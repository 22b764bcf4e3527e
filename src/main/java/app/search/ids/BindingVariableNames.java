/*
 * Fills a static id-to-name table once, when the class is first loaded.
 */
package app.search.ids;

import android.util.SparseArray;

/**
 * Names of the binding variables, keyed by id.
 */
public abstract class BindingVariableNames {

    /**
     * Holds ids 0 to 4; get on any other id returns null.
     */
    public static final SparseArray<String> idNames = new SparseArray<>(5);

    static {
        idNames.put(0, "_all");
        idNames.put(1, "clickHandler");
        idNames.put(2, "currentTab");
        idNames.put(3, "entity");
        idNames.put(4, "isShowLoading");
    }

}
