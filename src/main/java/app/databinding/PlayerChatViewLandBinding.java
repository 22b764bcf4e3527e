/*
 * Holds the four views of the player_chat_view_land layout, and provides static factories that
 * inflate that layout or bind to a view already inflated from it. The non-deprecated factories
 * query the default component and forward with a null component to the deprecated ones. Those call
 * the ViewDataBinding helpers with the layout id and cast the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.co.lanvetec.app.R;

public abstract class PlayerChatViewLandBinding extends ViewDataBinding {
   @NonNull
   public final Guideline guidelineLand;
   @NonNull
   public final AppCompatImageView ivLiveLand;
   @NonNull
   public final ConstraintLayout playerChatViewLand;
   @NonNull
   public final FrameLayout sbFragmentContainerLand;

   /**
    * The four parameters all have different types, so passing them in the wrong order fails to
    * compile rather than silently mixing up the fields.
    */
   public PlayerChatViewLandBinding(final Object _bindingComponent, final View _root, final Guideline guidelineLand, final AppCompatImageView ivLiveLand, final ConstraintLayout playerChatViewLand, final FrameLayout sbFragmentContainerLand) {
      // The 0 declares no observable local fields, so no change listeners are attached.
      super(_root, 0, _bindingComponent);
      this.guidelineLand = guidelineLand;
      this.ivLiveLand = ivLiveLand;
      this.playerChatViewLand = playerChatViewLand;
      this.sbFragmentContainerLand = sbFragmentContainerLand;
   }

   @NonNull
   public static PlayerChatViewLandBinding bind(@NonNull final View view) {
      // the default component is queried but the binding is created with a null component
      DataBindingUtil.getDefaultComponent();
      return bind(view, null);
   }

   @NonNull
   public static PlayerChatViewLandBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
      DataBindingUtil.getDefaultComponent();
      return inflate(inflater, root, attachToRoot, null);
   }

   @NonNull
   @Deprecated
   public static PlayerChatViewLandBinding bind(@NonNull final View view, @Nullable final Object component) {
      // The layout id tells the library which binding to build for the view, and the cast narrows
      // the generic result.
      return (PlayerChatViewLandBinding)bind(view, R.layout.player_chat_view_land, component);
   }

   @NonNull
   @Deprecated
   public static PlayerChatViewLandBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object component) {
      return (PlayerChatViewLandBinding)inflateInternal(inflater, R.layout.player_chat_view_land, root, attachToRoot, component);
   }

   @NonNull
   public static PlayerChatViewLandBinding inflate(@NonNull final LayoutInflater inflater) {
      DataBindingUtil.getDefaultComponent();
      // This null resolves to the (LayoutInflater, Object) overload, so it is the component; the
      // inflated view ends up with no parent.
      return inflate(inflater, null);
   }

   @NonNull
   @Deprecated
   public static PlayerChatViewLandBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final Object component) {
      return (PlayerChatViewLandBinding)inflateInternal(inflater, R.layout.player_chat_view_land, (ViewGroup)null, false, component);
   }
}
