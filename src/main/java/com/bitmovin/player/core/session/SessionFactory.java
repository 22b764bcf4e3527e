package com.bitmovin.player.core.session;

import j3.k_2;

/**
 * Builds a Session from one provider, resolving it on every get().
 */
public final class SessionFactory implements wb.b_2 {
  private final ce.a_2 provider;

  public SessionFactory(ce.a_2 provider) {
    this.provider = provider;
  }

  @Override
  public Session get() {
    return create((k_2) this.provider.get());
  }

  public static SessionFactory create(ce.a_2 provider) {
    return new SessionFactory(provider);
  }

  /**
   * Creates the session directly around an already resolved delegate.
   */
  public static Session create(k_2 delegate) {
    return new Session(delegate);
  }
}
