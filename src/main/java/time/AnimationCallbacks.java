package time;

import android.view.animation.Animation;

import se.ErrorAction;

public final class AnimationCallbacks implements Animation.AnimationListener {
   public final ErrorAction endListener;
   public final ErrorAction repeatListener;
   public final ErrorAction startListener;

   /**
    * A null listener throws NullPointerException when its event fires; none is checked.
    */
   public AnimationCallbacks(ErrorAction startListener, ErrorAction endListener, ErrorAction repeatListener) {
      this.startListener = startListener;
      this.endListener = endListener;
      this.repeatListener = repeatListener;
   }

   @Override
   public void onAnimationEnd(Animation animation) {
      // The Animation is forwarded as is; any listener result is discarded.
      this.endListener.invoke(animation);
   }

   @Override
   public void onAnimationRepeat(Animation animation) {
      this.repeatListener.invoke(animation);
   }

   @Override
   public void onAnimationStart(Animation animation) {
      this.startListener.invoke(animation);
   }
}
