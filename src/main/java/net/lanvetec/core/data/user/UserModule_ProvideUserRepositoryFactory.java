/*
 * Supplies a UserRepository by taking UserApis from its provider and passing them to
 * UserModule.provideUserRepository. The UserApis provider can be a
 * UserModule_ProvideUserServiceFactory, so a get call here can first build the service from
 * Retrofit through that factory.
 */
package net.lanvetec.core.data.user;

import javax.inject.Provider;

import net.lanvetec.core.data.user.remote.api.UserApis;

import repository.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserModule_ProvideUserRepositoryFactory implements Factory<UserRepository> {
  private final UserModule module;

  private final Provider<UserApis> apisProvider;

  public UserModule_ProvideUserRepositoryFactory(UserModule module,
      Provider<UserApis> apisProvider) {
    this.module = module;
    this.apisProvider = apisProvider;
  }

  @Override
  public UserRepository get() {
    return provideUserRepository(module, apisProvider.get());
  }

  public static UserModule_ProvideUserRepositoryFactory create(UserModule module,
      Provider<UserApis> apisProvider) {
    return new UserModule_ProvideUserRepositoryFactory(module, apisProvider);
  }

  public static UserRepository provideUserRepository(UserModule module, UserApis apis) {
    // Null from the module method becomes a NullPointerException rather than a null repository.
    return Preconditions.checkNotNullFromProvides(module.provideUserRepository(apis));
  }
}
