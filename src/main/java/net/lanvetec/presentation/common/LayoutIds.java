/*
 * Layout resource ids read from R. Only dialog_message_box and view_loading appear in the binding
 * tables; the other two do not.
 */
package net.lanvetec.presentation.common;

import kr.co.lanvetec.app.R;

public abstract class LayoutIds {
  public static final int dialog_message_box = R.layout.dialog_message_box;

  public static final int list_footer_loading = R.layout.list_footer_loading;

  public static final int toast_view = R.layout.toast_view;

  public static final int view_loading = R.layout.view_loading;
}
