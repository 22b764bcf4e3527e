/*
 * Connects one Reaction to the EmojiReactionView at the root of the layout through dirty bits.
 * setReaction stores the value, sets bit 0x1 and requests a rebind, and invalidateAll sets bit 0x2
 * and also requests one. executeBindings later takes the flags and clears them under the lock,
 * then draws the reaction if either bit is set. The base class holds mReaction, and this class
 * holds the flags and the bound view.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.sendbird.android.Reaction;
import net.lanvetec.presentation.common.BindingIds;
import com.sendbird.uikit.widgets.EmojiReactionView;


public final class EmojiReactionBindingImpl extends EmojiReactionBinding {
  /**
   * Starts at -1 so every bit is set before the first bind, and the constructor's invalidateAll
   * then replaces it with 2.
   */
  public long dirtyFlags = -1L;

  public final EmojiReactionView mboundView0;

  public EmojiReactionBindingImpl(DataBindingComponent paramComponent, View paramView) {
    this(paramComponent, paramView, ViewDataBinding.mapBindings(paramView, 1, null, null));
  }

  private EmojiReactionBindingImpl(DataBindingComponent paramComponent, View paramView, Object[] paramArrayOfObject) {
    super(paramView, paramComponent);
    // mapBindings was asked for a single slot, so index 0 is the root view itself.
    this.mboundView0 = (EmojiReactionView)paramArrayOfObject[0];
    this.mboundView0.setTag(null);
    paramView.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long l;
    synchronized (this) {
      // The flags are copied and zeroed under the lock, so a setter that runs while drawing goes
      // on sets fresh bits for the next pass and its change is not lost.
      l = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    Reaction reaction = this.mReaction;
    if ((l & 0x3L) != 0L)
      EmojiReactionView.drawReaction(this.mboundView0, reaction);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return (this.dirtyFlags != 0L);
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Only the invalidate-all bit is set here, which the 0x3 mask in executeBindings() still catches.
      this.dirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public void setReaction(Reaction paramReaction) {
    this.mReaction = paramReaction;
    synchronized (this) {
      this.dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BindingIds.reaction);
    requestRebind();
  }

  @Override
  public boolean setVariable(int paramInt, Object paramObject) {
    boolean bool;
    // Ids other than BindingIds.reaction are reported as not handled.
    if (BindingIds.reaction == paramInt) {
      setReaction((Reaction)paramObject);
      bool = true;
    } else {
      bool = false;
    }
    return bool;
  }
}
