package net.lanvetec.presentation.common;

public abstract class ViewIds {
  /**
   * Raw view ids; they must match those in the built layouts, or findViewById returns null.
   */
  public static final int dialogXClose = 2131362278;

  public static final int dialog_button1 = 2131362282;

  public static final int dialog_button2 = 2131362283;

  public static final int dialog_message = 2131362284;

  public static final int dialog_message_scroll = 2131362285;

  public static final int dialog_title = 2131362287;

  public static final int group_close = 2131362591;

  public static final int list_footer_loading = 2131362999;

  public static final int loadingLottie = 2131363025;

  public static final int text = 2131364105;

  public static final int toast_layout_root = 2131364178;

  /**
   * These constants use the snake_case of the layout files, while dialogXClose above is camel
   * case.
   */
  public static final int v_check_days_click_layer = 2131364335;

  public static final int v_divider = 2131364336;
}
