/*
 * Reports every long click as handled by returning true, so no default long-press behaviour
 * follows.
 */
package chat.view;

import android.view.View;

public final class ConsumeLongClickListener implements View.OnLongClickListener {
    @Override // android.view.View.OnLongClickListener
    public boolean onLongClick(View view) {
        return true;
    }
}
