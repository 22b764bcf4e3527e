// Stand-in for androidx.viewbinding (not served here): the interface of generated view bindings.
package androidx.viewbinding;

import android.view.View;

/** A generated binding: it holds the views of one layout and exposes its root. */
public interface ViewBinding {
  View getRoot();
}
