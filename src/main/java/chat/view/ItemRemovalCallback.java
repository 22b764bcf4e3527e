/*
 * On success, removes the entry at the stored position from the owner's message box items,
 * refreshes the adapter, and shows either the list or the empty view depending on whether any
 * items remain. In every case it then clears the message box's dirty flag.
 */
package chat.view;

import android.view.View;

public final class ItemRemovalCallback implements CompletionCallback {
    public final ToastSideEffects owner;
    /**
     * Index passed to items.remove when the operation succeeds.
     */
    public final int position;

    public ItemRemovalCallback(ToastSideEffects toastSideEffects, int position) {
        this.owner = toastSideEffects;
        this.position = position;
    }

    @Override // chat.view.CompletionCallback
    public void onComplete(boolean z) {
        if (z) {
            this.owner.messageBox.items.remove(this.position);
            this.owner.messageBox.adapter.notifyDataSetChanged();
            // Show the empty view once the last item is gone
            if (this.owner.messageBox.items.size() == 0) {
                this.owner.listView.setVisibility(View.GONE);
                this.owner.emptyView.setVisibility(View.VISIBLE);
            } else {
                this.owner.listView.setVisibility(View.VISIBLE);
                this.owner.emptyView.setVisibility(View.GONE);
            }
        }
        // Runs even when z is false, so a failed operation also clears dirty.
        this.owner.messageBox.dirty = false;
    }
}
