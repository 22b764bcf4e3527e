/*
 * Dagger module that binds NetworkPreference to SharedPrefsNetworkPreference, one instance per
 * singleton component.
 */
package app.network3

import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class NetworkPreferenceModule {
    @Provides
    @Singleton
    fun provideNetworkPreference(networkPref: SharedPrefsNetworkPreference): NetworkPreference{
        return networkPref
    }
}
