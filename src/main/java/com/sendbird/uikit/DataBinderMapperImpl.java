/*
 * Turns a layout resource id and its inflated root view into the matching Android data-binding
 * object. A static table first maps each known layout id to a dense index from 1 to 77. The
 * single-view getDataBinder then picks a block by index range and compares the root view's tag
 * with the one string expected for that layout. If they match it builds the binding class; if not
 * it throws, and an unknown id yields null. collectDependencies supplies one further mapper, while
 * convertBrIdToString and getLayoutId answer reverse lookups from two external maps.
 */
package com.sendbird.uikit;

import app.binding.ChatHeaderBindingImpl;
import app.binding.EmojiReactionListBindingImpl;
import app.binding.VideoFileMessageBindingImpl;
import app.binding.OpenChannelFileVideoMessageComponentBindingImpl;
import app.binding.OtherUserMessageComponentBindingImpl;
import app.binding.ChannelCoverBindingImpl;
import app.binding.EmojiReactionUserBindingImpl;
import app.binding.OgTagBindingImpl;
import app.binding.SearchBarBindingImpl;
import app.binding.ChannelPreviewBindingImpl;
import app.binding.UserCoverItemBindingImpl;
import app.binding.MessageStatusBindingImpl;
import app.binding.OpenChannelSettingsBindingImpl;
import app.binding.SearchResultPreviewBindingImpl;
import app.binding.ChannelSettingsBindingImpl;
import app.binding.EmojiReactionUserListBindingImpl;
import app.binding.MyUserMessageBindingImpl;
import app.binding.OpenChannelUserMessageBindingImpl;
import app.binding.ChannelTypeMenuBindingImpl;
import app.binding.TextInputDialogBindingImpl;
import app.binding.MemberListItemBindingImpl;
import app.binding.MyUserMessageEmojiBindingImpl;
import app.binding.OpenChannelUserMessageComponent2BindingImpl;
import app.binding.SwitchMenuItemBindingImpl;
import app.binding.ItemIconBinding;
import app.binding.MemberPreviewBindingImpl;
import app.binding.OgtagViewBindingImpl;
import app.binding.MessageItemBinding;
import app.binding.ProgressAlertBinding;
import app.binding.EmojiViewBindingImpl;
import app.binding.MessageInputBindingImpl;
import app.binding.OpenChannelAdminMessageBindingImpl;
import app.binding.OtherFileImageMessageBindingImpl;
import app.binding.TimelineMessageBindingImpl;
import app.binding.EmojiPanelBindingImpl;
import app.binding.MessagePreviewBindingImpl;
import app.binding.TextMessageBindingImpl;
import app.binding.OtherFileImageMessageComponentBindingImpl;
import app.binding.TimelineBindingImpl;
import app.binding.EmojiListBindingImpl;
import app.binding.MessageListBindingImpl;
import app.binding.OpenChannelImageFileMessageBindingImpl;
import app.binding.OtherFileMessageBindingImpl;
import app.binding.ToastBindingImpl;
import app.binding.SelectUsersBindingImpl;
import app.binding.EmojiReactionBindingImpl;
import app.binding.MyFileImageMessageBindingImpl;
import app.binding.OpenChannelFileImageMessageComponentBindingImpl;
import app.binding.OtherFileMessageComponentBindingImpl;
import app.binding.UserListItemBindingImpl;
import app.binding.UserListBindingImpl;
import app.binding.EmojiReactionComponentBindingImpl;
import app.binding.MyFileImageMessageComponentBindingImpl;
import app.binding.OpenChannelFileMessageBindingImpl;
import app.binding.OtherFileVideoMessageBindingImpl;
import app.binding.UserPreviewBindingImpl;
import app.binding.UserTypeListBindingImpl;
import app.binding.EmojiReactionCountBindingImpl;
import app.binding.MyFileMessageBindingImpl;
import app.binding.MyFileVideoMessageComponentBindingImpl;
import app.binding.OpenChannelFileMessageComponentBindingImpl;
import app.binding.OtherFileVideoMessageComponentBindingImpl;
import app.binding.UserProfileBindingImpl;
import app.binding.AdminMessageViewBindingImpl;
import app.binding.EmojiReactionCountComponentBindingImpl;
import app.binding.MyFileMessageComponentBindingImpl;
import app.binding.OpenChannelFileVideoMessageBindingImpl;
import app.binding.OtherUserMessageBindingImpl;
import app.binding.AdminMessageComponentBindingImpl;
import app.binding.ChannelFragmentBindingImpl;
import app.binding.ChannelListBindingImpl;
import app.binding.ChannelSettingsFragmentBindingImpl;
import app.binding.SearchFragmentBindingImpl;
import app.binding.ModerationsFragmentBindingImpl;
import app.binding.OpenChannelFragmentBindingImpl;
import app.binding.OpenChannelSettingsFragmentBindingImpl;
import app.binding.PhotoViewBindingImpl;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Each public method overrides a DataBinderMapper method that the data binding runtime calls. All
 * of them are stateless apart from the static layoutIdToIndex table.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Sparse table from layout resource id to a dense index from 1 to 77, read by both getDataBinder
   * overloads. The initial capacity of 77 equals the number of entries put below, so the table
   * never grows. SparseIntArray returns 0 for an absent key, which is why indices start at 1: 0 is
   * left to mean "not a layout of this mapper".
   */
  public static final SparseIntArray layoutIdToIndex = new SparseIntArray(77);
  static {
    // Each index must be unique and must have a case label in getDataBinder's inner switches.
    // Indices 1 to 50 fall in group 0 and 51 to 77 in group 1. Inserting an entry in the middle
    // therefore means shifting every later index and its case label together. Two keys given the
    // same index would build the same binding class.
    layoutIdToIndex.put(LayoutIds.sb_fragment_channel, 1);
    layoutIdToIndex.put(LayoutIds.sb_fragment_channel_list, 2);
    layoutIdToIndex.put(LayoutIds.sb_fragment_channel_settings, 3);
    layoutIdToIndex.put(LayoutIds.sb_fragment_message_search, 4);
    layoutIdToIndex.put(LayoutIds.sb_fragment_moderations, 5);
    layoutIdToIndex.put(LayoutIds.sb_fragment_open_channel, 6);
    layoutIdToIndex.put(LayoutIds.sb_fragment_open_channel_settings, 7);
    layoutIdToIndex.put(LayoutIds.sb_fragment_photo_view, 8);
    layoutIdToIndex.put(LayoutIds.sb_fragment_select_users, 9);
    layoutIdToIndex.put(LayoutIds.sb_fragment_user_list, 10);
    layoutIdToIndex.put(LayoutIds.sb_fragment_user_type_list, 11);
    layoutIdToIndex.put(LayoutIds.sb_view_admin_message, 12);
    layoutIdToIndex.put(LayoutIds.sb_view_admin_message_component, 13);
    layoutIdToIndex.put(LayoutIds.sb_view_app_bar, 14);
    layoutIdToIndex.put(LayoutIds.sb_view_channel_cover, 15);
    layoutIdToIndex.put(LayoutIds.sb_view_channel_preview, 16);
    layoutIdToIndex.put(LayoutIds.sb_view_channel_settings, 17);
    layoutIdToIndex.put(LayoutIds.sb_view_dialog, 18);
    layoutIdToIndex.put(LayoutIds.sb_view_dialog_list_item, 19);
    layoutIdToIndex.put(LayoutIds.sb_view_emoji, 20);
    layoutIdToIndex.put(LayoutIds.sb_view_emoji_component, 21);
    layoutIdToIndex.put(LayoutIds.sb_view_emoji_list, 22);
    layoutIdToIndex.put(LayoutIds.sb_view_emoji_reaction, 23);
    layoutIdToIndex.put(LayoutIds.sb_view_emoji_reaction_component, 24);
    layoutIdToIndex.put(LayoutIds.sb_view_emoji_reaction_count, 25);
    layoutIdToIndex.put(LayoutIds.sb_view_emoji_reaction_count_component, 26);
    layoutIdToIndex.put(LayoutIds.sb_view_emoji_reaction_list, 27);
    layoutIdToIndex.put(LayoutIds.sb_view_emoji_reaction_user, 28);
    layoutIdToIndex.put(LayoutIds.sb_view_emoji_reaction_user_component, 29);
    layoutIdToIndex.put(LayoutIds.sb_view_emoji_reaction_user_list, 30);
    layoutIdToIndex.put(LayoutIds.sb_view_member_list_item, 31);
    layoutIdToIndex.put(LayoutIds.sb_view_member_preview, 32);
    layoutIdToIndex.put(LayoutIds.sb_view_message_input, 33);
    layoutIdToIndex.put(LayoutIds.sb_view_message_preview, 34);
    layoutIdToIndex.put(LayoutIds.sb_view_message_recycler_view, 35);
    layoutIdToIndex.put(LayoutIds.sb_view_my_file_image_message, 36);
    layoutIdToIndex.put(LayoutIds.sb_view_my_file_image_message_component, 37);
    layoutIdToIndex.put(LayoutIds.sb_view_my_file_message, 38);
    layoutIdToIndex.put(LayoutIds.sb_view_my_file_message_component, 39);
    layoutIdToIndex.put(LayoutIds.sb_view_my_file_video_message, 40);
    layoutIdToIndex.put(LayoutIds.sb_view_my_file_video_message_component, 41);
    layoutIdToIndex.put(LayoutIds.sb_view_my_message_status, 42);
    layoutIdToIndex.put(LayoutIds.sb_view_my_user_message, 43);
    layoutIdToIndex.put(LayoutIds.sb_view_my_user_message_component, 44);
    layoutIdToIndex.put(LayoutIds.sb_view_ogtag, 45);
    layoutIdToIndex.put(LayoutIds.sb_view_open_channel_admin_message, 46);
    layoutIdToIndex.put(LayoutIds.sb_view_open_channel_admin_message_component, 47);
    layoutIdToIndex.put(LayoutIds.sb_view_open_channel_file_image_message, 48);
    layoutIdToIndex.put(LayoutIds.sb_view_open_channel_file_image_message_component, 49);
    layoutIdToIndex.put(LayoutIds.sb_view_open_channel_file_message, 50);
    layoutIdToIndex.put(LayoutIds.sb_view_open_channel_file_message_component, 51);
    layoutIdToIndex.put(LayoutIds.sb_view_open_channel_file_video_message, 52);
    layoutIdToIndex.put(LayoutIds.sb_view_open_channel_file_video_message_component, 53);
    layoutIdToIndex.put(LayoutIds.sb_view_open_channel_ogtag, 54);
    layoutIdToIndex.put(LayoutIds.sb_view_open_channel_settings, 55);
    layoutIdToIndex.put(LayoutIds.sb_view_open_channel_user_message, 56);
    layoutIdToIndex.put(LayoutIds.sb_view_open_channel_user_message_component, 57);
    layoutIdToIndex.put(LayoutIds.sb_view_open_channel_user_message_component2, 58);
    layoutIdToIndex.put(LayoutIds.sb_view_other_file_image_message, 59);
    layoutIdToIndex.put(LayoutIds.sb_view_other_file_image_message_component, 60);
    layoutIdToIndex.put(LayoutIds.sb_view_other_file_message, 61);
    layoutIdToIndex.put(LayoutIds.sb_view_other_file_message_component, 62);
    layoutIdToIndex.put(LayoutIds.sb_view_other_file_video_message, 63);
    layoutIdToIndex.put(LayoutIds.sb_view_other_file_video_message_component, 64);
    layoutIdToIndex.put(LayoutIds.sb_view_other_user_message, 65);
    layoutIdToIndex.put(LayoutIds.sb_view_other_user_message_component, 66);
    layoutIdToIndex.put(LayoutIds.sb_view_search_bar, 67);
    layoutIdToIndex.put(LayoutIds.sb_view_search_result_preview, 68);
    layoutIdToIndex.put(LayoutIds.sb_view_select_channel_type, 69);
    layoutIdToIndex.put(LayoutIds.sb_view_single_menu_item, 70);
    layoutIdToIndex.put(LayoutIds.sb_view_status_frame, 71);
    layoutIdToIndex.put(LayoutIds.sb_view_time_line_message, 72);
    layoutIdToIndex.put(LayoutIds.sb_view_time_line_message_component, 73);
    layoutIdToIndex.put(LayoutIds.sb_view_toast, 74);
    layoutIdToIndex.put(LayoutIds.sb_view_user_list_item, 75);
    layoutIdToIndex.put(LayoutIds.sb_view_user_preview, 76);
    // Index 77 is the highest, so the group formula in getDataBinder yields at most 1. An index of
    // 101 or more would give (101 - 1) / 50 = 2, which has no outer case, and would return null.
    layoutIdToIndex.put(LayoutIds.sb_view_user_profile, 77);
  }

  /**
   * Resolves a single-root layout in three steps: layout id to dense index via layoutIdToIndex,
   * index to group, then group to an inner case. That case compares the view's tag with the
   * expected string and builds the binding from the component and the view. The result is null
   * when the layout is not in the table. The method throws when the layout is known but the tag is
   * missing or different.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id that was not put in the static block comes back as 0 and skips straight to the final
    // return null.
    int localizedLayoutId = layoutIdToIndex.get(layoutId);
    // Every stored index is at least 1, so this test alone separates mapped layouts from unmapped
    // ones.
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to be mapped, so an untagged view for an
      // unmapped layout still gets null instead of an exception.
      Object tag = view.getTag();
      if(tag == null) {
        // A mapped layout whose root view carries no tag cannot match any case, so the method
        // fails at once. It throws a plain RuntimeException here, unlike the
        // IllegalArgumentException used for a wrong tag.
        throw new RuntimeException("view must have a tag");
      }
      // layouts are dispatched in groups of 50
      int group = (localizedLayoutId - 1) / 50;
      // Example: index 50 gives (50 - 1) / 50 = 0 and enters the first block. Index 51 gives 50 /
      // 50 = 1 and enters the second, and index 77 gives 76 / 50 = 1. The outer switch only
      // narrows the range; each inner switch still tests the full index, not an offset within its
      // group.
      switch(group) {
        case 0: {
          // Every case tests its tag with "expected".equals(tag). That is false both for a
          // different string and for a tag object that is not a String, so any non-matching tag
          // throws rather than returning null.
          switch(localizedLayoutId) {
            // Trace: an id mapped to 1 gives group (1 - 1) / 50 = 0 and reaches this case. A view
            // tagged "layout/sb_fragment_channel_0" then yields a ChannelFragmentBindingImpl, and
            // any other tag throws.
            case  1: {
              // The expected tag is "layout/", then the layout name, then "_0". The root view must
              // carry exactly this string for the binding to be built.
              if ("layout/sb_fragment_channel_0".equals(tag)) {
                return new ChannelFragmentBindingImpl(component, view);
              }
              // The message comes from text.UrlBuilder.concat, called with this layout's fixed
              // label and the received tag. Every later case follows the same pattern with its own
              // label and expected tag.
              throw new IllegalArgumentException(text.UrlBuilder.concat("The tag for sb_fragment_channel is invalid. Received: ", tag));
            }
            case  2: {
              if ("layout/sb_fragment_channel_list_0".equals(tag)) {
                return new ChannelListBindingImpl(component, view);
              }
              throw new IllegalArgumentException(text.UrlBuilder.concat("The tag for sb_fragment_channel_list is invalid. Received: ", tag));
            }
            // sb_fragment_channel_settings here and sb_view_channel_settings at index 17 are
            // separate layouts. They build different classes, ChannelSettingsFragmentBindingImpl
            // and ChannelSettingsBindingImpl, so the two cases must not be swapped.
            case  3: {
              if ("layout/sb_fragment_channel_settings_0".equals(tag)) {
                return new ChannelSettingsFragmentBindingImpl(component, view);
              }
              throw new IllegalArgumentException(text.UrlBuilder.concat("The tag for sb_fragment_channel_settings is invalid. Received: ", tag));
            }
            case  4: {
              if ("layout/sb_fragment_message_search_0".equals(tag)) {
                return new SearchFragmentBindingImpl(component, view);
              }
              throw new IllegalArgumentException(text.UrlBuilder.concat("The tag for sb_fragment_message_search is invalid. Received: ", tag));
            }
            case  5: {
              if ("layout/sb_fragment_moderations_0".equals(tag)) {
                return new ModerationsFragmentBindingImpl(component, view);
              }
              throw new IllegalArgumentException(text.UrlBuilder.concat("The tag for sb_fragment_moderations is invalid. Received: ", tag));
            }
            case  6: {
              if ("layout/sb_fragment_open_channel_0".equals(tag)) {
                return new OpenChannelFragmentBindingImpl(component, view);
              }
              throw new IllegalArgumentException(text.UrlBuilder.concat("The tag for sb_fragment_open_channel is invalid. Received: ", tag));
            }
            case  7: {
              if ("layout/sb_fragment_open_channel_settings_0".equals(tag)) {
                return new OpenChannelSettingsFragmentBindingImpl(component, view);
              }
              throw new IllegalArgumentException(text.UrlBuilder.concat("The tag for sb_fragment_open_channel_settings is invalid. Received: ", tag));
            }
            // sb_fragment_photo_view is bound by PhotoViewBindingImpl; the class name drops the
            // fragment prefix.
            case  8: {
              if ("layout/sb_fragment_photo_view_0".equals(tag)) {
                return new PhotoViewBindingImpl(component, view);
              }
              throw new IllegalArgumentException(text.UrlBuilder.concat("The tag for sb_fragment_photo_view is invalid. Received: ", tag));
            }
            case  9: {
              if ("layout/sb_fragment_select_users_0".equals(tag)) {
                return new SelectUsersBindingImpl(component, view);
              }
              throw new IllegalArgumentException(text.UrlBuilder.concat("The tag for sb_fragment_select_users is invalid. Received: ", tag));
            }
            case  10: {
              if ("layout/sb_fragment_user_list_0".equals(tag)) {
                return new UserListBindingImpl(component, view);
              }
              throw new IllegalArgumentException(text.UrlBuilder.concat("The tag for sb_fragment_user_list is invalid. Received: ", tag));
            }
            case  11: {
              if ("layout/sb_fragment_user_type_list_0".equals(tag)) {
                return new UserTypeListBindingImpl(component, view);
              }
              throw new IllegalArgumentException(text.UrlBuilder.concat("The tag for sb_fragment_user_type_list is invalid. Received: ", tag));
            }
            case  12: {
              if ("layout/sb_view_admin_message_0".equals(tag)) {
                return new AdminMessageViewBindingImpl(component, view);
              }
              throw new IllegalArgumentException(text.UrlBuilder.concat("The tag for sb_view_admin_message is invalid. Received: ", tag));
            }
            case  13: {
              if ("layout/sb_view_admin_message_component_0".equals(tag)) {
                return new AdminMessageComponentBindingImpl(component, view);
              }
              throw new IllegalArgumentException(text.UrlBuilder.concat("The tag for sb_view_admin_message_component is invalid. Received: ", tag));
            }
            // sb_view_app_bar is bound by ChatHeaderBindingImpl. Here and in several later cases
            // the class name does not follow the layout name, so take the class from this table,
            // not from a naming pattern, when adding or moving a layout.
            case  14: {
              if ("layout/sb_view_app_bar_0".equals(tag)) {
                return new ChatHeaderBindingImpl(component, view);
              }
              throw new IllegalArgumentException(text.UrlBuilder.concat("The tag for sb_view_app_bar is invalid. Received: ", tag));
            }
            case  15: {
              if ("layout/sb_view_channel_cover_0".equals(tag)) {
                return new ChannelCoverBindingImpl(component, view);
              }
              throw new IllegalArgumentException(text.UrlBuilder.concat("The tag for sb_view_channel_cover is invalid. Received: ", tag));
            }
            case  16: {
              if ("layout/sb_view_channel_preview_0".equals(tag)) {
                return new ChannelPreviewBindingImpl(component, view);
              }
              throw new IllegalArgumentException(text.UrlBuilder.concat("The tag for sb_view_channel_preview is invalid. Received: ", tag));
            }
            case  17: {
              if ("layout/sb_view_channel_settings_0".equals(tag)) {
                return new ChannelSettingsBindingImpl(component, view);
              }
              throw new IllegalArgumentException(text.UrlBuilder.concat("The tag for sb_view_channel_settings is invalid. Received: ", tag));
            }
            // sb_view_dialog is bound by TextInputDialogBindingImpl.
            case  18: {
              if ("layout/sb_view_dialog_0".equals(tag)) {
                return new TextInputDialogBindingImpl(component, view);
              }
              throw new IllegalArgumentException(text.UrlBuilder.concat("The tag for sb_view_dialog is invalid. Received: ", tag));
            }
            // sb_view_dialog_list_item is bound by ItemIconBinding, which lacks the Impl suffix
            // that most other cases use. It is still returned through the ViewDataBinding return
            // type like the rest.
            case  19: {
              if ("layout/sb_view_dialog_list_item_0".equals(tag)) {
                return new ItemIconBinding(component, view);
              }
              throw new IllegalArgumentException(text.UrlBuilder.concat("The tag for sb_view_dialog_list_item is invalid. Received: ", tag));
            }
            case  20: {
              if ("layout/sb_view_emoji_0".equals(tag)) {
                return new EmojiViewBindingImpl(component, view);
              }
              throw new IllegalArgumentException(text.UrlBuilder.concat("The tag for sb_view_emoji is invalid. Received: ", tag));
            }
            // sb_view_emoji_component is bound by EmojiPanelBindingImpl, not by a class named
            // after the component layout.
            case  21: {
              if ("layout/sb_view_emoji_component_0".equals(tag)) {
                return new EmojiPanelBindingImpl(component, view);
              }
              throw new IllegalArgumentException(text.UrlBuilder.concat("The tag for sb_view_emoji_component is invalid. Received: ", tag));
            }
            case  22: {
              if ("layout/sb_view_emoji_list_0".equals(tag)) {
                return new EmojiListBindingImpl(component, view);
              }
              throw new IllegalArgumentException(text.UrlBuilder.concat("The tag for sb_view_emoji_list is invalid. Received: ", tag));
            }
            case  23: {
              if ("layout/sb_view_emoji_reaction_0".equals(tag)) {
                return new EmojiReactionBindingImpl(component, view);
              }
              throw new IllegalArgumentException(text.UrlBuilder.concat("The tag for sb_view_emoji_reaction is invalid. Received: ", tag));
            }
            case  24: {
              if ("layout/sb_view_emoji_reaction_component_0".equals(tag)) {
                return new EmojiReactionComponentBindingImpl(component, view);
              }
              throw new IllegalArgumentException(text.UrlBuilder.concat("The tag for sb_view_emoji_reaction_component is invalid. Received: ", tag));
            }
            case  25: {
              if ("layout/sb_view_emoji_reaction_count_0".equals(tag)) {
                return new EmojiReactionCountBindingImpl(component, view);
              }
              throw new IllegalArgumentException(text.UrlBuilder.concat("The tag for sb_view_emoji_reaction_count is invalid. Received: ", tag));
            }
            case  26: {
              if ("layout/sb_view_emoji_reaction_count_component_0".equals(tag)) {
                return new EmojiReactionCountComponentBindingImpl(component, view);
              }
              throw new IllegalArgumentException(text.UrlBuilder.concat("The tag for sb_view_emoji_reaction_count_component is invalid. Received: ", tag));
            }
            case  27: {
              if ("layout/sb_view_emoji_reaction_list_0".equals(tag)) {
                return new EmojiReactionListBindingImpl(component, view);
              }
              throw new IllegalArgumentException(text.UrlBuilder.concat("The tag for sb_view_emoji_reaction_list is invalid. Received: ", tag));
            }
            case  28: {
              if ("layout/sb_view_emoji_reaction_user_0".equals(tag)) {
                return new EmojiReactionUserBindingImpl(component, view);
              }
              throw new IllegalArgumentException(text.UrlBuilder.concat("The tag for sb_view_emoji_reaction_user is invalid. Received: ", tag));
            }
            // sb_view_emoji_reaction_user_component is bound by UserCoverItemBindingImpl, while
            // the neighbouring case 28 builds EmojiReactionUserBindingImpl.
            case  29: {
              if ("layout/sb_view_emoji_reaction_user_component_0".equals(tag)) {
                return new UserCoverItemBindingImpl(component, view);
              }
              throw new IllegalArgumentException(text.UrlBuilder.concat("The tag for sb_view_emoji_reaction_user_component is invalid. Received: ", tag));
            }
            case  30: {
              if ("layout/sb_view_emoji_reaction_user_list_0".equals(tag)) {
                return new EmojiReactionUserListBindingImpl(component, view);
              }
              throw new IllegalArgumentException(text.UrlBuilder.concat("The tag for sb_view_emoji_reaction_user_list is invalid. Received: ", tag));
            }
            case  31: {
              if ("layout/sb_view_member_list_item_0".equals(tag)) {
                return new MemberListItemBindingImpl(component, view);
              }
              throw new IllegalArgumentException(text.UrlBuilder.concat("The tag for sb_view_member_list_item is invalid. Received: ", tag));
            }
            case  32: {
              if ("layout/sb_view_member_preview_0".equals(tag)) {
                return new MemberPreviewBindingImpl(component, view);
              }
              throw new IllegalArgumentException(text.UrlBuilder.concat("The tag for sb_view_member_preview is invalid. Received: ", tag));
            }
            case  33: {
              if ("layout/sb_view_message_input_0".equals(tag)) {
                return new MessageInputBindingImpl(component, view);
              }
              throw new IllegalArgumentException(text.UrlBuilder.concat("The tag for sb_view_message_input is invalid. Received: ", tag));
            }
            case  34: {
              if ("layout/sb_view_message_preview_0".equals(tag)) {
                return new MessagePreviewBindingImpl(component, view);
              }
              throw new IllegalArgumentException(text.UrlBuilder.concat("The tag for sb_view_message_preview is invalid. Received: ", tag));
            }
            // sb_view_message_recycler_view is bound by MessageListBindingImpl.
            case  35: {
              if ("layout/sb_view_message_recycler_view_0".equals(tag)) {
                return new MessageListBindingImpl(component, view);
              }
              throw new IllegalArgumentException(text.UrlBuilder.concat("The tag for sb_view_message_recycler_view is invalid. Received: ", tag));
            }
            case  36: {
              if ("layout/sb_view_my_file_image_message_0".equals(tag)) {
                return new MyFileImageMessageBindingImpl(component, view);
              }
              throw new IllegalArgumentException(text.UrlBuilder.concat("The tag for sb_view_my_file_image_message is invalid. Received: ", tag));
            }
            case  37: {
              if ("layout/sb_view_my_file_image_message_component_0".equals(tag)) {
                return new MyFileImageMessageComponentBindingImpl(component, view);
              }
              throw new IllegalArgumentException(text.UrlBuilder.concat("The tag for sb_view_my_file_image_message_component is invalid. Received: ", tag));
            }
            case  38: {
              if ("layout/sb_view_my_file_message_0".equals(tag)) {
                return new MyFileMessageBindingImpl(component, view);
              }
              throw new IllegalArgumentException(text.UrlBuilder.concat("The tag for sb_view_my_file_message is invalid. Received: ", tag));
            }
            case  39: {
              if ("layout/sb_view_my_file_message_component_0".equals(tag)) {
                return new MyFileMessageComponentBindingImpl(component, view);
              }
              throw new IllegalArgumentException(text.UrlBuilder.concat("The tag for sb_view_my_file_message_component is invalid. Received: ", tag));
            }
            // sb_view_my_file_video_message is bound by VideoFileMessageBindingImpl, while its
            // component layout at 41 uses MyFileVideoMessageComponentBindingImpl.
            case  40: {
              if ("layout/sb_view_my_file_video_message_0".equals(tag)) {
                return new VideoFileMessageBindingImpl(component, view);
              }
              throw new IllegalArgumentException(text.UrlBuilder.concat("The tag for sb_view_my_file_video_message is invalid. Received: ", tag));
            }
            case  41: {
              if ("layout/sb_view_my_file_video_message_component_0".equals(tag)) {
                return new MyFileVideoMessageComponentBindingImpl(component, view);
              }
              throw new IllegalArgumentException(text.UrlBuilder.concat("The tag for sb_view_my_file_video_message_component is invalid. Received: ", tag));
            }
            // sb_view_my_message_status is bound by MessageStatusBindingImpl.
            case  42: {
              if ("layout/sb_view_my_message_status_0".equals(tag)) {
                return new MessageStatusBindingImpl(component, view);
              }
              throw new IllegalArgumentException(text.UrlBuilder.concat("The tag for sb_view_my_message_status is invalid. Received: ", tag));
            }
            case  43: {
              if ("layout/sb_view_my_user_message_0".equals(tag)) {
                return new MyUserMessageBindingImpl(component, view);
              }
              throw new IllegalArgumentException(text.UrlBuilder.concat("The tag for sb_view_my_user_message is invalid. Received: ", tag));
            }
            // sb_view_my_user_message_component is bound by MyUserMessageEmojiBindingImpl.
            case  44: {
              if ("layout/sb_view_my_user_message_component_0".equals(tag)) {
                return new MyUserMessageEmojiBindingImpl(component, view);
              }
              throw new IllegalArgumentException(text.UrlBuilder.concat("The tag for sb_view_my_user_message_component is invalid. Received: ", tag));
            }
            case  45: {
              if ("layout/sb_view_ogtag_0".equals(tag)) {
                return new OgtagViewBindingImpl(component, view);
              }
              throw new IllegalArgumentException(text.UrlBuilder.concat("The tag for sb_view_ogtag is invalid. Received: ", tag));
            }
            case  46: {
              if ("layout/sb_view_open_channel_admin_message_0".equals(tag)) {
                return new OpenChannelAdminMessageBindingImpl(component, view);
              }
              throw new IllegalArgumentException(text.UrlBuilder.concat("The tag for sb_view_open_channel_admin_message is invalid. Received: ", tag));
            }
            // sb_view_open_channel_admin_message_component is bound by TextMessageBindingImpl, not
            // by a class with an admin-message name.
            case  47: {
              if ("layout/sb_view_open_channel_admin_message_component_0".equals(tag)) {
                return new TextMessageBindingImpl(component, view);
              }
              throw new IllegalArgumentException(text.UrlBuilder.concat("The tag for sb_view_open_channel_admin_message_component is invalid. Received: ", tag));
            }
            // sb_view_open_channel_file_image_message is bound by
            // OpenChannelImageFileMessageBindingImpl, whose word order differs from the component
            // class used at 49.
            case  48: {
              if ("layout/sb_view_open_channel_file_image_message_0".equals(tag)) {
                return new OpenChannelImageFileMessageBindingImpl(component, view);
              }
              throw new IllegalArgumentException(text.UrlBuilder.concat("The tag for sb_view_open_channel_file_image_message is invalid. Received: ", tag));
            }
            case  49: {
              if ("layout/sb_view_open_channel_file_image_message_component_0".equals(tag)) {
                return new OpenChannelFileImageMessageComponentBindingImpl(component, view);
              }
              throw new IllegalArgumentException(text.UrlBuilder.concat("The tag for sb_view_open_channel_file_image_message_component is invalid. Received: ", tag));
            }
            // Index 50 is the last one group 0 can hold, since (50 - 1) / 50 = 0.
            case  50: {
              if ("layout/sb_view_open_channel_file_message_0".equals(tag)) {
                return new OpenChannelFileMessageBindingImpl(component, view);
              }
              throw new IllegalArgumentException(text.UrlBuilder.concat("The tag for sb_view_open_channel_file_message is invalid. Received: ", tag));
            }
          }
          // Reached only by an index from 1 to 50 with no case above. With the current table every
          // such index returns or throws, so this break just leads to the final return null.
          break;
        }
        // Indices 51 to 100 land in this block, but only 51 to 77 have cases.
        case 1: {
          switch(localizedLayoutId) {
            // First case of the second block: (51 - 1) / 50 = 1.
            case  51: {
              if ("layout/sb_view_open_channel_file_message_component_0".equals(tag)) {
                return new OpenChannelFileMessageComponentBindingImpl(component, view);
              }
              throw new IllegalArgumentException(text.UrlBuilder.concat("The tag for sb_view_open_channel_file_message_component is invalid. Received: ", tag));
            }
            case  52: {
              if ("layout/sb_view_open_channel_file_video_message_0".equals(tag)) {
                return new OpenChannelFileVideoMessageBindingImpl(component, view);
              }
              throw new IllegalArgumentException(text.UrlBuilder.concat("The tag for sb_view_open_channel_file_video_message is invalid. Received: ", tag));
            }
            case  53: {
              if ("layout/sb_view_open_channel_file_video_message_component_0".equals(tag)) {
                return new OpenChannelFileVideoMessageComponentBindingImpl(component, view);
              }
              throw new IllegalArgumentException(text.UrlBuilder.concat("The tag for sb_view_open_channel_file_video_message_component is invalid. Received: ", tag));
            }
            // sb_view_open_channel_ogtag is bound by OgTagBindingImpl. That class is distinct from
            // OgtagViewBindingImpl, used for sb_view_ogtag at index 45, although the two names
            // differ only in letter case and wording.
            case  54: {
              if ("layout/sb_view_open_channel_ogtag_0".equals(tag)) {
                return new OgTagBindingImpl(component, view);
              }
              throw new IllegalArgumentException(text.UrlBuilder.concat("The tag for sb_view_open_channel_ogtag is invalid. Received: ", tag));
            }
            case  55: {
              if ("layout/sb_view_open_channel_settings_0".equals(tag)) {
                return new OpenChannelSettingsBindingImpl(component, view);
              }
              throw new IllegalArgumentException(text.UrlBuilder.concat("The tag for sb_view_open_channel_settings is invalid. Received: ", tag));
            }
            case  56: {
              if ("layout/sb_view_open_channel_user_message_0".equals(tag)) {
                return new OpenChannelUserMessageBindingImpl(component, view);
              }
              throw new IllegalArgumentException(text.UrlBuilder.concat("The tag for sb_view_open_channel_user_message is invalid. Received: ", tag));
            }
            // sb_view_open_channel_user_message_component is bound by MessageItemBinding, again
            // without the Impl suffix. The component2 layout at 58 has its own class.
            case  57: {
              if ("layout/sb_view_open_channel_user_message_component_0".equals(tag)) {
                return new MessageItemBinding(component, view);
              }
              throw new IllegalArgumentException(text.UrlBuilder.concat("The tag for sb_view_open_channel_user_message_component is invalid. Received: ", tag));
            }
            // The "_0" suffix follows the whole layout name, including its trailing digit, which
            // gives "component2_0".
            case  58: {
              if ("layout/sb_view_open_channel_user_message_component2_0".equals(tag)) {
                return new OpenChannelUserMessageComponent2BindingImpl(component, view);
              }
              throw new IllegalArgumentException(text.UrlBuilder.concat("The tag for sb_view_open_channel_user_message_component2 is invalid. Received: ", tag));
            }
            case  59: {
              if ("layout/sb_view_other_file_image_message_0".equals(tag)) {
                return new OtherFileImageMessageBindingImpl(component, view);
              }
              throw new IllegalArgumentException(text.UrlBuilder.concat("The tag for sb_view_other_file_image_message is invalid. Received: ", tag));
            }
            case  60: {
              if ("layout/sb_view_other_file_image_message_component_0".equals(tag)) {
                return new OtherFileImageMessageComponentBindingImpl(component, view);
              }
              throw new IllegalArgumentException(text.UrlBuilder.concat("The tag for sb_view_other_file_image_message_component is invalid. Received: ", tag));
            }
            case  61: {
              if ("layout/sb_view_other_file_message_0".equals(tag)) {
                return new OtherFileMessageBindingImpl(component, view);
              }
              throw new IllegalArgumentException(text.UrlBuilder.concat("The tag for sb_view_other_file_message is invalid. Received: ", tag));
            }
            case  62: {
              if ("layout/sb_view_other_file_message_component_0".equals(tag)) {
                return new OtherFileMessageComponentBindingImpl(component, view);
              }
              throw new IllegalArgumentException(text.UrlBuilder.concat("The tag for sb_view_other_file_message_component is invalid. Received: ", tag));
            }
            case  63: {
              if ("layout/sb_view_other_file_video_message_0".equals(tag)) {
                return new OtherFileVideoMessageBindingImpl(component, view);
              }
              throw new IllegalArgumentException(text.UrlBuilder.concat("The tag for sb_view_other_file_video_message is invalid. Received: ", tag));
            }
            case  64: {
              if ("layout/sb_view_other_file_video_message_component_0".equals(tag)) {
                return new OtherFileVideoMessageComponentBindingImpl(component, view);
              }
              throw new IllegalArgumentException(text.UrlBuilder.concat("The tag for sb_view_other_file_video_message_component is invalid. Received: ", tag));
            }
            case  65: {
              if ("layout/sb_view_other_user_message_0".equals(tag)) {
                return new OtherUserMessageBindingImpl(component, view);
              }
              throw new IllegalArgumentException(text.UrlBuilder.concat("The tag for sb_view_other_user_message is invalid. Received: ", tag));
            }
            case  66: {
              if ("layout/sb_view_other_user_message_component_0".equals(tag)) {
                return new OtherUserMessageComponentBindingImpl(component, view);
              }
              throw new IllegalArgumentException(text.UrlBuilder.concat("The tag for sb_view_other_user_message_component is invalid. Received: ", tag));
            }
            case  67: {
              if ("layout/sb_view_search_bar_0".equals(tag)) {
                return new SearchBarBindingImpl(component, view);
              }
              throw new IllegalArgumentException(text.UrlBuilder.concat("The tag for sb_view_search_bar is invalid. Received: ", tag));
            }
            case  68: {
              if ("layout/sb_view_search_result_preview_0".equals(tag)) {
                return new SearchResultPreviewBindingImpl(component, view);
              }
              throw new IllegalArgumentException(text.UrlBuilder.concat("The tag for sb_view_search_result_preview is invalid. Received: ", tag));
            }
            // sb_view_select_channel_type is bound by ChannelTypeMenuBindingImpl.
            case  69: {
              if ("layout/sb_view_select_channel_type_0".equals(tag)) {
                return new ChannelTypeMenuBindingImpl(component, view);
              }
              throw new IllegalArgumentException(text.UrlBuilder.concat("The tag for sb_view_select_channel_type is invalid. Received: ", tag));
            }
            // sb_view_single_menu_item is bound by SwitchMenuItemBindingImpl.
            case  70: {
              if ("layout/sb_view_single_menu_item_0".equals(tag)) {
                return new SwitchMenuItemBindingImpl(component, view);
              }
              throw new IllegalArgumentException(text.UrlBuilder.concat("The tag for sb_view_single_menu_item is invalid. Received: ", tag));
            }
            // sb_view_status_frame is bound by ProgressAlertBinding, another class without the
            // Impl suffix.
            case  71: {
              if ("layout/sb_view_status_frame_0".equals(tag)) {
                return new ProgressAlertBinding(component, view);
              }
              throw new IllegalArgumentException(text.UrlBuilder.concat("The tag for sb_view_status_frame is invalid. Received: ", tag));
            }
            case  72: {
              if ("layout/sb_view_time_line_message_0".equals(tag)) {
                return new TimelineMessageBindingImpl(component, view);
              }
              throw new IllegalArgumentException(text.UrlBuilder.concat("The tag for sb_view_time_line_message is invalid. Received: ", tag));
            }
            // sb_view_time_line_message_component is bound by TimelineBindingImpl, whereas case 72
            // uses TimelineMessageBindingImpl.
            case  73: {
              if ("layout/sb_view_time_line_message_component_0".equals(tag)) {
                return new TimelineBindingImpl(component, view);
              }
              throw new IllegalArgumentException(text.UrlBuilder.concat("The tag for sb_view_time_line_message_component is invalid. Received: ", tag));
            }
            // Trace: index 74 gives (74 - 1) / 50 = 1, so a view tagged "layout/sb_view_toast_0"
            // reaches this case and yields a ToastBindingImpl.
            case  74: {
              if ("layout/sb_view_toast_0".equals(tag)) {
                return new ToastBindingImpl(component, view);
              }
              throw new IllegalArgumentException(text.UrlBuilder.concat("The tag for sb_view_toast is invalid. Received: ", tag));
            }
            case  75: {
              if ("layout/sb_view_user_list_item_0".equals(tag)) {
                return new UserListItemBindingImpl(component, view);
              }
              throw new IllegalArgumentException(text.UrlBuilder.concat("The tag for sb_view_user_list_item is invalid. Received: ", tag));
            }
            case  76: {
              if ("layout/sb_view_user_preview_0".equals(tag)) {
                return new UserPreviewBindingImpl(component, view);
              }
              throw new IllegalArgumentException(text.UrlBuilder.concat("The tag for sb_view_user_preview is invalid. Received: ", tag));
            }
            // Index 77 is the last table entry, so no stored index reaches this inner switch
            // without a case unless the table grows.
            case  77: {
              if ("layout/sb_view_user_profile_0".equals(tag)) {
                return new UserProfileBindingImpl(component, view);
              }
              throw new IllegalArgumentException(text.UrlBuilder.concat("The tag for sb_view_user_profile is invalid. Received: ", tag));
            }
          }
          // Like the first block's break, this is reached only by an index from 78 to 100, none of
          // which is in the table now.
          break;
        }
      }
    }
    // Null is the result for any layout id missing from layoutIdToIndex and for an index with no
    // case; no binding is built on this path.
    return null;
  }

  /**
   * Multi-root variant. It returns null when views is null or empty and for every other input as
   * well. The one exception is a mapped layout whose first view has no tag, which throws. No
   * binding class is ever built here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Checking the length before reading views[0] keeps an empty array from raising
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view overload; 0 means the layout is not in the table.
    int localizedLayoutId = layoutIdToIndex.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the other views in the array are never read.
      Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every call that does not throw ends here, whether the layout is mapped or not.
    return null;
  }

  /**
   * Returns the further mappers the runtime should also consult: a new list holding one fresh
   * base-adapters mapper, built on each call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single entry added next.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Turns a binding variable id into its name by looking it up in
   * app.network.DataBindingIds.bindingNames.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The looked-up value is cast to String, so an entry of any other type would raise
    // ClassCastException here.
    return (String) app.network.DataBindingIds.bindingNames.get(localId);
  }

  /**
   * Runs opposite to the table's direction: it maps a tag string to a layout id through
   * LayoutIdMap.scopeProvider, returning 0 when the tag is null or not found.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is touched, so the lookup never receives null as a key.
    if(tag == null) {
      return 0;
    }
    // The value is cast to Integer, so an entry of any other type would throw ClassCastException
    // here.
    Integer tmpVal = (Integer) LayoutIdMap.scopeProvider.get(tag);
    // Unboxing only after the null check avoids a NullPointerException for an unknown tag. Here 0
    // stands for "no layout", the same convention layoutIdToIndex uses for absent ids.
    return tmpVal == null ? 0 : tmpVal;
  }
}
