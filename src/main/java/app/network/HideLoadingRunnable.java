package app.network;

import kr.co.lanvetec.app.FindPwActivity;

/**
 * Hides the loading overlay; errors, such as an unset layout, are only logged.
 */
public final class HideLoadingRunnable implements Runnable {
   public final FindPwActivity activity;

   public HideLoadingRunnable(FindPwActivity activity) {
      this.activity = activity;
   }

   @Override
   public void run() {
      try {
         this.activity.fullLayout.setVisibility(8);
      } catch (Exception e) {
         e.printStackTrace();
      }
   }
}
