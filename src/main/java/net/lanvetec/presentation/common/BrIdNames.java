/*
 * Names for binding ids 0 to 2, read by DataBinderMapperImpl.convertBrIdToString; any other id
 * looks up null.
 */
package net.lanvetec.presentation.common;

import android.util.SparseArray;

public abstract class BrIdNames {
  public static final SparseArray<String> sKeys = new SparseArray<>(3);

  static {
    sKeys.put(0, "_all");
    sKeys.put(1, "clickHandler");
    sKeys.put(2, "isShowLoading");
  }
}
