/*
 * Handles a tap on a notice row, using the position fixed when the listener was created. It logs
 * the position and that item's id, stores the position in NoticeBoardAdapter.selectedPosition, and
 * only then forwards the view to the adapter's listener.
 */
package app.adapter;

import android.view.View;

import kr.co.lanvetec.app.data.item.NoticeBoardRecyclerItem;
import app.billing.Logger;

public final class NoticeItemClickListener implements View.OnClickListener {
    public final int position;
    public final NoticeBoardAdapter adapter;
    public NoticeItemClickListener(NoticeBoardAdapter adapter, int position) {
        super();
        this.adapter    = adapter;
        this.position   = position;
    }

    @Override
    public void onClick(View view) {
        Logger.logError("=== " + position);
        Logger.logError("=== " + ((NoticeBoardRecyclerItem) adapter.items.get(position)).getId());
        adapter.selectedPosition = position;

        adapter.listener.onClick(view);
    }
}
