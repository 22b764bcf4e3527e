/*
 * Dagger members injector for IntroActivity. It holds two untyped providers. On each injection it
 * asks them, in turn, for an ApiClientProvider and a PreferenceStore. It writes these into the
 * activity's appInfoHolder and settingsHolder fields. The static inject methods do each assignment
 * without needing an injector instance.
 */
package app.network;

import kr.co.lanvetec.app.IntroActivity;

import dagger.MembersInjector;
import javax.inject.Provider;
import app.config.ApiClientProvider;
import prefs.PreferenceStore;

public final class IntroActivityInjector implements MembersInjector {

    public final Provider networkModuleInitializerProvider;

    public final Provider prefProvider;

    @Override
    public void injectMembers(Object obj) {
        // Dagger calls the untyped method, so the target is cast to IntroActivity before the
        // fields are set.
        injectMembers((IntroActivity) obj);
    }

    public void injectMembers(IntroActivity introActivity) {
        // The providers are raw, so a provider that yields the wrong type fails with
        // ClassCastException at this cast.
        injectNetworkModuleInitializer(introActivity, (ApiClientProvider) this.networkModuleInitializerProvider.get());
        injectPref(introActivity, (PreferenceStore) this.prefProvider.get());
    }

    public IntroActivityInjector(Provider provider, Provider provider2) {
        this.networkModuleInitializerProvider = provider;
        this.prefProvider = provider2;
    }

    /**
     * Static factory that Dagger-style wiring uses in place of the constructor.
     */
    public static MembersInjector create(Provider provider, Provider provider2) {
        return new IntroActivityInjector(provider, provider2);
    }

    public static void injectNetworkModuleInitializer(IntroActivity introActivity, ApiClientProvider networkModuleInitializer) {
        introActivity.appInfoHolder = networkModuleInitializer;
    }

    public static void injectPref(IntroActivity introActivity, PreferenceStore pref) {
        introActivity.settingsHolder = pref;
    }
}
