/*
 * Contract that ContextAvailableListener casts the activity's generated component to, in order to
 * inject SmartTvLoginActivity.
 */
package app.smarttv.login;

import net.lanvetec.presentation.stv.SmartTvLoginActivity;

public interface SmartTvLoginInjector {
    void injectSmartTvLoginActivity(SmartTvLoginActivity smartTvLoginActivity);
}
