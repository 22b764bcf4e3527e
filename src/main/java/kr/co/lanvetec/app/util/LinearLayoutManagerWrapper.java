/*
 * A LinearLayoutManager that catches an IndexOutOfBoundsException thrown while laying out
 * children, logs it through Logger and does not let it propagate.
 */
package kr.co.lanvetec.app.util;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.billing.Logger;

public class LinearLayoutManagerWrapper extends LinearLayoutManager {
    public LinearLayoutManagerWrapper(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            // After logging, the exception is swallowed; the layout pass ends where it failed.
            Logger.logError("exception === meet a IOOBE in RecyclerView");
        }
    }
}
