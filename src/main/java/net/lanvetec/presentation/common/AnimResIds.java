package net.lanvetec.presentation.common;

import kr.co.lanvetec.app.R;

public abstract class AnimResIds {
  /**
   * Resource ids, read from R so they follow the resource table.
   */
  public static final int anim_gone = R.anim.anim_gone;

  public static final int anim_visible = R.anim.anim_visible;
}
