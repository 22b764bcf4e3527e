// Stand-in for androidx.databinding's runtime (not served here): the base class of every generated binding.
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewbinding.ViewBinding;

/**
 * Base of the generated bindings. A binding keeps its layout's root; its subclass maps the views
 * (see {@link #mapBindings}), and evaluates its expressions in executeBindings().
 * invalidateAll / requestRebind schedule that on the main looper; executePendingBindings
 * runs it now.
 */
public abstract class ViewDataBinding implements ViewBinding {
  private final View mRoot;
  private final Object mBindingComponent;

  /** The binding this one is included in, or null. Rebinds are routed through it. */
  public ViewDataBinding mContainingBinding;

  private LifecycleOwner mLifecycleOwner;
  private LifecycleEventObserver mOnStartListener;
  private boolean mIsExecutingPendingBindings;
  private boolean mPendingRebind;
  private final Runnable mRebindRunnable = new Runnable() {
    @Override
    public void run() {
      synchronized (ViewDataBinding.this) {
        mPendingRebind = false;
      }
      executePendingBindings();
    }
  };

  protected ViewDataBinding(View root, int localFieldCount, Object bindingComponent) {
    this(bindingComponent, root, localFieldCount);
  }

  protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
    mBindingComponent = bindingComponent;
    mRoot = root;
    if (root != null) {
      // Tagged here already, so getBinding works whatever key the subclass tags the root with.
      root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    }
  }

  // ---- the generated subclass's part ----

  public abstract void invalidateAll();

  public abstract boolean hasPendingBindings();

  public abstract boolean setVariable(int variableId, Object value);

  /** Evaluates the binding expressions. The generated subclass overrides it; here it does nothing. */
  public void executeBindings() {
  }

  /** Called when an observed field changes; true if that needs a rebind. Nothing is observed here. */
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  // ---- instance API ----

  @Override
  public View getRoot() {
    return mRoot;
  }

  public LifecycleOwner getLifecycleOwner() {
    return mLifecycleOwner;
  }

  /**
   * Sets the owner whose lifecycle gates rebinding: while it is not started, requested rebinds
   * wait, and they run when it starts.
   */
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    if (mLifecycleOwner == lifecycleOwner) {
      return;
    }
    if (mLifecycleOwner != null && mOnStartListener != null) {
      mLifecycleOwner.getLifecycle().removeObserver(mOnStartListener);
    }
    mLifecycleOwner = lifecycleOwner;
    if (lifecycleOwner != null) {
      if (mOnStartListener == null) {
        mOnStartListener = new LifecycleEventObserver() {
          @Override
          public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
            if (event == Lifecycle.Event.ON_START) {
              executePendingBindings();
            }
          }
        };
      }
      lifecycleOwner.getLifecycle().addObserver(mOnStartListener);
    }
  }

  /** Runs the pending bindings now (through the containing binding, if this one is included). */
  public void executePendingBindings() {
    if (mContainingBinding == null) {
      executeBindingsInternal();
    } else {
      mContainingBinding.executePendingBindings();
    }
  }

  /**
   * Runs this binding's own pending bindings now, without going through the containing binding.
   * If it is already executing, a rebind is requested instead.
   */
  public void executeBindingsInternal() {
    if (mIsExecutingPendingBindings) {
      requestRebind();
      return;
    }
    if (!hasPendingBindings()) {
      return;
    }
    mIsExecutingPendingBindings = true;
    try {
      executeBindings();
    } finally {
      mIsExecutingPendingBindings = false;
    }
  }

  /**
   * Schedules executePendingBindings on the main looper (once, however often it is asked). An
   * included binding asks its container. With a lifecycle owner that is not started, nothing is
   * scheduled: the rebind happens on ON_START.
   */
  public void requestRebind() {
    if (mContainingBinding != null) {
      mContainingBinding.requestRebind();
      return;
    }
    LifecycleOwner owner = mLifecycleOwner;
    if (owner != null
        && !owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
      return;
    }
    synchronized (this) {
      if (mPendingRebind) {
        return;
      }
      mPendingRebind = true;
    }
    new Handler(Looper.getMainLooper()).post(mRebindRunnable);
  }

  /** Announces a change of a bindable property. No property callbacks are kept in this runtime. */
  public void notifyPropertyChanged(int fieldId) {
  }

  /** Marks the root as belonging to this binding (view tag {@code R.id.dataBinding}). */
  protected void setRootTag(View view) {
    view.setTag(androidx.databinding.library.R.id.dataBinding, this);
  }

  /** Makes included the child of this binding, so its rebinds go through this one. */
  protected void setContainedBinding(ViewDataBinding included) {
    if (included != null) {
      included.mContainingBinding = this;
    }
  }

  /** Runs an included binding's pending bindings from within this one's executeBindings. */
  protected static void executeBindingsOn(ViewDataBinding other) {
    if (other != null) {
      other.executeBindingsInternal();
    }
  }

  /** The binding whose root is view, or null. */
  static ViewDataBinding getBinding(View view) {
    if (view == null) {
      return null;
    }
    Object tag = view.getTag(androidx.databinding.library.R.id.dataBinding);
    return tag instanceof ViewDataBinding ? (ViewDataBinding) tag : null;
  }

  // ---- static helpers for the generated code ----

  /** Inflates layoutId and returns its binding (see DataBindingUtil.inflate). */
  @SuppressWarnings("unchecked")
  public static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater,
      int layoutId, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
    return (T) DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent,
        asComponent(bindingComponent));
  }

  /** Same as {@link #inflateInternal}. */
  public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId,
      ViewGroup parent, boolean attachToParent, Object bindingComponent) {
    return inflateInternal(inflater, layoutId, parent, attachToParent, bindingComponent);
  }

  /** Returns the binding of an inflated layoutId whose root is view. */
  public static <T extends ViewDataBinding> T bind(View view, int layoutId, Object bindingComponent) {
    return DataBindingUtil.bind(asComponent(bindingComponent), view, layoutId);
  }

  /** {@link #mapBindings(DataBindingComponent, View, int, IncludedLayouts, SparseIntArray)} without a component. */
  public static Object[] mapBindings(View root, int numBindings, IncludedLayouts includes,
      SparseIntArray viewsWithIds) {
    return mapBindings(null, root, numBindings, includes, viewsWithIds);
  }

  /**
   * Collects the views of a layout into an array of numBindings slots. A view goes to slot N when
   * its tag is "binding_N"; the root, tagged "layout/name_0", goes to slot 0 (and to slot 0 in any
   * case if nothing else claimed it); an untagged view whose id is a key of viewsWithIds goes to
   * that slot. A child of slot P whose tag is "layout/name_0", with name listed in
   * includes for P, is bound as an included layout and its binding goes to the listed slot; the
   * walk does not enter it, nor any view that already has a binding.
   */
  public static Object[] mapBindings(DataBindingComponent bindingComponent, View root,
      int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
    Object[] bindings = new Object[numBindings];
    mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
    return bindings;
  }

  private static void mapBindings(DataBindingComponent component, View view, Object[] bindings,
      IncludedLayouts includes, SparseIntArray viewsWithIds, boolean isRoot) {
    if (!isRoot && getBinding(view) != null) {
      return;
    }
    int index = -1;
    Object tag = view.getTag();
    if (tag instanceof String) {
      String text = (String) tag;
      if (isRoot && text.startsWith("layout")) {
        index = parseTagInt(text, text.lastIndexOf('_') + 1);
      } else if (text.startsWith("binding_")) {
        index = parseTagInt(text, "binding_".length());
      }
    }
    if (index < 0 && viewsWithIds != null && view.getId() != View.NO_ID) {
      index = viewsWithIds.get(view.getId(), -1);
    }
    if (index < 0 && isRoot) {
      index = 0;
    }
    if (index >= 0 && index < bindings.length && bindings[index] == null) {
      bindings[index] = view;
    }
    if (!(view instanceof ViewGroup)) {
      return;
    }
    ViewGroup group = (ViewGroup) view;
    String[] includeNames = null;
    if (includes != null && index >= 0 && index < includes.layouts.length) {
      includeNames = includes.layouts[index];
    }
    for (int i = 0, n = group.getChildCount(); i < n; i++) {
      View child = group.getChildAt(i);
      if (includeNames != null && bindInclude(component, child, bindings, includeNames,
          includes.indexes[index], includes.layoutIds[index])) {
        continue;
      }
      mapBindings(component, child, bindings, includes, viewsWithIds, false);
    }
  }

  private static boolean bindInclude(DataBindingComponent component, View child,
      Object[] bindings, String[] names, int[] slots, int[] layoutIds) {
    Object tag = child.getTag();
    if (!(tag instanceof String)) {
      return false;
    }
    String text = (String) tag;
    int slash = text.indexOf('/');
    if (!text.startsWith("layout") || !text.endsWith("_0") || slash < 0) {
      return false;
    }
    String name = text.substring(slash + 1, text.length() - 2);
    for (int k = 0; k < names.length; k++) {
      if (name.equals(names[k])) {
        int slot = slots[k];
        if (slot >= 0 && slot < bindings.length && bindings[slot] == null) {
          bindings[slot] = DataBindingUtil.bind(component, child, layoutIds[k]);
        }
        return true;
      }
    }
    return false;
  }

  private static int parseTagInt(String text, int start) {
    if (start <= 0 || start >= text.length()) {
      return -1;
    }
    int value = 0;
    for (int i = start; i < text.length(); i++) {
      char ch = text.charAt(i);
      if (ch < '0' || ch > '9') {
        return -1;
      }
      value = value * 10 + (ch - '0');
    }
    return value;
  }

  private static DataBindingComponent asComponent(Object component) {
    return component instanceof DataBindingComponent ? (DataBindingComponent) component : null;
  }

  /** The included layouts of a binding: for slot P, which layouts are included under it. */
  public static class IncludedLayouts {
    public final String[][] layouts;
    public final int[][] indexes;
    public final int[][] layoutIds;

    public IncludedLayouts(int bindingCount) {
      layouts = new String[bindingCount][];
      indexes = new int[bindingCount][];
      layoutIds = new int[bindingCount][];
    }

    /** Under slot index: layouts by name, the slots their bindings go to, and their layout ids. */
    public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
      this.layouts[index] = layouts;
      this.indexes[index] = indexes;
      this.layoutIds[index] = layoutIds;
    }
  }
}
