package ui;

import android.view.View;

/** A view change posted to the UI thread; kind 3 hides the view (a finished load's progress view). */
public final class ViewActionRunnable implements Runnable {
    public final int kind;
    public final View view;

    public ViewActionRunnable(int kind, View view) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public void run() {
        switch (kind) {
            case 3:
                view.setVisibility(View.GONE);
                break;
        }
    }
}
