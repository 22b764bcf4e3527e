/*
 * Settings rows that a channel settings click can report to its item listener.
 */
package chat.view;

public enum ChannelSettingsItem {
    MODERATIONS,
    NOTIFICATIONS,
    MEMBERS,
    LEAVE_CHANNEL,
    SEARCH_IN_CHANNEL
}
