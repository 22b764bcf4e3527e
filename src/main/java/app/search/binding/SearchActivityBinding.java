/*
 * Abstract data-binding holder for the search screen layout. It keeps final references to the
 * layout's views and two bound variables, clickHandler and currentTab. SearchActivityBindingImpl
 * fills the view fields through this constructor and implements the abstract setters, which store
 * the value and schedule a rebind. The static inflate and bind overloads all resolve to the
 * activity_search2 layout through ViewDataBinding and cast the result to this type.
 */
package app.search.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import net.lanvetec.presentation.common.SpotvLoadingView;
import kr.co.lanvetec.app.util.ClearEditText;

import app.search.ids.SearchLayoutIds;
import app.search.SearchClickHandler;
import app.search.SearchTab;

public abstract class SearchActivityBinding extends ViewDataBinding {
  public final Group groupViewAfterSearch;

  public final Guideline leftGuidLine;

  public final SpotvLoadingView loadingView;

  public final FragmentContainerView navHostFragment;

  public final ClearEditText searchEdittext;

  public final ImageView searchLeftBtn;

  public final ImageView searchStart;

  public final TextView toolbarTitleAll;

  public final TextView toolbarTitleLive;

  public final TextView toolbarTitleVod;

  public final TextView txtSearchDefault;

  public final View vSearchAndTabBg;

  public final ConstraintLayout vTabMenu;

  /**
   * Read by the implementation at click time rather than during a binding pass; while it is null,
   * taps on the bound click targets do nothing.
   */
  public SearchClickHandler clickHandler;

  /**
   * Decides which toolbar title is marked selected; a null tab leaves all three titles unselected.
   */
  public SearchTab currentTab;

  /**
   * Only stores the views the subclass pulled out of its mapped bindings array; no lookup or null
   * check happens here.
   */
  public SearchActivityBinding(Object _bindingComponent, View _root,
      Group groupViewAfterSearch, Guideline leftGuidLine, SpotvLoadingView loadingView,
      FragmentContainerView navHostFragment, ClearEditText searchEdittext,
      ImageView searchLeftBtn, ImageView searchStart, TextView toolbarTitleAll,
      TextView toolbarTitleLive, TextView toolbarTitleVod, TextView txtSearchDefault,
      View vSearchAndTabBg, ConstraintLayout vTabMenu) {
    super(_root, 0, _bindingComponent);
    this.groupViewAfterSearch = groupViewAfterSearch;
    this.leftGuidLine = leftGuidLine;
    this.loadingView = loadingView;
    this.navHostFragment = navHostFragment;
    this.searchEdittext = searchEdittext;
    this.searchLeftBtn = searchLeftBtn;
    this.searchStart = searchStart;
    this.toolbarTitleAll = toolbarTitleAll;
    this.toolbarTitleLive = toolbarTitleLive;
    this.toolbarTitleVod = toolbarTitleVod;
    this.txtSearchDefault = txtSearchDefault;
    this.vSearchAndTabBg = vSearchAndTabBg;
    this.vTabMenu = vTabMenu;
  }

  /**
   * Implementations store the handler, notify the property change and request a rebind; writing
   * the public field directly skips the notification and the rebind request.
   */
  public abstract void setClickHandler(@Nullable SearchClickHandler clickHandler);

  @Nullable
  public SearchClickHandler getClickHandler() {
    return clickHandler;
  }

  /**
   * Going through this setter is what refreshes the tab titles; assigning the field alone changes
   * nothing on screen until some other rebind runs.
   */
  public abstract void setCurrentTab(@Nullable SearchTab currentTab);

  @Nullable
  public SearchTab getCurrentTab() {
    return currentTab;
  }

  @NonNull
  public static SearchActivityBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Delegates with a null component, so the view is inflated with no parent and is not attached.
    return inflate(inflater, null);
  }

  /**
   * The component argument is passed straight to ViewDataBinding.f.
   */
  @NonNull
  @Deprecated
  public static SearchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With parent null and attachToParent false, the caller must add getRoot() to a view hierarchy
    // itself.
    return (SearchActivityBinding) ViewDataBinding.inflateInternal(inflater, SearchLayoutIds.activity_search2, null, false, component);
  }

  @NonNull
  public static SearchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    DataBindingUtil.getDefaultComponent();
    // Keeps the caller's parent, which supplies layout parameters, and attaches the root only when
    // attachToParent is true.
    return inflate(inflater, parent, attachToParent, null);
  }

  @NonNull
  @Deprecated
  public static SearchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (SearchActivityBinding) ViewDataBinding.inflateInternal(inflater, SearchLayoutIds.activity_search2, parent, attachToParent, component);
  }

  @NonNull
  public static SearchActivityBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // Binds a view that was already inflated from activity_search2, instead of inflating a new
    // one.
    return bind(view, null);
  }

  @NonNull
  @Deprecated
  public static SearchActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from the activity_search2 layout, because the layout id is
    // what selects the binding class.
    return (SearchActivityBinding) ViewDataBinding.bind(view, SearchLayoutIds.activity_search2, component);
  }
}
