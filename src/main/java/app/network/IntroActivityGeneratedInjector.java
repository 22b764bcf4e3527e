/*
 * Declares a Hilt-style injection hook for the intro activity.
 */
package app.network;

import kr.co.lanvetec.app.IntroActivity;

public interface IntroActivityGeneratedInjector {
   void injectIntroActivity(IntroActivity activity);
}
