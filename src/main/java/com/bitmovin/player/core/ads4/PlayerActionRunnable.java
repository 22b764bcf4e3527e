/*
 * Runnable that plays or pauses the given player when run, chosen by an integer action code.
 */
package com.bitmovin.player.core.ads4;

import com.bitmovin.player.api.Player;

public final class PlayerActionRunnable implements Runnable {
  public final int action;
  public final Player player;

  public PlayerActionRunnable(Player player, int i) {
    this.action = i;
    this.player = player;
  }

  @Override
  public final void run() {
    int i = this.action;
    Player player = this.player;
    // Only action 0 plays; every other value, including negative ones, pauses.
    switch (i) {
      case 0:
        player.play();
        return;
      default:
        player.pause();
        return;
    }
  }
}
