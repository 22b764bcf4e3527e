/*
 * Concrete binding for the smart TV login layout, whose only dynamic part is one click target
 * wired to the handler's onClickBack. The constructor maps six views, passes the id-mapped ones to
 * the base class, keeps the tagged view in slot 1, creates one ClickCallback with id 1 and calls
 * invalidateAll. executeBindings attaches that callback when the listener bit is set. The callback
 * reads clickHandler only when the click happens.
 */
package app.search.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.toast.databinding.ViewBindingAdapters;
import app.callback.ClickCallbackListener;
import app.callback.ClickCallback;
import app.search.ids.BindingVariables;
import app.search.ids.SearchViewIds;
import app.smarttv.login.ScannerLoginState;

public final class SmartTvLoginBindingImpl extends SmartTvLoginBinding implements ClickCallbackListener {
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(SearchViewIds.pager, 2);
    sViewsWithIds.put(SearchViewIds.tab_layout, 3);
    sViewsWithIds.put(SearchViewIds.iv_back, 4);
    sViewsWithIds.put(SearchViewIds.loadingView, 5);
  }

  // views
  @NonNull
  public final android.view.View mboundView1;
  // listeners
  @Nullable
  public final ClickCallback mCallback3;

  public SmartTvLoginBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // The six slots are the root, the click target and the four id-mapped views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(root, 6, null, sViewsWithIds));
  }
  private SmartTvLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (android.widget.ImageView) bindings[4]
        , (net.lanvetec.presentation.common.SpotvLoadingView) bindings[5]
        , (androidx.viewpager2.widget.ViewPager2) bindings[2]
        , (com.google.android.material.tabs.TabLayout) bindings[3]
        );
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    this.mboundView1 = (android.view.View) bindings[1];
    this.mboundView1.setTag(null);
    // Registers this binding under the root's dataBinding tag, so later lookups on the same view
    // return it.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // listeners
    mCallback3 = new ClickCallback(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 is the listener flag and the only bit executeBindings() acts on.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BindingVariables.clickHandler == variableId) {
      setClickHandler((ScannerLoginState) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setClickHandler(@Nullable ScannerLoginState ClickHandler) {
    this.clickHandler = ClickHandler;
    synchronized(this) {
      // No branch in executeBindings() tests 0x1. The handler is read when a click happens.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BindingVariables.clickHandler);
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // The snapshot and clear happen under the lock, so a setter that runs meanwhile leaves its
      // bit for the next pass.
      mDirtyFlags = 0;
    }
    // setClickHandler sets only 0x1, so changing the handler never reattaches the listener. The
    // existing callback picks up the new handler on the next click.
    if ((dirtyFlags & 0x2L) != 0) {

        ViewBindingAdapters.setGlobalSingleClickListener(this.mboundView1, mCallback3);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    ScannerLoginState clickHandlerJavaLangObjectNull0;
    // sourceId is ignored. This binding creates only one callback, so every click it receives
    // calls onClickBack when a handler is set.
    clickHandlerJavaLangObjectNull0 = this.clickHandler;

    boolean clickHandlerJavaLangObjectNull = false;

    clickHandlerJavaLangObjectNull = (clickHandlerJavaLangObjectNull0) != (null);
    if (clickHandlerJavaLangObjectNull) {
        clickHandlerJavaLangObjectNull0.onClickBack();
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): clickHandler
      flag 1 (0x2L): null
    flag mapping end*/
}
