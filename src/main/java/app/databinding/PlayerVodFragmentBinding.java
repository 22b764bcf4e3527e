/*
 * Binds the VOD player fragment layout to typed view fields, tracks pending rebinds, and accepts
 * the fragment as its one variable. mapBindings fills a 27-slot array from the root using
 * viewIdIndex. The private constructor then casts the slots into the superclass fields in the
 * order that constructor expects, which differs from slot order. dirtyFlags is shared by
 * invalidateAll, hasPendingBindings and executeBindings under this object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.player.PlayerVodFragment;
import kr.co.lanvetec.app.R;
import kr.co.lanvetec.app.util.RoundImageView;

public final class PlayerVodFragmentBinding extends FragmentPlayerVodBinding {
  /**
   * Slots 1 to 26 come from the static block and slot 0 is the root LinearLayout, which is why
   * mapBindings is asked for 27 slots.
   */
  public static final SparseIntArray viewIdIndex = new SparseIntArray();

  public long dirtyFlags = -1;

  public PlayerVodFragmentBinding(DataBindingComponent bindings, View root) {
    this(bindings, root, ViewDataBinding.mapBindings(root, 27, null, viewIdIndex));
  }

  // Views mapped from the layout, indexed as in viewIdIndex
  private PlayerVodFragmentBinding(DataBindingComponent bindings, View root, Object[] views) {
    // Slots are taken out of numeric order; for example, the tag layout and recycler in slots 1
    // and 2 are passed last. The argument positions fix which field each view lands in.
    super(bindings, root, (RoundImageView) views[4], (RelativeLayout) views[3], (ImageView) views[5], (TextView) views[9],
        (TextView) views[10], (SwitchCompat) views[11], (RelativeLayout) views[6], (RecyclerView) views[12],
        (TextView) views[8], (RelativeLayout) views[7], (TextView) views[23], (TextView) views[22], (TextView) views[25],
        (RelativeLayout) views[20], (TextView) views[26], (RecyclerView) views[24], (TextView) views[21], (TextView) views[16],
        (TextView) views[17], (RelativeLayout) views[13], (TextView) views[19], (RecyclerView) views[18], (TextView) views[15],
        (RelativeLayout) views[14], (RelativeLayout) views[1], (RecyclerView) views[2]);
    ((LinearLayout) views[0]).setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value marks a pending rebind until executeBindings resets the flag to 0.
        dirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if(dirtyFlags != 0)
        {
        	return true;
        }
        return false;
    }
  }

  @Override
  public void setFragmentPlayerVod(PlayerVodFragment fragment) {
    // Stores the fragment in the inherited field only. dirtyFlags is not touched, so setting the
    // fragment does not make hasPendingBindings return true.
    fragmentPlayerVod = fragment;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // 2 is the id of the fragmentPlayerVod variable
    if (2 == variableId) {
        // A variable of another type under this ID throws ClassCastException. Null passes the cast
        // and clears the field.
        setFragmentPlayerVod((PlayerVodFragment) variable);
    }
    else {
        // Returning false for any other ID tells the caller the variable does not belong to this
        // binding.
        variableSet= false;
    }
    return variableSet;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        this.dirtyFlags = 0;
    }
  }

  static {
      viewIdIndex.put(R.id.playerVodTagLayout, 1);

      viewIdIndex.put(R.id.playerVodTagRecycler, 2);

      viewIdIndex.put(R.id.playerDaItemLayout, 3);

      viewIdIndex.put(R.id.playerDaItemImg, 4);

      viewIdIndex.put(R.id.playerVodLineImage, 5);

      viewIdIndex.put(R.id.playerVodMainSceneLayout, 6);

      viewIdIndex.put(R.id.playerVodMainSceneTitleLayout, 7);

      viewIdIndex.put(R.id.playerVodMainSceneTitle, 8);

      viewIdIndex.put(R.id.playerVodMainSceneCnt, 9);

      viewIdIndex.put(R.id.playerVodMainSceneContinue, 10);

      viewIdIndex.put(R.id.playerVodMainSceneContinueSwitch, 11);

      viewIdIndex.put(R.id.playerVodMainSceneRecycler, 12);

      viewIdIndex.put(R.id.playerVodRelatedSceneLayout, 13);

      viewIdIndex.put(R.id.playerVodRelatedSceneTitleLayout, 14);

      viewIdIndex.put(R.id.playerVodRelatedSceneTitle, 15);

      viewIdIndex.put(R.id.playerVodRelatedSceneBtnNew, 16);

      viewIdIndex.put(R.id.playerVodRelatedSceneBtnPopular, 17);

      viewIdIndex.put(R.id.playerVodRelatedSceneRecycler, 18);

      viewIdIndex.put(R.id.playerVodRelatedSceneMore, 19);

      viewIdIndex.put(R.id.playerVodPopularSceneLayout, 20);

      viewIdIndex.put(R.id.playerVodPopularSceneTitle, 21);

      viewIdIndex.put(R.id.playerVodPopularSceneBtnWeekly, 22);

      viewIdIndex.put(R.id.playerVodPopularSceneBtnMonthly, 23);

      viewIdIndex.put(R.id.playerVodPopularSceneRecycler, 24);

      viewIdIndex.put(R.id.playerVodPopularSceneEmpty, 25);

      viewIdIndex.put(R.id.playerVodPopularSceneMore, 26);

  }
}
