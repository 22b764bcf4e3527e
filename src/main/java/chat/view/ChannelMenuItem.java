/*
 * Two constants naming entries of a channel menu: its participants, and deleting the channel.
 */
package chat.view;

public enum ChannelMenuItem {
    PARTICIPANTS,
    DELETE_CHANNEL
}
