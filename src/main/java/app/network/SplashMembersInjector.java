package app.network;

import app.headers.NetHeaders;
import ce.a_2;
import lb.b_2;

import kr.co.lanvetec.app.SplashActivity;

/**
 * Field injector for SplashActivity. It fills headerHolder from the provider.
 */
public final class SplashMembersInjector implements b_2<SplashActivity> {
  public final a_2<NetHeaders> headerHolderProvider;

  public SplashMembersInjector(a_2<NetHeaders> headerHolderProvider) {
    this.headerHolderProvider = headerHolderProvider;
  }

  public static b_2<SplashActivity> create(a_2<NetHeaders> headerHolderProvider) {
    return new SplashMembersInjector(headerHolderProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // The provider is queried on each injection. Whether the same instance comes back depends on
    // its binding.
    injectNetHeaders(instance, headerHolderProvider.get());
  }

  public static void injectNetHeaders(SplashActivity instance, NetHeaders headerHolder) {
    instance.headerHolder = headerHolder;
  }
}
