/*
 * Dagger members injector that sets ShowPermissionActivity.pref from a PreferenceStore provider.
 * create wraps a provider, and injectMembers fetches a value and passes it to injectPref.
 */
package app.network;

import dagger.MembersInjector;
import kr.co.lanvetec.app.ShowPermissionActivity;
import prefs.PreferenceStore;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ShowPermissionMembersInjector implements MembersInjector<ShowPermissionActivity> {
  public final Provider<PreferenceStore> prefProvider;

  public ShowPermissionMembersInjector(Provider<PreferenceStore> prefProvider) {
    this.prefProvider = prefProvider;
  }

  public static MembersInjector<ShowPermissionActivity> create(
      Provider<PreferenceStore> prefProvider) {
    return new ShowPermissionMembersInjector(prefProvider);
  }

  @Override
  public void injectMembers(ShowPermissionActivity instance) {
    // The provider is queried on every injection, so its scoping decides whether activities share
    // one PreferenceStore.
    injectPref(instance, prefProvider.get());
  }

  // Static, so the field can be assigned without an injector instance.
  public static void injectPref(ShowPermissionActivity instance, PreferenceStore pref) {
    instance.pref = pref;
  }
}
