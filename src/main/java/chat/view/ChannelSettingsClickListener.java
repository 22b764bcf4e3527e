/*
 * Click handler shared by the channel settings rows. Each instance is built with a fixed action
 * code and, on click, passes the clicked view and one settings item to the listener held in the
 * settings view's field i. When that field is null the click is dropped.
 */
package chat.view;

import android.view.View;

import listener.ListResultListener;

import com.sendbird.uikit.widgets.ChannelSettingsView;

public final class ChannelSettingsClickListener implements View.OnClickListener {
    public final int action;
    public final ChannelSettingsView settingsView;

    /**
     * action picks the settings item that a click reports; codes 0 through 4 have their own cases
     * and any other value falls to the default branch.
     */
    public ChannelSettingsClickListener(ChannelSettingsView channelSettingsView, int i) {
        this.action = i;
        this.settingsView = channelSettingsView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The listener is read at click time, not at construction, so a listener set on the view
        // after this handler was attached is still used.
        int i = this.action;
        ChannelSettingsView channelSettingsView = this.settingsView;
        switch (i) {
            // Codes 0 and 1 both report NOTIFICATIONS, and every case passes position 0, so
            // receivers must tell rows apart by the item rather than the position.
            case 0:
                ListResultListener listResultListener = channelSettingsView.i;
                if (listResultListener != null) {
                    listResultListener.onItemClick(view, 0, ChannelSettingsItem.NOTIFICATIONS);
                    return;
                }
                return;
            case 1:
                ListResultListener listResultListener2 = channelSettingsView.i;
                if (listResultListener2 != null) {
                    listResultListener2.onItemClick(view, 0, ChannelSettingsItem.NOTIFICATIONS);
                    return;
                }
                return;
            case 2:
                ListResultListener listResultListener3 = channelSettingsView.i;
                if (listResultListener3 != null) {
                    listResultListener3.onItemClick(view, 0, ChannelSettingsItem.MEMBERS);
                    return;
                }
                return;
            case 3:
                ListResultListener listResultListener4 = channelSettingsView.i;
                if (listResultListener4 != null) {
                    listResultListener4.onItemClick(view, 0, ChannelSettingsItem.LEAVE_CHANNEL);
                    return;
                }
                return;
            case 4:
                ListResultListener listResultListener5 = channelSettingsView.i;
                if (listResultListener5 != null) {
                    listResultListener5.onItemClick(view, 0, ChannelSettingsItem.MODERATIONS);
                    return;
                }
                return;
            // Any code outside 0 to 4, e.g. 5 or -1, reports SEARCH_IN_CHANNEL.
            default:
                ListResultListener listResultListener6 = channelSettingsView.i;
                if (listResultListener6 != null) {
                    listResultListener6.onItemClick(view, 0, ChannelSettingsItem.SEARCH_IN_CHANNEL);
                    return;
                }
                return;
        }
    }
}
