/*
 * Declares the binding for the VOD section header layout. It holds a guideline, four bracket text
 * views, the new and popularity labels with their count texts, and a divider. It also keeps the
 * entity and VodTabListener variables, whose setters a subclass provides, and offers static
 * factories that inflate or bind item_search_section_vod_header.
 */
package app.search.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.search.ids.SearchLayoutIds;
import net.lanvetec.presentation.common.VodTabListener;
import app.search.total.SearchTotalVodSectionHeader;

public abstract class VodHeaderBinding extends ViewDataBinding {

    @NonNull
    public final Guideline guideTopMargin;

    @NonNull
    public final TextView tvLeftBracket;

    @NonNull
    public final TextView tvLeftBracket2;

    @NonNull
    public final TextView tvRightBracket;

    @NonNull
    public final TextView tvRightBracket2;

    @NonNull
    public final TextView txtNewVodSearch;

    @NonNull
    public final TextView txtNewVodSearchCnt;

    @NonNull
    public final TextView txtPopularityVodSearch;

    @NonNull
    public final TextView txtPopularityVodSearchCnt;

    @NonNull
    public final View vDivider;

    /**
     * Item entity
     */
    public SearchTotalVodSectionHeader entity;

    /**
     * clickHandler
     */
    public VodTabListener clickHandler;

    /**
     * Item entity
     */
    public abstract void setEntity(@Nullable SearchTotalVodSectionHeader entity);

    /**
     * Item entity
     */
    @Nullable
    public SearchTotalVodSectionHeader getEntity() {
        return entity;
    }

    /**
     * clickHandler
     */
    public abstract void setClickHandler(@Nullable VodTabListener clickHandler);

    /**
     * clickHandler
     */
    @Nullable
    public VodTabListener getClickHandler() {
        return clickHandler;
    }

    /**
     * Eight of the arguments are TextViews, so callers must keep this exact parameter order.
     * Swapping two of them still compiles but stores the wrong view in each field.
     */
    public VodHeaderBinding(Object _bindingComponent, View _root, Guideline guideTopMargin,
        TextView tvLeftBracket, TextView tvLeftBracket2, TextView tvRightBracket,
        TextView tvRightBracket2, TextView txtNewVodSearch, TextView txtNewVodSearchCnt,
        TextView txtPopularityVodSearch, TextView txtPopularityVodSearchCnt, View vDivider) {
        // Every view field is final and set only here.
        super(_root, 0, _bindingComponent);
        this.guideTopMargin = guideTopMargin;
        this.tvLeftBracket = tvLeftBracket;
        this.tvLeftBracket2 = tvLeftBracket2;
        this.tvRightBracket = tvRightBracket;
        this.tvRightBracket2 = tvRightBracket2;
        this.txtNewVodSearch = txtNewVodSearch;
        this.txtNewVodSearchCnt = txtNewVodSearchCnt;
        this.txtPopularityVodSearch = txtPopularityVodSearch;
        this.txtPopularityVodSearchCnt = txtPopularityVodSearchCnt;
        this.vDivider = vDivider;
    }

    @NonNull
    public static VodHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Passes a null component; the result of getDefaultComponent is not used.
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    @NonNull
    @SuppressWarnings("unchecked")
    public static VodHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds because the header layout maps to this binding type.
        return (VodHeaderBinding)ViewDataBinding.inflateInternal(inflater, SearchLayoutIds.item_search_section_vod_header, root, attachToRoot, component);
    }

    @NonNull
    public static VodHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // No parent view is passed, so the result is not attached to anything.
        return inflate(inflater, null);
    }


    @Deprecated
    @NonNull
    @SuppressWarnings("unchecked")
    public static VodHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and attachToRoot false.
        return (VodHeaderBinding)ViewDataBinding.inflateInternal(inflater, SearchLayoutIds.item_search_section_vod_header, null, false, component);
    }

    public static VodHeaderBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        // Wraps a view that was already inflated from the header layout.
        return bind(view, null);
    }

    @Deprecated
    public static VodHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        // Builds the binding on the existing view for item_search_section_vod_header.
        return (VodHeaderBinding)ViewDataBinding.bind(view, SearchLayoutIds.item_search_section_vod_header, component);
    }
}
