/*
 * Dagger members injector that fills the login activity's prefer and netHeaders fields from two
 * providers. injectMembers pulls one value from each provider on every call, preference store
 * first. It hands them to the static setters, which other generated code can also call directly.
 */
package app.smarttv.login;

import javax.inject.Provider;
import app.network.NetHeaders;
import prefs.PreferenceStore;

import net.lanvetec.presentation.stv.SmartTvLoginActivity;

public final class SmartTvLoginMembersInjector implements dagger.MembersInjector<SmartTvLoginActivity> {
    public final Provider<NetHeaders> netHeaders;
    public final Provider<PreferenceStore> prefer;

    public SmartTvLoginMembersInjector(Provider<PreferenceStore> provider, Provider<NetHeaders> provider2) {
        this.prefer = provider;
        this.netHeaders = provider2;
    }

    public static dagger.MembersInjector<SmartTvLoginActivity> create(Provider<PreferenceStore> provider, Provider<NetHeaders> provider2) {
        return new SmartTvLoginMembersInjector(provider, provider2);
    }

    @Override
    public void injectMembers(SmartTvLoginActivity smartTvLoginActivity) {
        // Whether each get() returns a new or a shared object depends on how that binding is
        // scoped in the component.
        injectPrefer(smartTvLoginActivity, this.prefer.get());
        injectNetHeaders(smartTvLoginActivity, this.netHeaders.get());
    }

    public static void injectNetHeaders(SmartTvLoginActivity smartTvLoginActivity, NetHeaders netHeaders) {
        smartTvLoginActivity.netHeaders = netHeaders;
    }

    public static void injectPrefer(SmartTvLoginActivity smartTvLoginActivity, PreferenceStore preferenceStore) {
        smartTvLoginActivity.prefer = preferenceStore;
    }
}
