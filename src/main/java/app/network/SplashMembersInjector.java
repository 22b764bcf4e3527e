/*
 * Dagger members injector that sets SplashActivity's headerHolder field. injectMembers takes a
 * HeaderHolder from the provider on each call and passes it to the static injectNetHeaders, which
 * assigns the field and can also be called directly.
 */
package app.network;

import dagger.MembersInjector;
import javax.inject.Provider;
import network.HeaderHolder;

import kr.co.lanvetec.app.SplashActivity;

public final class SplashMembersInjector implements MembersInjector<SplashActivity> {
  public final Provider<HeaderHolder> headerHolderProvider;

  public SplashMembersInjector(Provider<HeaderHolder> headerHolderProvider) {
    this.headerHolderProvider = headerHolderProvider;
  }

  public static MembersInjector<SplashActivity> create(Provider<HeaderHolder> headerHolderProvider) {
    return new SplashMembersInjector(headerHolderProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // The provider is asked again on every injection, so the instance comes from whatever scope
    // backs that provider.
    injectNetHeaders(instance, headerHolderProvider.get());
  }

  public static void injectNetHeaders(SplashActivity instance, HeaderHolder headerHolder) {
    instance.headerHolder = headerHolder;
  }
}
