/*
 * Base binding for the emoji reaction count layout, holding one Reaction variable in a public
 * field that its subclass sets and draws from. Every static inflate and bind overload resolves
 * this layout's resource id through the data binding library, with either a null or a caller-given
 * component, and casts the result to this type. The overloads without a component argument
 * delegate to the ones that take it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.sendbird.android.Reaction;
import com.sendbird.uikit.R;

/**
 * Holds one reaction of type Reaction, set through the subclass.
 */
public abstract class EmojiReactionCountBinding extends ViewDataBinding {
  /**
   * Read by the subclass's executeBindings() as the reaction to draw, and returned unchanged by
   * getReaction().
   */
  public Reaction mReaction;

  public EmojiReactionCountBinding(final View _root, final Object _bindingComponent) {
    super(_root, 0, _bindingComponent);
  }

  /**
   * The implementation marks the reaction dirty and schedules a rebind, so callers go through this
   * method rather than the field to get a redraw.
   */
  public abstract void setReaction(@Nullable final Reaction reaction);

  @Nullable
  public Reaction getReaction() {
    return mReaction;
  }

  @NonNull
  public static EmojiReactionCountBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Delegates with a null component, so the binding is created without a DataBindingComponent.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static EmojiReactionCountBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object component) {
    // The cast relies on this layout resource being backed by a subclass of this type. With
    // attachToRoot true the inflated view is added to root.
    return (EmojiReactionCountBinding)ViewDataBinding.inflateInternal(inflater, R.layout.sb_view_emoji_reaction_count, root, attachToRoot, component);
  }

  @NonNull
  public static EmojiReactionCountBinding inflate(@NonNull final LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static EmojiReactionCountBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    // Inflates with no parent, so the returned view is not attached to any container.
    return (EmojiReactionCountBinding)ViewDataBinding.inflateInternal(inflater, R.layout.sb_view_emoji_reaction_count, null, false, component);
  }

  @Deprecated
  public static EmojiReactionCountBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    // Attaches a binding to a view already inflated from this layout instead of inflating a new
    // one.
    return (EmojiReactionCountBinding)ViewDataBinding.bind(view, R.layout.sb_view_emoji_reaction_count, component);
  }

  public static EmojiReactionCountBinding bind(@NonNull final View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }
}
