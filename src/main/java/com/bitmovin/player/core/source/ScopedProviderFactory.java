/*
 * Builds a new DefaultHttpService around the ScopeProvider taken from its single provider on each
 * get() call; newInstance does the same with a ScopeProvider already in hand.
 */
package com.bitmovin.player.core.source;

import com.bitmovin.player.base.internal.util.ScopeProvider;

public final class ScopedProviderFactory implements dagger.internal.Factory {
  private final javax.inject.Provider scopeProvider;

  @Override
  public DefaultHttpService get() {
    return newInstance((ScopeProvider) scopeProvider.get());
  }

  public static ScopedProviderFactory create(javax.inject.Provider scopeProvider) {
    return new ScopedProviderFactory(scopeProvider);
  }

  public static DefaultHttpService newInstance(ScopeProvider scopeProvider) {
    return new DefaultHttpService(scopeProvider);
  }

  public ScopedProviderFactory(javax.inject.Provider scopeProvider) {
    this.scopeProvider = scopeProvider;
  }
}
