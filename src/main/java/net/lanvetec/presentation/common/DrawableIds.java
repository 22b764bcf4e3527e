/*
 * Drawable resource ids held as literal integers, unlike the sibling id classes, which read their
 * values from R.
 */
package net.lanvetec.presentation.common;

public abstract class DrawableIds {
  public static final int ic_close_24 = 2131231113;

  public static final int icon_input_clear = 2131231280;

  public static final int loading_view_circle_bg = 2131231317;

  public static final int ripple_btn_effect = 2131231493;

  public static final int ripple_btn_effect_c0c0c0 = 2131231495;

  public static final int toast_border_now = 2131231609;
}
