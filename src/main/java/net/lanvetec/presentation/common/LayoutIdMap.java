/*
 * Reverse lookup from a root view's tag string to its layout id, used by
 * DataBinderMapperImpl.getLayoutId.
 */
package net.lanvetec.presentation.common;

import java.util.HashMap;

public abstract class LayoutIdMap {
  public static final HashMap<String, Integer> sKeys = new HashMap<>(2);

  static {
    sKeys.put("layout/dialog_message_box_0", LayoutIds.dialog_message_box);
    sKeys.put("layout/view_loading_0", LayoutIds.view_loading);
  }
}
