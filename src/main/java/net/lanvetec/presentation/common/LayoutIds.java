package net.lanvetec.presentation.common;

public abstract class LayoutIds {
  /**
   * dialog_message_box and view_loading must match the keys used in DataBinderMapperImpl and
   * LayoutIdMap.
   */
  public static final int dialog_message_box = 2131558563;

  public static final int list_footer_loading = 2131558636;

  public static final int toast_view = 2131558869;

  public static final int view_loading = 2131558876;
}
