/*
 * Hides the fullLayout view of a FindPwActivity by setting it to GONE. Any exception is printed
 * and ignored rather than thrown.
 */
package app.network;

import android.view.View;
import kr.co.lanvetec.app.FindPwActivity;

public final class HideLoadingRunnable implements Runnable {
   public final FindPwActivity activity;

   public HideLoadingRunnable(FindPwActivity activity) {
      this.activity = activity;
   }

   @Override
   public void run() {
      try {
         this.activity.fullLayout.setVisibility(View.GONE);
      } catch (Exception e) {
         e.printStackTrace();
      }
   }
}
