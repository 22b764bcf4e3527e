package net.lanvetec.presentation.common;

public abstract class AnimResIds {
  /**
   * Fixed resource ids; they are only valid while the resource table they came from is unchanged.
   */
  public static final int anim_gone = 2130771980;

  public static final int anim_visible = 2130771981;
}
