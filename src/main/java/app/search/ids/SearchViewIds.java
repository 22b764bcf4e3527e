/*
 * Collects view ids as int constants that carry the same names as their R.id fields, so other code
 * can name views through this class. Each field is read from R.id once, when the class
 * initialises, and the class has only static members. It holds ids only, never the views, so
 * finding a view still needs a lookup on an inflated layout or a binding.
 */
package app.search.ids;

import kr.co.lanvetec.app.R;

public abstract class SearchViewIds {
    /**
     * barcode_view and the two zxing-prefixed ids further down are plain ids like the rest;
     * nothing in this class treats them differently.
     */
    public static final int barcode_view = R.id.barcode_view;
    /**
     * editText1 to editText6 are six separate fields, so code that walks them in order must list
     * all six itself; there is no array form here.
     */
    public static final int editText1 = R.id.editText1;
    public static final int editText2 = R.id.editText2;
    public static final int editText3 = R.id.editText3;
    public static final int editText4 = R.id.editText4;
    public static final int editText5 = R.id.editText5;
    public static final int editText6 = R.id.editText6;
    /**
     * Field names equal their R.id names character for character, including the g_ and guide_
     * prefixes, so renaming an id in a layout means renaming the field here too.
     */
    public static final int g_left_margin = R.id.g_left_margin;
    public static final int g_right_margin = R.id.g_right_margin;
    public static final int group_view_after_search = R.id.group_view_after_search;
    public static final int guide_top_margin = R.id.guide_top_margin;
    public static final int img_away_team = R.id.img_away_team;
    public static final int img_home_team = R.id.img_home_team;
    public static final int img_live_more = R.id.img_live_more;
    public static final int img_vod_thumbnail = R.id.img_vod_thumbnail;
    public static final int img_vod_thumbnail_lock = R.id.img_vod_thumbnail_lock;
    public static final int left_guid_line = R.id.left_guid_line;
    public static final int group_game_type_views = R.id.group_game_type_views;
    public static final int iv_back = R.id.iv_back;
    public static final int iv_view_finder = R.id.iv_view_finder;
    public static final int layout_live_more = R.id.layout_live_more;
    public static final int loadingView = R.id.loadingView;
    public static final int zxing_barcode_surface = R.id.zxing_barcode_surface;
    public static final int zxing_viewfinder_view = R.id.zxing_viewfinder_view;
    /**
     * This is the view id R.id.nav_search, separate from SearchNavIds.nav_search, which is an int
     * literal; the shown code does not link the two values.
     */
    public static final int nav_search = R.id.nav_search;
    public static final int nav_host_fragment = R.id.nav_host_fragment;
    public static final int pager = R.id.pager;
    public static final int rc_list = R.id.rc_list;

    public static final int search_edittext = R.id.search_edittext;
    public static final int search_start = R.id.search_start;

    public static final int searchLeftBtn = R.id.searchLeftBtn;
    public static final int tabIcon = R.id.tabIcon;
    public static final int tabText = R.id.tabText;
    public static final int tab_layout = R.id.tab_layout;
    public static final int total_search_live_fragment = R.id.total_search_live_fragment;
    public static final int total_search_total_fragment = R.id.total_search_total_fragment;
    public static final int total_search_vod_fragment = R.id.total_search_vod_fragment;

    /**
     * txt_home_team stands apart from txt_away_team further down; the order of fields here has no
     * effect on any value.
     */
    public static final int txt_home_team = R.id.txt_home_team;

    public static final int tv_desc = R.id.tv_desc;
    public static final int toolbar_title_all = R.id.toolbar_title_all;
    public static final int toolbar_title_live = R.id.toolbar_title_live;

    public static final int tv_live_section_title = R.id.tv_live_section_title;
    public static final int toolbar_title_vod = R.id.toolbar_title_vod;
    public static final int v_tab_menu = R.id.v_tab_menu;
    public static final int txt_away_team = R.id.txt_away_team;
    public static final int txt_date = R.id.txt_date;
    public static final int txt_search_void_comment = R.id.txt_search_void_comment;
    public static final int txt_new_vod_search = R.id.txt_new_vod_search;
    public static final int txt_vod_more_search = R.id.txt_vod_more_search;
    public static final int txt_new_vod_search_cnt = R.id.txt_new_vod_search_cnt;
    public static final int txt_popularity_vod_search_cnt = R.id.txt_popularity_vod_search_cnt;
    public static final int txt_live_search_cnt = R.id.txt_live_search_cnt;
    public static final int txt_popularity_vod_search = R.id.txt_popularity_vod_search;
    public static final int txt_reservation = R.id.txt_reservation;
    public static final int txt_reservation_completed = R.id.txt_reservation_completed;
    public static final int txt_search_default = R.id.txt_search_default;
    public static final int txt_title = R.id.txt_title;
    public static final int txt_vod_info = R.id.txt_vod_info;
    public static final int txt_vod_title = R.id.txt_vod_title;
    public static final int txt_vod_type = R.id.txt_vod_type;
    public static final int txt_watch = R.id.txt_watch;
    public static final int v_divider = R.id.v_divider;
    public static final int v_loading = R.id.v_loading;
    public static final int v_search_and_tab_bg = R.id.v_search_and_tab_bg;
    public static final int v_search_comment = R.id.v_search_comment;
    public static final int v_tab = R.id.v_tab;
    /**
     * The bracket ids form two left and right pairs by name, the second pair marked by the 2
     * suffix.
     */
    public static final int tv_left_bracket = R.id.tv_left_bracket;
    public static final int tv_left_bracket2 = R.id.tv_left_bracket2;
    public static final int tv_right_bracket = R.id.tv_right_bracket;
    public static final int tv_right_bracket2 = R.id.tv_right_bracket2;

    /**
     * vg_thumbnail and txt_info close the list; each is copied from R.id the same way as every
     * field above.
     */
    public static final int vg_thumbnail = R.id.vg_thumbnail;
    public static final int txt_info = R.id.txt_info;
}
