/*
 * Runs an action once after a layout pass: on the first callback it removes itself from the view's
 * tree observer, then invokes the action.
 */
package app.ui;

import android.view.View;
import android.view.ViewTreeObserver;

import kotlin.jvm.functions.Function0;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;

public final class OnceGlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final Function0 action;
    public final View view;

    public OnceGlobalLayoutListener(View view, Function0 action) {
        this.view = view;
        this.action = action;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public void onGlobalLayout() {
        View view = this.view;
        Function0 action = this.action;
        try {
            Result.Companion companion = Result.Companion;
            // Removing the listener first stops a layout that the action triggers from calling
            // this listener again.
            view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            action.invoke();
        } catch (Throwable e) {
            Result.Companion companion = Result.Companion;
        }
    }
}
