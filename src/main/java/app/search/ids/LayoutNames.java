/*
 * Builds, once on class load, a lookup from a layout tag string to a layout resource id. Each key
 * is "layout/", a layout name and "_0", and it maps to the SearchLayoutIds field of that same
 * name.
 */
package app.search.ids;

import java.util.HashMap;

/**
 * Maps layout tags to layout resource ids.
 */
public abstract class LayoutNames {

    /**
     * Capacity 11 rounds up to a 16-slot table with a resize threshold of 12, so the eleven puts
     * below fit without rehashing.
     */
    public static final HashMap<String, Integer> layoutKeys = new HashMap<>(11);

    static {
        // Keys must match exactly; a tag lacking the "_0" suffix gets null.
        layoutKeys.put("layout/activity_search2_0", SearchLayoutIds.activity_search2);
        layoutKeys.put("layout/activity_smart_tv_login_new_0", SearchLayoutIds.activity_smart_tv_login_new);
        layoutKeys.put("layout/fragment_search_vod_0", SearchLayoutIds.fragment_search_vod);
        layoutKeys.put("layout/item_search_live_horizontal_list_0", SearchLayoutIds.item_search_live_horizontal_list);
        layoutKeys.put("layout/item_search_live_item_base_0", SearchLayoutIds.item_search_live_item_base);
        layoutKeys.put("layout/item_search_live_more_0", SearchLayoutIds.item_search_live_more);
        layoutKeys.put("layout/item_search_live_vertical_live_item_0", SearchLayoutIds.item_search_live_vertical_live_item);
        layoutKeys.put("layout/item_search_more_0", SearchLayoutIds.item_search_more);
        layoutKeys.put("layout/item_search_section_vod_header_0", SearchLayoutIds.item_search_section_vod_header);
        layoutKeys.put("layout/item_search_vod_0", SearchLayoutIds.item_search_vod);
        layoutKeys.put("layout/item_total_search_horizontal_live_item_0", SearchLayoutIds.item_total_search_horizontal_live_item);
    }

}
