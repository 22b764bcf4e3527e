/*
 * Supplies SessionApis to the dependency graph by taking a Retrofit from its provider and passing
 * it to SessionModule.provideValidService. A caller either uses create and then get, or calls the
 * static provideValidService directly when it already holds a Retrofit.
 */
package net.lanvetec.core.data.session;

import retrofit2.Retrofit;

import javax.inject.Provider;

import net.lanvetec.core.data.session.remote.api.SessionApis;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SessionModule_ProvideValidServiceFactory implements Factory<SessionApis> {
  private final SessionModule module;

  private final Provider<Retrofit> retrofitProvider;

  public SessionModule_ProvideValidServiceFactory(SessionModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SessionApis get() {
    return provideValidService(module, retrofitProvider.get());
  }

  public static SessionModule_ProvideValidServiceFactory create(SessionModule module,
      Provider<Retrofit> retrofitProvider) {
    return new SessionModule_ProvideValidServiceFactory(module, retrofitProvider);
  }

  public static SessionApis provideValidService(SessionModule module, Retrofit retrofit) {
    // If the module method returns null, checkNotNullFromProvides throws NullPointerException, so
    // this never returns null.
    return Preconditions.checkNotNullFromProvides(module.provideValidService(retrofit));
  }
}
