/*
 * Adapts Android's Animation.AnimationListener to three Kotlin one-argument functions. It forwards
 * each start, end and repeat event, together with the Animation that fired it, to the matching
 * function.
 */
package time;

import android.view.animation.Animation;

import kotlin.jvm.functions.Function1;

public final class AnimationCallbacks implements Animation.AnimationListener {
   public final Function1 endListener;
   public final Function1 repeatListener;
   public final Function1 startListener;

   /**
    * The parameter order is start, end, repeat. None of the three is checked for null, so a null
    * function throws NullPointerException when its event arrives.
    */
   public AnimationCallbacks(Function1 startListener, Function1 endListener, Function1 repeatListener) {
      this.startListener = startListener;
      this.endListener = endListener;
      this.repeatListener = repeatListener;
   }

   @Override
   public void onAnimationEnd(Animation animation) {
      // The result of invoke is discarded, because listener callbacks return void.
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
