/*
 * Maps "layout/<name>_0" tag strings to their LayoutIds constants, in a static map built once at
 * class load.
 */
package app.ui;

import java.util.HashMap;

public abstract class LayoutKeys {
    public static final HashMap layoutPaths;

    static {
        HashMap hashMap = new HashMap(2);
        layoutPaths = hashMap;
        hashMap.put("layout/spotv_toast_view_0", LayoutIds.spotv_toast_view);
        hashMap.put("layout/toast_popup_layout_0", LayoutIds.toast_popup_layout);
    }
}
