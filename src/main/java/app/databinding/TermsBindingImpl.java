/*
 * Data binding for the terms layout. A RelativeLayout root holds a content layout, a title, an X
 * image, a scroll view with a text view, and a WebView. A static table maps those six view ids to
 * slots 1 to 6, and the public constructor has ViewDataBinding.mapBindings fill a 7-slot array
 * from the view tree, which the private constructor casts into the TermsBinding fields. The layout
 * has no binding expressions, so the dirty-flag methods only set, clear or test dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.co.lanvetec.app.R;

public final class TermsBindingImpl extends TermsBinding {
  /**
   * Slot index for each view id; slot 0 is the root, so the array built from this table has 7
   * entries.
   */
  public static final SparseIntArray viewIdIndexes = new SparseIntArray();
  
  /**
   * Starts with all bits set, so the binding counts as pending until executeBindings first clears
   * it.
   */
  public long dirtyFlags = -1L;
  
  static {
    viewIdIndexes.put(R.id.termsContentLayout, 1);
    viewIdIndexes.put(R.id.termsTitle, 2);
    viewIdIndexes.put(R.id.termsBtnX, 3);
    viewIdIndexes.put(R.id.termsContentScroll, 4);
    viewIdIndexes.put(R.id.termsContent, 5);
    viewIdIndexes.put(R.id.webview, 6);
  }
  
  public TermsBindingImpl(DataBindingComponent bindingComponent, View view) {
    // No included layouts, so null is passed for the includes table.
    this(bindingComponent, view, ViewDataBinding.mapBindings(view, 7, null, viewIdIndexes));
  }
  
  // Receives the views collected from the layout, indexed as in viewIdIndexes (0 is the root)
  private TermsBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    // Casts each slot to its field type, for example bindings[3] to the X ImageView and
    // bindings[0], the root, to the RelativeLayout that becomes termsLayout.
    super(bindingComponent, view, (ImageView) bindings[3], (TextView) bindings[5], (RelativeLayout) bindings[1], (ScrollView) bindings[4], (RelativeLayout) bindings[0], (TextView) bindings[2], (WebView) bindings[6]);
    // The root's tag is cleared before this binding is stored on the view under
    // androidx.databinding.library.R.id.dataBinding.
    this.termsLayout.setTag(null);
    view.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Sets dirtyFlags to 1 and asks for the first rebind.
    invalidateAll();
  }
  
  @Override
  public final void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0L;
    }
  }
  
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.dirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }
  
  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.dirtyFlags = 1L;
    }
    requestRebind();
  }
  
  @Override
  public boolean setVariable(int variableId, Object value) {
    return true;
  }
}
