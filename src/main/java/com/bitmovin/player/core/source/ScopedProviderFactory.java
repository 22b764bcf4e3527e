package com.bitmovin.player.core.source;

import com.bitmovin.player.base.internal.util.ScopeProvider;

/**
 * Builds a DefaultHttpService from a single scope provider; each get() creates a new service.
 */
public final class ScopedProviderFactory implements wb.Factory {
  private final ce.Provider scopeProvider;

  @Override
  public DefaultHttpService get() {
    return newInstance((ScopeProvider) scopeProvider.get());
  }

  public static ScopedProviderFactory create(ce.Provider scopeProvider) {
    return new ScopedProviderFactory(scopeProvider);
  }

  public static DefaultHttpService newInstance(ScopeProvider scopeProvider) {
    return new DefaultHttpService(scopeProvider);
  }

  public ScopedProviderFactory(ce.Provider scopeProvider) {
    this.scopeProvider = scopeProvider;
  }
}
