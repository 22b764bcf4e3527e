/*
 * Injection contract that fills a splash activity's dependencies in one call.
 */
package app.network;

import kr.co.lanvetec.app.SplashActivity;

public interface SplashActivityInjector {
    void injectSplashActivity(SplashActivity splashActivity);
}
