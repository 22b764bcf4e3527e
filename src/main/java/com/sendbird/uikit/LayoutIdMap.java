/*
 * Holds a static table from layout root tags, each a layout name between "layout/" and "_0", to
 * that layout's R.layout id boxed as an Integer, filled once when the class is initialized. The
 * class is abstract and has only this static field, so callers read the table without an instance;
 * a tag missing from it gives null from get.
 */
package com.sendbird.uikit;

import java.util.HashMap;

/**
 * Maps the chat UI layouts' root tags ("layout/<name>_0") to their layout ids, for getLayoutId.
 */
public abstract class LayoutIdMap {
    /**
     * Raw HashMap: keys are String tags and values Integer ids, but the compiler checks neither,
     * so a caller casts what get returns. The reference is final, while the map itself stays a
     * plain mutable HashMap shared by all callers.
     */
    public static final HashMap scopeProvider;

    static {
        // Initial capacity 77 equals the number of puts below; HashMap rounds it up to a 128-slot
        // table whose resize threshold is 96 at the default 0.75 load factor, so the 77 puts never
        // trigger a rehash.
        HashMap hashMap = new HashMap(77);
        // The field is assigned before the puts, yet class initialization completes this whole
        // static block before any other thread can read scopeProvider.
        scopeProvider = hashMap;
        // Fragment layouts come first, and the table runs in alphabetical order; each key wraps
        // the layout name, so sb_fragment_channel becomes "layout/sb_fragment_channel_0". Order of
        // the puts has no effect on lookup.
        hashMap.put("layout/sb_fragment_channel_0", Integer.valueOf(R.layout.sb_fragment_channel));
        hashMap.put("layout/sb_fragment_channel_list_0", Integer.valueOf(R.layout.sb_fragment_channel_list));
        hashMap.put("layout/sb_fragment_channel_settings_0", Integer.valueOf(R.layout.sb_fragment_channel_settings));
        hashMap.put("layout/sb_fragment_message_search_0", Integer.valueOf(R.layout.sb_fragment_message_search));
        hashMap.put("layout/sb_fragment_moderations_0", Integer.valueOf(R.layout.sb_fragment_moderations));
        hashMap.put("layout/sb_fragment_open_channel_0", Integer.valueOf(R.layout.sb_fragment_open_channel));
        hashMap.put("layout/sb_fragment_open_channel_settings_0", Integer.valueOf(R.layout.sb_fragment_open_channel_settings));
        hashMap.put("layout/sb_fragment_photo_view_0", Integer.valueOf(R.layout.sb_fragment_photo_view));
        hashMap.put("layout/sb_fragment_select_users_0", Integer.valueOf(R.layout.sb_fragment_select_users));
        hashMap.put("layout/sb_fragment_user_list_0", Integer.valueOf(R.layout.sb_fragment_user_list));
        hashMap.put("layout/sb_fragment_user_type_list_0", Integer.valueOf(R.layout.sb_fragment_user_type_list));
        // Many layouts come in pairs, a view and its _component variant, and each gets its own tag
        // and id; looking up one never yields the other.
        hashMap.put("layout/sb_view_admin_message_0", Integer.valueOf(R.layout.sb_view_admin_message));
        hashMap.put("layout/sb_view_admin_message_component_0", Integer.valueOf(R.layout.sb_view_admin_message_component));
        // From app_bar through dialog_list_item the layouts have no _component variant: one tag to
        // one id each.
        hashMap.put("layout/sb_view_app_bar_0", Integer.valueOf(R.layout.sb_view_app_bar));
        hashMap.put("layout/sb_view_channel_cover_0", Integer.valueOf(R.layout.sb_view_channel_cover));
        hashMap.put("layout/sb_view_channel_preview_0", Integer.valueOf(R.layout.sb_view_channel_preview));
        hashMap.put("layout/sb_view_channel_settings_0", Integer.valueOf(R.layout.sb_view_channel_settings));
        hashMap.put("layout/sb_view_dialog_0", Integer.valueOf(R.layout.sb_view_dialog));
        hashMap.put("layout/sb_view_dialog_list_item_0", Integer.valueOf(R.layout.sb_view_dialog_list_item));
        // The eleven emoji and reaction entries; keys compare with String.equals, so a tag must
        // match exactly, case included, and "layout/sb_view_emoji_reaction_0" differs from
        // "layout/sb_view_emoji_reaction_list_0".
        hashMap.put("layout/sb_view_emoji_0", Integer.valueOf(R.layout.sb_view_emoji));
        hashMap.put("layout/sb_view_emoji_component_0", Integer.valueOf(R.layout.sb_view_emoji_component));
        hashMap.put("layout/sb_view_emoji_list_0", Integer.valueOf(R.layout.sb_view_emoji_list));
        hashMap.put("layout/sb_view_emoji_reaction_0", Integer.valueOf(R.layout.sb_view_emoji_reaction));
        hashMap.put("layout/sb_view_emoji_reaction_component_0", Integer.valueOf(R.layout.sb_view_emoji_reaction_component));
        hashMap.put("layout/sb_view_emoji_reaction_count_0", Integer.valueOf(R.layout.sb_view_emoji_reaction_count));
        hashMap.put("layout/sb_view_emoji_reaction_count_component_0", Integer.valueOf(R.layout.sb_view_emoji_reaction_count_component));
        hashMap.put("layout/sb_view_emoji_reaction_list_0", Integer.valueOf(R.layout.sb_view_emoji_reaction_list));
        hashMap.put("layout/sb_view_emoji_reaction_user_0", Integer.valueOf(R.layout.sb_view_emoji_reaction_user));
        hashMap.put("layout/sb_view_emoji_reaction_user_component_0", Integer.valueOf(R.layout.sb_view_emoji_reaction_user_component));
        hashMap.put("layout/sb_view_emoji_reaction_user_list_0", Integer.valueOf(R.layout.sb_view_emoji_reaction_user_list));
        hashMap.put("layout/sb_view_member_list_item_0", Integer.valueOf(R.layout.sb_view_member_list_item));
        hashMap.put("layout/sb_view_member_preview_0", Integer.valueOf(R.layout.sb_view_member_preview));
        hashMap.put("layout/sb_view_message_input_0", Integer.valueOf(R.layout.sb_view_message_input));
        hashMap.put("layout/sb_view_message_preview_0", Integer.valueOf(R.layout.sb_view_message_preview));
        hashMap.put("layout/sb_view_message_recycler_view_0", Integer.valueOf(R.layout.sb_view_message_recycler_view));
        // The my_ entries: image, file and video file message layouts, each with a _component
        // variant, then the status and user message layouts.
        hashMap.put("layout/sb_view_my_file_image_message_0", Integer.valueOf(R.layout.sb_view_my_file_image_message));
        hashMap.put("layout/sb_view_my_file_image_message_component_0", Integer.valueOf(R.layout.sb_view_my_file_image_message_component));
        hashMap.put("layout/sb_view_my_file_message_0", Integer.valueOf(R.layout.sb_view_my_file_message));
        hashMap.put("layout/sb_view_my_file_message_component_0", Integer.valueOf(R.layout.sb_view_my_file_message_component));
        hashMap.put("layout/sb_view_my_file_video_message_0", Integer.valueOf(R.layout.sb_view_my_file_video_message));
        hashMap.put("layout/sb_view_my_file_video_message_component_0", Integer.valueOf(R.layout.sb_view_my_file_video_message_component));
        // The status layout sits between the video and user message entries only by alphabetical
        // order; its place in the block does not affect lookup.
        hashMap.put("layout/sb_view_my_message_status_0", Integer.valueOf(R.layout.sb_view_my_message_status));
        hashMap.put("layout/sb_view_my_user_message_0", Integer.valueOf(R.layout.sb_view_my_user_message));
        hashMap.put("layout/sb_view_my_user_message_component_0", Integer.valueOf(R.layout.sb_view_my_user_message_component));
        hashMap.put("layout/sb_view_ogtag_0", Integer.valueOf(R.layout.sb_view_ogtag));
        // The open_channel_ entries parallel several plain ones; the prefix kept in the tag is
        // what stops an open channel layout resolving to the same-named view without it.
        hashMap.put("layout/sb_view_open_channel_admin_message_0", Integer.valueOf(R.layout.sb_view_open_channel_admin_message));
        hashMap.put("layout/sb_view_open_channel_admin_message_component_0", Integer.valueOf(R.layout.sb_view_open_channel_admin_message_component));
        hashMap.put("layout/sb_view_open_channel_file_image_message_0", Integer.valueOf(R.layout.sb_view_open_channel_file_image_message));
        hashMap.put("layout/sb_view_open_channel_file_image_message_component_0", Integer.valueOf(R.layout.sb_view_open_channel_file_image_message_component));
        hashMap.put("layout/sb_view_open_channel_file_message_0", Integer.valueOf(R.layout.sb_view_open_channel_file_message));
        hashMap.put("layout/sb_view_open_channel_file_message_component_0", Integer.valueOf(R.layout.sb_view_open_channel_file_message_component));
        hashMap.put("layout/sb_view_open_channel_file_video_message_0", Integer.valueOf(R.layout.sb_view_open_channel_file_video_message));
        hashMap.put("layout/sb_view_open_channel_file_video_message_component_0", Integer.valueOf(R.layout.sb_view_open_channel_file_video_message_component));
        hashMap.put("layout/sb_view_open_channel_ogtag_0", Integer.valueOf(R.layout.sb_view_open_channel_ogtag));
        hashMap.put("layout/sb_view_open_channel_settings_0", Integer.valueOf(R.layout.sb_view_open_channel_settings));
        hashMap.put("layout/sb_view_open_channel_user_message_0", Integer.valueOf(R.layout.sb_view_open_channel_user_message));
        hashMap.put("layout/sb_view_open_channel_user_message_component_0", Integer.valueOf(R.layout.sb_view_open_channel_user_message_component));
        // The only name that ends in component2 before the _0 suffix, giving
        // "layout/sb_view_open_channel_user_message_component2_0"; it maps to its own id, separate
        // from the component entry above.
        hashMap.put("layout/sb_view_open_channel_user_message_component2_0", Integer.valueOf(R.layout.sb_view_open_channel_user_message_component2));
        // The other_ entries follow the my_ set in shape: image, file and video file layouts plus
        // the user message, each with a _component variant.
        hashMap.put("layout/sb_view_other_file_image_message_0", Integer.valueOf(R.layout.sb_view_other_file_image_message));
        hashMap.put("layout/sb_view_other_file_image_message_component_0", Integer.valueOf(R.layout.sb_view_other_file_image_message_component));
        hashMap.put("layout/sb_view_other_file_message_0", Integer.valueOf(R.layout.sb_view_other_file_message));
        hashMap.put("layout/sb_view_other_file_message_component_0", Integer.valueOf(R.layout.sb_view_other_file_message_component));
        hashMap.put("layout/sb_view_other_file_video_message_0", Integer.valueOf(R.layout.sb_view_other_file_video_message));
        hashMap.put("layout/sb_view_other_file_video_message_component_0", Integer.valueOf(R.layout.sb_view_other_file_video_message_component));
        hashMap.put("layout/sb_view_other_user_message_0", Integer.valueOf(R.layout.sb_view_other_user_message));
        hashMap.put("layout/sb_view_other_user_message_component_0", Integer.valueOf(R.layout.sb_view_other_user_message_component));
        hashMap.put("layout/sb_view_search_bar_0", Integer.valueOf(R.layout.sb_view_search_bar));
        hashMap.put("layout/sb_view_search_result_preview_0", Integer.valueOf(R.layout.sb_view_search_result_preview));
        hashMap.put("layout/sb_view_select_channel_type_0", Integer.valueOf(R.layout.sb_view_select_channel_type));
        hashMap.put("layout/sb_view_single_menu_item_0", Integer.valueOf(R.layout.sb_view_single_menu_item));
        hashMap.put("layout/sb_view_status_frame_0", Integer.valueOf(R.layout.sb_view_status_frame));
        hashMap.put("layout/sb_view_time_line_message_0", Integer.valueOf(R.layout.sb_view_time_line_message));
        hashMap.put("layout/sb_view_time_line_message_component_0", Integer.valueOf(R.layout.sb_view_time_line_message_component));
        hashMap.put("layout/sb_view_toast_0", Integer.valueOf(R.layout.sb_view_toast));
        hashMap.put("layout/sb_view_user_list_item_0", Integer.valueOf(R.layout.sb_view_user_list_item));
        hashMap.put("layout/sb_view_user_preview_0", Integer.valueOf(R.layout.sb_view_user_preview));
        // Last of the 77 puts; the 128-slot table holds up to 96 entries before a rehash, so 19
        // more puts would still fit its starting size.
        hashMap.put("layout/sb_view_user_profile_0", Integer.valueOf(R.layout.sb_view_user_profile));
    }
}
