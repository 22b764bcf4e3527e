/*
 * Concrete binding for the search screen that turns the currentTab and clickHandler variables into
 * view state. The constructor maps the layout into an 18-slot array, passes the id-mapped views to
 * the base class, keeps four tagged click targets, creates four ClickCallback objects and then
 * calls invalidateAll. Setters set bits in mDirtyFlags and request a rebind. executeBindings takes
 * a snapshot of those bits and clears them, attaches click listeners on a full invalidation, and
 * sets the selected state of three toolbar titles from currentTab. A click comes back through
 * _internalCallbackOnClick with the callback's id, which reads clickHandler at that moment.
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
import app.search.SearchClickHandler;
import app.search.SearchTab;

public final class SearchActivityBindingImpl extends SearchActivityBinding implements ClickCallbackListener {
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(SearchViewIds.group_view_after_search, 8);
    sViewsWithIds.put(SearchViewIds.v_search_and_tab_bg, 9);
    sViewsWithIds.put(SearchViewIds.left_guid_line, 10);
    sViewsWithIds.put(SearchViewIds.searchLeftBtn, 11);
    sViewsWithIds.put(SearchViewIds.search_edittext, 12);
    sViewsWithIds.put(SearchViewIds.search_start, 13);
    sViewsWithIds.put(SearchViewIds.v_tab_menu, 14);
    sViewsWithIds.put(SearchViewIds.nav_host_fragment, 15);
    sViewsWithIds.put(SearchViewIds.loadingView, 16);
    sViewsWithIds.put(SearchViewIds.txt_search_default, 17);
  }

  // views
  @NonNull
  public final android.view.View mboundView1;
  /**
   * Receives mCallback12 (id 2), so a tap calls onClickTotalTab.
   */
  @NonNull
  public final android.view.View mboundView3;
  /**
   * Receives mCallback13 (id 3), so a tap calls onClickLiveTab.
   */
  @NonNull
  public final android.view.View mboundView5;
  /**
   * Receives mCallback11 (id 4), so a tap calls onClickVodTab.
   */
  @NonNull
  public final android.view.View mboundView7;
  // listeners
  @Nullable
  public final ClickCallback mCallback13;
  /**
   * The number in a field's name is not its callback id. The id passed to the ClickCallback
   * constructor is what selects the case in _internalCallbackOnClick.
   */
  @Nullable
  public final ClickCallback mCallback10;
  @Nullable
  public final ClickCallback mCallback11;
  @Nullable
  public final ClickCallback mCallback12;

  /**
   * mapBindings walks the root and fills an 18-element array, using sViewsWithIds to place the
   * id-mapped views.
   */
  public SearchActivityBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(root, 18, null, sViewsWithIds));
  }
  private SearchActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 2, 4 and 6 are the All, Live and Vod toolbar titles. The other base-class views come
    // from the id-mapped slots 8 to 17.
    super(bindingComponent, root
        , (androidx.constraintlayout.widget.Group) bindings[8]
        , (androidx.constraintlayout.widget.Guideline) bindings[10]
        , (net.lanvetec.presentation.common.SpotvLoadingView) bindings[16]
        , (androidx.fragment.app.FragmentContainerView) bindings[15]
        , (kr.co.lanvetec.app.util.ClearEditText) bindings[12]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[17]
        , (android.view.View) bindings[9]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
        );
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    this.mboundView1 = (android.view.View) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView3 = (android.view.View) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView5 = (android.view.View) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView7 = (android.view.View) bindings[7];
    this.mboundView7.setTag(null);
    this.toolbarTitleAll.setTag(null);
    this.toolbarTitleLive.setTag(null);
    this.toolbarTitleVod.setTag(null);
    // Stores this binding on the root under the dataBinding tag, so a later bind or
    // DataBindingUtil.getBinding call on the same view finds this instance.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // listeners
    mCallback13 = new ClickCallback(this, 3);
    mCallback10 = new ClickCallback(this, 1);
    mCallback11 = new ClickCallback(this, 4);
    mCallback12 = new ClickCallback(this, 2);
    // The callbacks are created before this call, so they are non-null when the first pass
    // attaches them.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces, rather than ORs, the flags with 0x4. That bit alone is enough for a full
      // refresh, because the tab-title checks test the mask 0x6 and 0x4 falls inside it.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Also returns true when only the 0x1 bit is set, for example right after setClickHandler.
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
      setClickHandler((SearchClickHandler) variable);
    }
    else if (BindingVariables.currentTab == variableId) {
      setCurrentTab((SearchTab) variable);
    }
    else {
      // An unknown id changes nothing and reports false, so the caller can tell that this layout
      // has no such variable.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setClickHandler(@Nullable SearchClickHandler ClickHandler) {
    this.clickHandler = ClickHandler;
    synchronized(this) {
      // No branch in executeBindings() tests 0x1. The handler is read when a click happens.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BindingVariables.clickHandler);
    requestRebind();
  }
  @Override
  public void setCurrentTab(@Nullable SearchTab CurrentTab) {
    this.currentTab = CurrentTab;
    synchronized(this) {
      // Adds only 0x2, so the next pass recomputes the titles but does not reattach the listeners.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BindingVariables.currentTab);
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The snapshot and reset happen under the lock, so bits set by a setter during this pass
      // stay in mDirtyFlags for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    SearchTab currentTab = this.currentTab;
    boolean currentTabTOTAL = false;
    boolean currentTabVOD_RECENT = false;
    boolean currentTabLIVE = false;
    boolean currentTabVOD_POPULAR = false;

    // Runs on a tab change (0x2) or on a full invalidation (0x4).
    if ((dirtyFlags & 0x6L) != 0) {


        // With a null tab every boolean stays false, so no title ends up selected.
        if (currentTab != null) {
            // read currentTab == TOTAL
            currentTabTOTAL = (currentTab) == (SearchTab.TOTAL);
            // read currentTab == VOD_RECENT
            currentTabVOD_RECENT = (currentTab) == (SearchTab.VOD_RECENT);
            // read currentTab == LIVE
            currentTabLIVE = (currentTab) == (SearchTab.LIVE);
        }
        if((dirtyFlags & 0x6L) != 0) {
            // The local copy records whether VOD_POPULAR still needs checking: 0x10 when the tab
            // is VOD_RECENT, otherwise 0x8. These bits never reach mDirtyFlags.
            if(currentTabVOD_RECENT) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }


        // Example: currentTab = VOD_POPULAR gives VOD_RECENT false, so 0x8 is set and this test
        // makes currentTabVOD_POPULAR true. For VOD_RECENT the test is skipped, because the Vod
        // title is already selected.
        if ((dirtyFlags & 0x8L) != 0) {
            if (currentTab != null) {
                // read currentTab == VOD_POPULAR
                currentTabVOD_POPULAR = (currentTab) == (SearchTab.VOD_POPULAR);
            }
        }
    }
    // Listeners are attached only on full invalidation, because each callback reads clickHandler
    // when the tap happens and so never needs rebinding.
    if ((dirtyFlags & 0x4L) != 0) {

        // Slot 1 gets callback id 1, which calls onClickBack.
        ViewBindingAdapters.setGlobalSingleClickListener(this.mboundView1, mCallback10);
        ViewBindingAdapters.setGlobalSingleClickListener(this.mboundView3, mCallback12);
        ViewBindingAdapters.setGlobalSingleClickListener(this.mboundView5, mCallback13);
        ViewBindingAdapters.setGlobalSingleClickListener(this.mboundView7, mCallback11);
    }
    if ((dirtyFlags & 0x6L) != 0) {

        ViewBindingAdapters.setSelectedState(this.toolbarTitleAll, currentTabTOTAL);
        ViewBindingAdapters.setSelectedState(this.toolbarTitleLive, currentTabLIVE);
        // Both VOD tabs select the same Vod title: it is selected when the tab is VOD_RECENT or
        // VOD_POPULAR.
        ViewBindingAdapters.setSelectedState(this.toolbarTitleVod, (currentTabVOD_RECENT) || (currentTabVOD_POPULAR));
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // sourceId is the second argument of each ClickCallback. An id outside 1 to 4 falls through
    // the switch and does nothing.
    switch(sourceId) {
      case 3: {
        // localize variables for thread safety
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull1 = false;
        // clickHandler
        SearchClickHandler clickHandler1 = this.clickHandler;


        clickHandlerJavaLangObjectNull1 = (clickHandler1) != (null);
        // A null handler makes the tap a no-op instead of throwing.
        if (clickHandlerJavaLangObjectNull1) {

            clickHandler1.onClickLiveTab();
        }
        break;
      }
      case 1: {
        // localize variables for thread safety
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull1 = false;
        // clickHandler
        SearchClickHandler clickHandler1 = this.clickHandler;


        clickHandlerJavaLangObjectNull1 = (clickHandler1) != (null);
        if (clickHandlerJavaLangObjectNull1) {

            clickHandler1.onClickBack();
        }
        break;
      }
      case 4: {
        // localize variables for thread safety
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull1 = false;
        // clickHandler
        SearchClickHandler clickHandler1 = this.clickHandler;


        clickHandlerJavaLangObjectNull1 = (clickHandler1) != (null);
        if (clickHandlerJavaLangObjectNull1) {

            clickHandler1.onClickVodTab();
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull1 = false;
        // clickHandler
        SearchClickHandler clickHandler1 = this.clickHandler;


        clickHandlerJavaLangObjectNull1 = (clickHandler1) != (null);
        if (clickHandlerJavaLangObjectNull1) {

            clickHandler1.onClickTotalTab();
        }
        break;
      }
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): clickHandler
      flag 1 (0x2L): currentTab
      flag 2 (0x4L): null
      flag 3 (0x8L): currentTab != VOD_RECENT
      flag 4 (0x10L): currentTab == VOD_RECENT
    flag mapping end*/
}
