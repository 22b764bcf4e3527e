/*
 * Gathers layout resource ids for the search screens and the smart TV login screens as int
 * constants named after their layout files. The class holds only static fields, and LayoutNames
 * reads eleven of them as the values of its tag map.
 */
package app.search.ids;

import kr.co.lanvetec.app.R;

public abstract class SearchLayoutIds {
    /**
     * Each field is assigned from R.layout during class initialisation, so reading it gives the
     * same int as reading that R.layout field directly.
     */
    public static final int activity_search2 = R.layout.activity_search2;
    public static final int activity_smart_tv_login_new = R.layout.activity_smart_tv_login_new;
    /**
     * Seven fields here, this one among them, have no tag in LayoutNames.
     */
    public static final int fragment_search_live = R.layout.fragment_search_live;
    public static final int fragment_search_total = R.layout.fragment_search_total;
    public static final int fragment_search_vod = R.layout.fragment_search_vod;
    public static final int fragment_smart_tv_code_input = R.layout.fragment_smart_tv_code_input;
    public static final int fragment_smart_tv_qr_code_scanner = R.layout.fragment_smart_tv_qr_code_scanner;
    public static final int item_search_live_horizontal_list = R.layout.item_search_live_horizontal_list;
    public static final int item_search_live_item_base = R.layout.item_search_live_item_base;
    public static final int item_search_live_more = R.layout.item_search_live_more;
    public static final int item_search_live_vertical_live_item = R.layout.item_search_live_vertical_live_item;
    public static final int item_search_more = R.layout.item_search_more;
    public static final int item_search_section_vod_header = R.layout.item_search_section_vod_header;
    public static final int item_search_vod = R.layout.item_search_vod;
    public static final int item_total_search_horizontal_live_item = R.layout.item_total_search_horizontal_live_item;
    public static final int view_qrcode_scanner = 2131558878;
    public static final int tab_view_code_inpaut = 2131558865;
    public static final int tab_view_qr_code_scan = 2131558866;
}
