/*
 * Concrete binding for a layout whose root is a CoordinatorLayout with 48 further views found by
 * id. The constructor walks the root once to fill a 49-slot array, using the static id table to
 * decide which slot each view lands in. It then hands the slots to the superclass as typed views.
 * No variables or expressions are bound, so the only state is a dirty flag: invalidateAll raises
 * it and requests a rebind, executeBindings clears it, and hasPendingBindings reports whether it
 * is still raised.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.co.lanvetec.app.R;

public final class MyPageBinding extends MyFragmentBinding {
  /**
   * Maps each view id to its slot in the array filled by mapBindings; slots run from 1 to 48, and
   * slot 0 is left for the root. For example, R.id.toolbar maps to 7, so bindings[7] is the view
   * cast to Toolbar below.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.appBarLayout, 1);
    sViewsWithIds.put(R.id.collapsingToolbarLayout, 2);
    sViewsWithIds.put(R.id.toolbar_title_layout, 3);
    sViewsWithIds.put(R.id.toolbar_title_text, 4);
    sViewsWithIds.put(R.id.toolbarTvLogin, 5);
    sViewsWithIds.put(R.id.toolbarTitleIcSetting, 6);
    sViewsWithIds.put(R.id.toolbar, 7);
    sViewsWithIds.put(R.id.topmenu_layout, 8);
    sViewsWithIds.put(R.id.topmenuLeft, 9);
    sViewsWithIds.put(R.id.topmenu_title, 10);
    sViewsWithIds.put(R.id.topmenu_x, 11);
    sViewsWithIds.put(R.id.topmenuTvLogin, 12);
    sViewsWithIds.put(R.id.topmenuSetting, 13);
    sViewsWithIds.put(R.id.myLayoutScroll, 14);
    sViewsWithIds.put(R.id.myLayout, 15);
    sViewsWithIds.put(R.id.myLicenseBuyLayout, 16);
    sViewsWithIds.put(R.id.myLicenseBuyText, 17);
    sViewsWithIds.put(R.id.myPinfoLayout, 18);
    sViewsWithIds.put(R.id.myPinfo_user_layout, 19);
    sViewsWithIds.put(R.id.myPinfoUserImg, 20);
    sViewsWithIds.put(R.id.myPinfoUsertextName, 21);
    sViewsWithIds.put(R.id.myPinfoUserTextSir, 22);
    sViewsWithIds.put(R.id.myPinfoUserInfoMoreImg, 23);
    sViewsWithIds.put(R.id.myPinfoUserLicenseLayout, 24);
    sViewsWithIds.put(R.id.myPinfoUserLicenseStatus, 25);
    sViewsWithIds.put(R.id.myPinfoUserLicenseDetailLayout, 26);
    sViewsWithIds.put(R.id.myPinfoUserLicenseDetail, 27);
    sViewsWithIds.put(R.id.myPinfoUserLicenseBuyLayout, 28);
    sViewsWithIds.put(R.id.myPinfoUserLicenseBuy, 29);
    sViewsWithIds.put(R.id.myPinfoUserPurposeTitle, 30);
    sViewsWithIds.put(R.id.myPinfoUserPurpose, 31);
    sViewsWithIds.put(R.id.myPinfoMoreLayout, 32);
    sViewsWithIds.put(R.id.myPinfoMore, 33);
    sViewsWithIds.put(R.id.mykTutoMyLayout, 34);
    sViewsWithIds.put(R.id.mykTutoMy, 35);
    sViewsWithIds.put(R.id.mykTutoMyX, 36);
    sViewsWithIds.put(R.id.myPinfoMore2Layout, 37);
    sViewsWithIds.put(R.id.myPinfoMore2, 38);
    sViewsWithIds.put(R.id.myPinfoReserv, 39);
    sViewsWithIds.put(R.id.myReservationNoData, 40);
    sViewsWithIds.put(R.id.myReservationRecycler, 41);
    sViewsWithIds.put(R.id.myPinfoFavTeamAdd, 42);
    sViewsWithIds.put(R.id.myPinfoFavTeamEmpty, 43);
    sViewsWithIds.put(R.id.myPinfoFavTeamRecycler, 44);
    sViewsWithIds.put(R.id.myPinfoFavLeagueAdd, 45);
    sViewsWithIds.put(R.id.myPinfoFavLeagueEmpty, 46);
    sViewsWithIds.put(R.id.myPinfoFavLeagueRecycler, 47);
    sViewsWithIds.put(R.id.myPinfoUserLogout, 48);
  }

  /**
   * Starts at -1, with every bit set, so a binding is already pending before the constructor calls
   * invalidateAll. All reads and writes of this field happen under synchronized(this).
   */
  public long mDirtyFlags = -1L;

  public MyPageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // 49 is the array size: slot 0 for the root plus the 48 ids in the table.
    this(bindingComponent, root, ViewDataBinding.mapBindings(root, 49, null, sViewsWithIds));
  }
  /**
   * The casts follow the superclass constructor's parameter order, not slot order, so bindings[15]
   * is passed before bindings[14]. Adding or removing an id means changing the table, the count 49
   * and this list together; otherwise a view lands in the wrong parameter or fails its cast.
   */
  private MyPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (com.google.android.material.appbar.AppBarLayout) bindings[1]
        , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[15]
        , (androidx.core.widget.NestedScrollView) bindings[14]
        , (android.widget.RelativeLayout) bindings[16]
        , (android.widget.TextView) bindings[17]
        , (android.widget.LinearLayout) bindings[45]
        , (android.widget.RelativeLayout) bindings[46]
        , (androidx.recyclerview.widget.RecyclerView) bindings[47]
        , (android.widget.LinearLayout) bindings[42]
        , (android.widget.RelativeLayout) bindings[43]
        , (androidx.recyclerview.widget.RecyclerView) bindings[44]
        , (android.widget.LinearLayout) bindings[18]
        , (android.widget.TextView) bindings[33]
        , (android.widget.TextView) bindings[38]
        , (android.widget.RelativeLayout) bindings[37]
        , (android.widget.RelativeLayout) bindings[32]
        , (android.widget.RelativeLayout) bindings[39]
        , (android.widget.ImageView) bindings[20]
        , (android.widget.ImageView) bindings[23]
        , (android.widget.LinearLayout) bindings[19]
        , (android.widget.TextView) bindings[29]
        , (android.widget.RelativeLayout) bindings[28]
        , (android.widget.TextView) bindings[27]
        , (android.widget.LinearLayout) bindings[26]
        , (android.widget.RelativeLayout) bindings[24]
        , (android.widget.TextView) bindings[25]
        , (android.widget.TextView) bindings[48]
        , (android.widget.TextView) bindings[31]
        , (android.widget.TextView) bindings[30]
        , (android.widget.TextView) bindings[22]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[40]
        , (androidx.recyclerview.widget.RecyclerView) bindings[41]
        , (android.widget.ImageView) bindings[35]
        , (android.widget.RelativeLayout) bindings[34]
        , (android.widget.ImageView) bindings[36]
        , (androidx.appcompat.widget.Toolbar) bindings[7]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.RelativeLayout) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.RelativeLayout) bindings[8]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.TextView) bindings[10]
        , (android.widget.LinearLayout) bindings[12]
        , (android.widget.ImageView) bindings[11]
        );
        ((androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]).setTag(null);
        // Stores this binding in the root's dataBinding tag, where the data binding library looks
        // it up from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks the binding as pending and schedules the first executeBindings run.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Nothing to bind; only the pending flags are cleared.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        // Writes lock on this so they cannot interleave with hasPendingBindings or executeBindings() on another
        // thread.
        synchronized(this) {
                // 0x1 is the only flag bit this class uses; any non-zero value counts as pending.
                mDirtyFlags = 0x1L;
        }
        // Asks ViewDataBinding to schedule executeBindings, which then clears the flag.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until executeBindings has run once, and again after
            // each invalidateAll until the next run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so any variableId is reported as set, and the value is
        // neither stored nor applied.
        boolean variableSet = true;
            return variableSet;
    }
}
