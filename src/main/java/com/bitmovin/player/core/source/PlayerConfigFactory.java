/*
 * Builds a DefaultPlayerEnvironment from an Android Context and a PlayerConfig. Each comes from
 * its own provider on every get() call, and a new environment is constructed each time.
 */
package com.bitmovin.player.core.source;

import android.content.Context;

import com.bitmovin.player.api.PlayerConfig;

public final class PlayerConfigFactory implements dagger.internal.Factory {
  private final javax.inject.Provider context;
  private final javax.inject.Provider config;

  @Override
  public DefaultPlayerEnvironment get() {
    return newInstance((Context) context.get(), (PlayerConfig) config.get());
  }

  public static PlayerConfigFactory create(javax.inject.Provider context, javax.inject.Provider config) {
    return new PlayerConfigFactory(context, config);
  }

  /**
   * Builds the environment directly from a Context and a PlayerConfig, with no provider involved.
   */
  public static DefaultPlayerEnvironment newInstance(Context context, PlayerConfig config) {
    return new DefaultPlayerEnvironment(context, config);
  }

  public PlayerConfigFactory(javax.inject.Provider context, javax.inject.Provider config) {
    this.context = context;
    this.config = config;
  }
}
