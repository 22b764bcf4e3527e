/*
 * Binds a CoordinatorLayout-rooted form screen to typed fields of QnaActivityBinding. The screen
 * has a toolbar and top menu, a scrolling area with two subject rows, three ClearEditText inputs
 * and an agreement row. It also has a subject-selection block with its own RecyclerView and cancel
 * button. The public constructor has mapBindings fill a 27-slot array from the id table, and the
 * private one casts each slot for the parent constructor. With no variables or expressions,
 * dirtyFlags is the only state: invalidateAll sets it, executeBindings clears it and
 * hasPendingBindings reads it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;


import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import kr.co.lanvetec.app.R;
import kr.co.lanvetec.app.util.ClearEditText;

public final class QnaBinding extends QnaActivityBinding {

    /**
     * The 26 ids take slots 1 to 26; slot 0 belongs to the root, and no two ids may share a slot.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 1);
        sViewsWithIds.put(R.id.collapsingToolbarLayout, 2);
        sViewsWithIds.put(R.id.toolbar_title_layout, 3);
        sViewsWithIds.put(R.id.toolbar_title_text, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.topmenu_layout, 6);
        sViewsWithIds.put(R.id.topmenu_left, 7);
        sViewsWithIds.put(R.id.topmenu_title, 8);
        sViewsWithIds.put(R.id.topmenu_x, 9);
        sViewsWithIds.put(R.id.qnaLayoutScroll, 10);
        sViewsWithIds.put(R.id.qnaLayout, 11);
        sViewsWithIds.put(R.id.qnaSubject1Layout, 12);
        sViewsWithIds.put(R.id.qnaSubject1, 13);
        sViewsWithIds.put(R.id.qnaSpinner2Layout, 14);
        sViewsWithIds.put(R.id.qnaSubject2Layout, 15);
        sViewsWithIds.put(R.id.qnaSubject2, 16);
        sViewsWithIds.put(R.id.qnaEdittext01, 17);
        sViewsWithIds.put(R.id.qnaEdittext02, 18);
        sViewsWithIds.put(R.id.qnaEdittext03, 19);
        sViewsWithIds.put(R.id.qnaAgreeLayout, 20);
        sViewsWithIds.put(R.id.qnaAgreeImg, 21);
        sViewsWithIds.put(R.id.qnaAgreeText, 22);
        sViewsWithIds.put(R.id.qnaAgreeBtnNext, 23);
        sViewsWithIds.put(R.id.qnaSelectSubjectLayout, 24);
        sViewsWithIds.put(R.id.qnaSelectSubjectRecycler, 25);
        sViewsWithIds.put(R.id.qnaSelectSubjectBtnCancel, 26);
    }

    /**
     * -1 sets every bit until the constructor's invalidateAll replaces it with 1. Every access in
     * this class is under synchronized(this).
     */
    public long dirtyFlags = -1L;

    public QnaBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the 26 table slots plus root slot 0; grow both together when the layout gains a
        // view with an id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(root, 27, null, sViewsWithIds));
    }

    // bindings holds the views mapped from the layout, indexed as in sViewsWithIds (0 is the root)
    private QnaBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the parent's parameters, not slots: the agree button in slot 23 comes
        // third, and the inputs in slots 17 to 19 come seventh to ninth. Each of those inputs must
        // be a ClearEditText in the layout, or the cast throws ClassCastException.
        super(bindingComponent, root
                , (AppBarLayout) bindings[1]
                , (CollapsingToolbarLayout) bindings[2]
                , (TextView) bindings[23]
                , (ImageView) bindings[21]
                , (RelativeLayout) bindings[20]
                , (TextView) bindings[22]
                , (ClearEditText) bindings[17]
                , (ClearEditText) bindings[18]
                , (ClearEditText) bindings[19]
                , (LinearLayout) bindings[11]
                , (NestedScrollView) bindings[10]
                , (TextView) bindings[26]
                , (RelativeLayout) bindings[24]
                , (RecyclerView) bindings[25]
                , (LinearLayout) bindings[14]
                , (TextView) bindings[13]
                , (RelativeLayout) bindings[12]
                , (TextView) bindings[16]
                , (RelativeLayout) bindings[15]
                , (Toolbar) bindings[5]
                , (RelativeLayout) bindings[3]
                , (TextView) bindings[4]
                , (RelativeLayout) bindings[6]
                , (ImageView) bindings[7]
                , (TextView) bindings[8]
                , (ImageView) bindings[9]
        );
        ((CoordinatorLayout) bindings[0]).setTag(null);
        // Stores this binding on the root under the library's dataBinding tag key, so looking up
        // the root later yields this instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Makes the first rebind pass reach executeBindings for the newly mapped views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        // Called after the lock is released; the rebind it requests ends in executeBindings
        // clearing the flag.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction, or from any invalidateAll, until executeBindings sets the
            // flag to 0.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all the work, since no view in this layout takes a bound value.
            dirtyFlags = 0;
        }
    }

}
