/*
 * Builds UserRepositoryImpl by passing the UserApis from its provider straight into the
 * constructor, with no module method in between.
 */
package net.lanvetec.core.data.user.repository;

import javax.inject.Provider;

import net.lanvetec.core.data.user.remote.api.UserApis;

import dagger.internal.Factory;

public final class UserRepositoryImpl_Factory implements Factory<UserRepositoryImpl> {
  private final Provider<UserApis> apisProvider;

  public UserRepositoryImpl_Factory(Provider<UserApis> apisProvider) {
    this.apisProvider = apisProvider;
  }

  @Override
  public UserRepositoryImpl get() {
    // Each call asks the provider again and constructs a new UserRepositoryImpl.
    return newInstance(apisProvider.get());
  }

  public static UserRepositoryImpl_Factory create(Provider<UserApis> apisProvider) {
    return new UserRepositoryImpl_Factory(apisProvider);
  }

  public static UserRepositoryImpl newInstance(UserApis apis) {
    return new UserRepositoryImpl(apis);
  }
}
