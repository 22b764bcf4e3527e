/*
 * Supplies UserApis by taking a Retrofit from its provider and passing it to
 * UserModule.provideUserService. Both the instance get and the static provideUserService end in
 * the same module call, so the behaviour is the same whichever entry point is used.
 */
package net.lanvetec.core.data.user;

import retrofit2.Retrofit;

import javax.inject.Provider;

import net.lanvetec.core.data.user.remote.api.UserApis;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserModule_ProvideUserServiceFactory implements Factory<UserApis> {
  private final UserModule module;

  private final Provider<Retrofit> retrofitProvider;

  public UserModule_ProvideUserServiceFactory(UserModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserApis get() {
    return provideUserService(module, retrofitProvider.get());
  }

  public static UserModule_ProvideUserServiceFactory create(UserModule module,
      Provider<Retrofit> retrofitProvider) {
    return new UserModule_ProvideUserServiceFactory(module, retrofitProvider);
  }

  public static UserApis provideUserService(UserModule module, Retrofit retrofit) {
    // checkNotNullFromProvides turns a null service into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideUserService(retrofit));
  }
}
