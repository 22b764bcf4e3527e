// Stand-in for androidx.databinding's runtime (not served here): the base of the generated layout-to-binding mappers.
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

/** Maps a layout id (and its inflated view) to the binding class generated for it. */
public abstract class DataBinderMapper {
  /** Returns the binding for a layout with one root view, or null if this mapper does not know it. */
  public abstract ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId);

  /** Returns the binding for a merge layout with several root views, or null. */
  public abstract ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId);

  /** Layout id for a tag of the form "layout/name_0", or 0. */
  public abstract int getLayoutId(String tag);

  /** Name of a BR id, or null. */
  public abstract String convertBrIdToString(int localId);

  /** Mappers of the modules this one depends on. */
  public List<DataBinderMapper> collectDependencies() {
    return Collections.emptyList();
  }
}
