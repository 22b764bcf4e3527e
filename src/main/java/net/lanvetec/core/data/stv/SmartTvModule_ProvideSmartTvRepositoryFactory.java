/*
 * Supplies a SmartTvRepository by taking a SmartTvRepositoryImpl from its provider and passing it
 * to SmartTvModule.provideSmartTvRepository. The module and provider are fixed at construction.
 * Each get call asks the provider again, so whether instances are shared depends on that provider,
 * not on this class.
 */
package net.lanvetec.core.data.stv;

import javax.inject.Provider;

import domain.SmartTvRepository;

import net.lanvetec.core.data.stv.repository.SmartTvRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SmartTvModule_ProvideSmartTvRepositoryFactory implements Factory<SmartTvRepository> {
  private final SmartTvModule module;

  private final Provider<SmartTvRepositoryImpl> repositoryImplProvider;

  public SmartTvModule_ProvideSmartTvRepositoryFactory(SmartTvModule module,
      Provider<SmartTvRepositoryImpl> repositoryImplProvider) {
    this.module = module;
    this.repositoryImplProvider = repositoryImplProvider;
  }

  @Override
  public SmartTvRepository get() {
    return provideSmartTvRepository(module, repositoryImplProvider.get());
  }

  public static SmartTvModule_ProvideSmartTvRepositoryFactory create(SmartTvModule module,
      Provider<SmartTvRepositoryImpl> repositoryImplProvider) {
    return new SmartTvModule_ProvideSmartTvRepositoryFactory(module, repositoryImplProvider);
  }

  public static SmartTvRepository provideSmartTvRepository(SmartTvModule module,
      SmartTvRepositoryImpl repositoryImpl) {
    // A null result from the module method becomes a NullPointerException here, so callers never
    // receive a null repository.
    return Preconditions.checkNotNullFromProvides(module.provideSmartTvRepository(repositoryImpl));
  }
}
