// Stand-in for androidx.databinding's runtime (not served here): the obfuscated name of ViewDataBinding.
package androidx.databinding;

import android.view.View;

/**
 * Obfuscated alias of {@link ViewDataBinding}. The statics (h, f, b) and the short-named members
 * (c, d, i, s) live in ViewDataBinding, so both kinds of binding share one runtime.
 */
public abstract class e0_2 extends ViewDataBinding {
  protected e0_2(View root, int localFieldCount, Object bindingComponent) {
    super(root, localFieldCount, bindingComponent);
  }

  protected e0_2(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }
}
