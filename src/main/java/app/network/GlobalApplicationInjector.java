/*
 * Contract for receiving the GlobalApplication instance through a single method.
 */
package app.network;

import kr.co.lanvetec.app.GlobalApplication;

public interface GlobalApplicationInjector {
    void injectGlobalApplication(GlobalApplication globalApplication);
}
