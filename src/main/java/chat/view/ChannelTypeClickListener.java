/*
 * Click handler for the three channel type options: the index fixed at construction chooses the
 * type and position passed to the select view's item listener, which is read at click time; a null
 * listener makes the click do nothing.
 */
package chat.view;

import android.view.View;

import listener.ListResultListener;

public final class ChannelTypeClickListener implements View.OnClickListener {
    public final int index;
    public final SelectChannelTypeView selectView;

    /**
     * SelectChannelTypeView builds these with 0, 1 and 2 for its group, super group and broadcast
     * rows.
     */
    public ChannelTypeClickListener(SelectChannelTypeView selectChannelTypeView, int i) {
        this.index = i;
        this.selectView = selectChannelTypeView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.index;
        SelectChannelTypeView selectChannelTypeView = this.selectView;
        // Index 0 reports Normal at position 0, index 1 Super at position 1, and any other index,
        // e.g. 2, Broadcast at position 2.
        switch (i) {
            case 0:
                ListResultListener listResultListener = selectChannelTypeView.itemClickListener;
                if (listResultListener != null) {
                    listResultListener.onItemClick(view, 0, com.sendbird.uikit.consts.CreatableChannelType.Normal);
                    return;
                }
                return;
            case 1:
                ListResultListener listResultListener2 = selectChannelTypeView.itemClickListener;
                if (listResultListener2 != null) {
                    listResultListener2.onItemClick(view, 1, com.sendbird.uikit.consts.CreatableChannelType.Super);
                    return;
                }
                return;
            default:
                ListResultListener listResultListener3 = selectChannelTypeView.itemClickListener;
                if (listResultListener3 != null) {
                    listResultListener3.onItemClick(view, 2, com.sendbird.uikit.consts.CreatableChannelType.Broadcast);
                    return;
                }
                return;
        }
    }
}
