package app.network;

import kr.co.lanvetec.app.IntroActivity;

/**
 * Injection entry point for IntroActivity.
 */
public interface IntroActivityInjector2 {
   void injectIntroActivity(IntroActivity activity);
}
