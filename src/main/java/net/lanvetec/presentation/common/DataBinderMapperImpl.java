/*
 * Builds view binding objects for two layouts, dialog_message_box and view_loading, after checking
 * that the root view's tag equals the expected "layout/<name>_0" string. layoutTagIds turns a
 * layout id into a local case number, while LayoutIdMap turns a tag string back into a layout id;
 * both tables cover the same two layouts. Lookups for any other layout give null or 0, and
 * collectDependencies supplies two further mappers.
 */
package net.lanvetec.presentation.common;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import text.UrlBuilder;
import app.databinding2.DialogMessageBoxBindingImpl;
import app.databinding2.ViewLoadingBindingImpl;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  public static final SparseIntArray layoutTagIds = new SparseIntArray(2);

  static {
    layoutTagIds.put(LayoutIds.dialog_message_box, 1);
    layoutTagIds.put(LayoutIds.view_loading, 2);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent mapper, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, and 0 is never a case number, so unknown
    // layouts skip the tag check and return null.
    int localizedLayoutId = layoutTagIds.get(layoutId);
    if(localizedLayoutId > 0) {
      Object tag = view.getTag();
      // A known layout without a tag is an error rather than a miss, so this throws instead of
      // returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          if ("layout/dialog_message_box_0".equals(tag)) {
            return new DialogMessageBoxBindingImpl(mapper, view);
          }
          // A known layout with any other tag, e.g. "layout/dialog_message_box_1", is rejected
          // rather than bound.
          throw new IllegalArgumentException(UrlBuilder.concatenate("The tag for dialog_message_box is invalid. Received: ", tag));
        }
        case  2: {
          if ("layout/view_loading_0".equals(tag)) {
            return new ViewLoadingBindingImpl(mapper, view);
          }
          throw new IllegalArgumentException(UrlBuilder.concatenate("The tag for view_loading is invalid. Received: ", tag));
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent mapper, View[] views, int layoutId) {
    // Check for views and presence of views for invalid cases.
    if (views == null || views.length == 0) {
      return null;
    }
    // For several root views only the first view's tag is checked, and every path that does not
    // throw ends in null.
    int localizedLayoutId = layoutTagIds.get(layoutId);
    if (localizedLayoutId > 0) {
      Object tag = views[0].getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new net.lanvetec.utils.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int id) {
    return BrIdNames.sKeys.get(id);
  }

  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags both give 0, matching the 0 that getDataBinder treats as no known
    // layout.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdMap.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }
}
