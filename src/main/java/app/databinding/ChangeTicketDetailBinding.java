/*
 * Binds the change-ticket detail layout. A static table gives each of 40 view ids a slot, and
 * mapBindings fills a 41-slot array from the inflated tree, with the root at slot 0. The private
 * constructor then casts each slot and passes it to the superclass. No binding expressions run, so
 * the dirty-flag methods only track whether a rebind is pending: construction ends with
 * invalidateAll, which marks the flag and requests a rebind, and executeBindings later clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;


import kr.co.lanvetec.app.R;

public final class ChangeTicketDetailBinding extends ActivityChangeTicketDetailBinding {

  // View ids mapped to their index in the bound views array
  public static final SparseIntArray sViewsWithIds;

  static {
    // Slots start at 1 because slot 0 holds the root CoordinatorLayout. The highest slot, 40, plus
    // one gives the 41 that the constructor passes to mapBindings. Adding a view means adding an
    // entry here, raising that count and inserting its cast into the superclass call.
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
    sViewsWithIds.put(R.id.changeticketDetailScroll, 10);
    sViewsWithIds.put(R.id.changeticketDetailLayout, 11);
    sViewsWithIds.put(R.id.changeticketDetailUseLayout, 12);
    sViewsWithIds.put(R.id.changeticketDetailUseTitle, 13);
    sViewsWithIds.put(R.id.changeticketDetailUsePrice, 14);
    sViewsWithIds.put(R.id.changeticketDetailUseDetail, 15);
    sViewsWithIds.put(R.id.changeticketDetailUsePeriod, 16);
    sViewsWithIds.put(R.id.changeticketDetailUsePeriodInfo, 17);
    sViewsWithIds.put(R.id.changeticketDetailNewLayout, 18);
    sViewsWithIds.put(R.id.changeticketDetailNewPriceOrigin, 19);
    sViewsWithIds.put(R.id.changeticketDetailNewTextLayout, 20);
    sViewsWithIds.put(R.id.changeticketDetailNewName, 21);
    sViewsWithIds.put(R.id.changeticketDetailNewPrice, 22);
    sViewsWithIds.put(R.id.changeticketDetailNewWon, 23);
    sViewsWithIds.put(R.id.changeticketDetailNewUnder, 24);
    sViewsWithIds.put(R.id.changeticketDetailNewLine, 25);
    sViewsWithIds.put(R.id.changeticketDetailNewDesc, 26);
    sViewsWithIds.put(R.id.changeticketDetailNewSaleBox, 27);
    sViewsWithIds.put(R.id.changeticketDetailNewInfo, 28);
    sViewsWithIds.put(R.id.changeticketDetailchk01, 29);
    sViewsWithIds.put(R.id.changeticketDetailchk01Img, 30);
    sViewsWithIds.put(R.id.changeticketDetailchk01Msg, 31);
    sViewsWithIds.put(R.id.changeticketDetailchk02, 32);
    sViewsWithIds.put(R.id.changeticketDetailchk02Img, 33);
    sViewsWithIds.put(R.id.changeticketDetailchk02Msg, 34);
    sViewsWithIds.put(R.id.changeticketPaymentBtn, 35);
    sViewsWithIds.put(R.id.changeticketItemLine, 36);
    sViewsWithIds.put(R.id.changeServiceTitle, 37);
    sViewsWithIds.put(R.id.changeServiceContent, 38);
    sViewsWithIds.put(R.id.changeTicketTitle, 39);
    sViewsWithIds.put(R.id.changeTicketContent, 40);
  }

  /**
   * -1 sets every bit, so the binding counts as dirty before the constructor's invalidateAll
   * narrows it to 0x1. hasPendingBindings only tests for nonzero, so both values report a pending
   * rebind.
   */
  public long dirtyFlags = -1L;

  public ChangeTicketDetailBinding(DataBindingComponent bindingComponent, View root) {
    // mapBindings walks the view tree under root and returns a 41-element array in which each view
    // listed in sViewsWithIds sits at its slot. The null argument means no included-layout
    // information is supplied.
    this(bindingComponent, root, mapBindings(root, 41, null, sViewsWithIds));
  }

  private ChangeTicketDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are passed in argument order, not slot order. The arguments are sorted by name
    // character by character, with uppercase before lowercase. For example, changeServiceContent
    // sits at slot 38 but comes second, and changeTicketContent (40) comes before
    // changeticketDetailLayout (11). Each cast must match the view's real type in the layout, or
    // construction throws ClassCastException.
    super(bindingComponent, root, (AppBarLayout) bindings[1], (TextView) bindings[38], (TextView) bindings[37],
        (TextView) bindings[40], (TextView) bindings[39], (LinearLayout) bindings[11], (TextView) bindings[26],
        (TextView) bindings[28], (RelativeLayout) bindings[18], (ImageView) bindings[25], (TextView) bindings[21],
        (TextView) bindings[22], (TextView) bindings[19], (TextView) bindings[27], (RelativeLayout) bindings[20],
        (TextView) bindings[24], (TextView) bindings[23], (NestedScrollView) bindings[10], (TextView) bindings[15],
        (RelativeLayout) bindings[12], (TextView) bindings[16], (TextView) bindings[17], (TextView) bindings[14],
        (TextView) bindings[13], (LinearLayout) bindings[29], (ImageView) bindings[30], (TextView) bindings[31],
        (LinearLayout) bindings[32], (ImageView) bindings[33], (TextView) bindings[34], (ImageView) bindings[36],
        (TextView) bindings[35], (CollapsingToolbarLayout) bindings[2], (Toolbar) bindings[5],
        (RelativeLayout) bindings[3], (TextView) bindings[4], (RelativeLayout) bindings[6], (ImageView) bindings[7],
        (TextView) bindings[8], (ImageView) bindings[9]);
    ((CoordinatorLayout) bindings[0]).setTag(null);
    // Stores this binding on the root under the data binding tag id, so the binding can later be
    // found from the root view.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Comes last so that every field is assigned before a rebind is scheduled.
    invalidateAll();
  }

  // No binding expressions to run; only clears the dirty flags
  @Override
  public final void executeBindings() {
    // Synchronized on this, like invalidateAll and hasPendingBindings, so a clear here cannot
    // interleave with a concurrent mark.
    synchronized(this) {
        dirtyFlags = 0L;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0x1 is used as a marker; any nonzero value means a rebind is pending.
        dirtyFlags = 0x1L;
    }
    // Called after the lock is released; requestRebind schedules a later executeBindings instead
    // of running it inline.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Reads the flag under the same lock the writers use. It returns true from invalidateAll
        // until the next executeBindings.
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }
}
