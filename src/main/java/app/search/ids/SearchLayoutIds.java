package app.search.ids;

/**
 * These are literal numbers, not R.layout references, so they do not follow a rebuilt resource
 * table and must be updated by hand.
 */
public abstract class SearchLayoutIds {
    /**
     * Each value must stay equal to the id the resource table gives the same layout, or the lookup
     * in LayoutNames inflates the wrong view.
     */
    public static final int activity_search2 = 2131558495;
    public static final int activity_smart_tv_login_new = 2131558502;
    public static final int fragment_search_live = 2131558596;
    public static final int fragment_search_total = 2131558597;
    public static final int fragment_search_vod = 2131558598;
    public static final int fragment_smart_tv_code_input = 2131558599;
    public static final int fragment_smart_tv_qr_code_scanner = 2131558600;
    public static final int item_search_live_horizontal_list = 2131558624;
    public static final int item_search_live_item_base = 2131558625;
    public static final int item_search_live_more = 2131558626;
    public static final int item_search_live_vertical_live_item = 2131558627;
    public static final int item_search_more = 2131558628;
    public static final int item_search_section_vod_header = 2131558629;
    public static final int item_search_vod = 2131558630;
    public static final int item_total_search_horizontal_live_item = 2131558631;
    public static final int view_qrcode_scanner = 2131558878;
    /**
     * These two are out of numeric order and keep the inpaut spelling; lookups match the name as
     * it is spelt.
     */
    public static final int tab_view_code_inpaut = 2131558865;
    public static final int tab_view_qr_code_scan = 2131558866;
}
