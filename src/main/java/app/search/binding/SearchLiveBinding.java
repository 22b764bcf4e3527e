/*
 * View-binding holder for the live search results layout. It gives typed access to the list, the
 * bracketed section title, the result count, the empty-result comment, the loading view and the
 * tab container. inflate builds the view tree and passes it to bind, which looks up each required
 * child by id. bind creates the holder only when all nine children are found; otherwise it throws
 * an exception naming the first missing id.
 */
package app.search.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import net.lanvetec.presentation.common.SpotvLoadingView;

import app.search.ids.SearchLayoutIds;
import app.search.ids.SearchViewIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SearchLiveBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rcList;

  @NonNull
  public final TextView tvLeftBracket;

  @NonNull
  public final TextView tvLiveSectionTitle;

  @NonNull
  public final TextView tvRightBracket;

  @NonNull
  public final TextView txtLiveSearchCnt;

  @NonNull
  public final TextView txtSearchVoidComment;

  @NonNull
  public final SpotvLoadingView vLoading;

  @NonNull
  public final FrameLayout vSearchComment;

  @NonNull
  public final ConstraintLayout vTab;

  /**
   * Takes views that are already resolved; bind checks each one for null before calling this.
   */
  public SearchLiveBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rcList,
      @NonNull TextView tvLeftBracket, @NonNull TextView tvLiveSectionTitle,
      @NonNull TextView tvRightBracket, @NonNull TextView txtLiveSearchCnt,
      @NonNull TextView txtSearchVoidComment, @NonNull SpotvLoadingView vLoading,
      @NonNull FrameLayout vSearchComment, @NonNull ConstraintLayout vTab) {
    this.rootView = rootView;
    this.rcList = rcList;
    this.tvLeftBracket = tvLeftBracket;
    this.tvLiveSectionTitle = tvLiveSectionTitle;
    this.tvRightBracket = tvRightBracket;
    this.txtLiveSearchCnt = txtLiveSearchCnt;
    this.txtSearchVoidComment = txtSearchVoidComment;
    this.vLoading = vLoading;
    this.vSearchComment = vSearchComment;
    this.vTab = vTab;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout parameters from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that the returned view is the layout root itself, then
    // adds it to the parent by hand. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(SearchLayoutIds.fragment_search_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchLiveBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so after a break the variable id names the view
    // that was not found. Example: if rc_list is found but tv_left_bracket is absent, id holds
    // tv_left_bracket and no later lookup runs.
    missingId: {
      id = SearchViewIds.rc_list;
      RecyclerView rcList = ViewBindings.findChildViewById(rootView, id);
      if (rcList == null) {
        break missingId;
      }

      id = SearchViewIds.tv_left_bracket;
      TextView tvLeftBracket = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftBracket == null) {
        break missingId;
      }

      id = SearchViewIds.tv_live_section_title;
      TextView tvLiveSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveSectionTitle == null) {
        break missingId;
      }

      id = SearchViewIds.tv_right_bracket;
      TextView tvRightBracket = ViewBindings.findChildViewById(rootView, id);
      if (tvRightBracket == null) {
        break missingId;
      }

      id = SearchViewIds.txt_live_search_cnt;
      TextView txtLiveSearchCnt = ViewBindings.findChildViewById(rootView, id);
      if (txtLiveSearchCnt == null) {
        break missingId;
      }

      id = SearchViewIds.txt_search_void_comment;
      TextView txtSearchVoidComment = ViewBindings.findChildViewById(rootView, id);
      if (txtSearchVoidComment == null) {
        break missingId;
      }

      id = SearchViewIds.v_loading;
      SpotvLoadingView vLoading = ViewBindings.findChildViewById(rootView, id);
      if (vLoading == null) {
        break missingId;
      }

      id = SearchViewIds.v_search_comment;
      FrameLayout vSearchComment = ViewBindings.findChildViewById(rootView, id);
      if (vSearchComment == null) {
        break missingId;
      }

      id = SearchViewIds.v_tab;
      ConstraintLayout vTab = ViewBindings.findChildViewById(rootView, id);
      if (vTab == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout whose root has another type fails here
      // with a ClassCastException.
      return new SearchLiveBinding((ConstraintLayout) rootView, rcList, tvLeftBracket,
          tvLiveSectionTitle, tvRightBracket, txtLiveSearchCnt, txtSearchVoidComment, vLoading,
          vSearchComment, vTab);
    }
    // Reached only through a break. The resource name turns the numeric id into a readable name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
