/*
 * Dagger factory that wraps the TrackSelector from its single provider in a new Session on each
 * get() call.
 */
package com.bitmovin.player.core.session;

import trackselection.TrackSelector;

public final class SessionFactory implements dagger.internal.Factory {
  private final javax.inject.Provider provider;

  public SessionFactory(javax.inject.Provider provider) {
    this.provider = provider;
  }

  @Override
  public Session get() {
    return create((TrackSelector) this.provider.get());
  }

  public static SessionFactory create(javax.inject.Provider provider) {
    return new SessionFactory(provider);
  }

  /**
   * Direct construction path that bypasses the provider.
   */
  public static Session create(TrackSelector delegate) {
    return new Session(delegate);
  }
}
