/*
 * View ids read from R under the same names, so code can refer to them through this one class of
 * public static fields.
 */
package net.lanvetec.presentation.common;

import kr.co.lanvetec.app.R;

public abstract class ViewIds {
  public static final int dialogXClose = R.id.dialogXClose;

  public static final int dialog_button1 = R.id.dialog_button1;

  public static final int dialog_button2 = R.id.dialog_button2;

  public static final int dialog_message = R.id.dialog_message;

  public static final int dialog_message_scroll = R.id.dialog_message_scroll;

  public static final int dialog_title = R.id.dialog_title;

  public static final int group_close = R.id.group_close;

  public static final int list_footer_loading = R.id.list_footer_loading;

  public static final int loadingLottie = R.id.loadingLottie;

  public static final int text = R.id.text;

  public static final int toast_layout_root = R.id.toast_layout_root;

  public static final int v_check_days_click_layer = R.id.v_check_days_click_layer;

  public static final int v_divider = R.id.v_divider;
}
