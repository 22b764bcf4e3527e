// Stand-in for androidx.viewbinding (not served here): the lookup helper used by generated view bindings.
package androidx.viewbinding;

import android.view.View;
import android.view.ViewGroup;

/** Helpers for generated view bindings. */
public final class ViewBindings {
  private ViewBindings() {
  }

  /**
   * Finds the view with the given id among the descendants of rootView (rootView itself is not a
   * candidate). Returns null if rootView is not a ViewGroup or no descendant has the id.
   */
  @SuppressWarnings("unchecked")
  public static <T extends View> T findChildViewById(View rootView, int id) {
    if (!(rootView instanceof ViewGroup)) {
      return null;
    }
    ViewGroup group = (ViewGroup) rootView;
    for (int i = 0, n = group.getChildCount(); i < n; i++) {
      View found = group.getChildAt(i).findViewById(id);
      if (found != null) {
        return (T) found;
      }
    }
    return null;
  }
}
