/*
 * Abstract data-binding class for the item_search_live_item_base layout. It holds final references
 * to three guidelines, a constraint Group, home and away team images, text views for the teams,
 * date, info, reservation states, title and watch, and a divider. Two variables, a
 * SearchTotalLiveEntity and a FuncButtonClickListener, are kept in mEntity and mClickHandler.
 * Subclasses implement the setters, and the getters read those fields directly. Every static
 * inflate and bind method passes this layout's id to ViewDataBinding and casts the binding it
 * returns to this type.
 */
package app.search.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.search.ids.SearchLayoutIds;
import app.search.total.SearchTotalLiveEntity;
import net.lanvetec.presentation.common.FuncButtonClickListener;

public abstract class ItemSearchLiveItemBaseBinding extends ViewDataBinding {
    /**
     * The guidelines are ConstraintLayout helpers; they are exposed like the views, though they
     * draw nothing.
     */
    @NonNull
    public final Guideline gLeftMargin;

    @NonNull
    public final Guideline gRightMargin;

    /**
     * A ConstraintLayout Group applies its visibility to all the views it references, so changing
     * groupGameTypeViews shows or hides them together.
     */
    @NonNull
    public final Group groupGameTypeViews;

    @NonNull
    public final Guideline guideTopMargin;

    @NonNull
    public final ImageView imgAwayTeam;

    @NonNull
    public final ImageView imgHomeTeam;

    @NonNull
    public final TextView txtAwayTeam;

    @NonNull
    public final TextView txtDate;

    @NonNull
    public final TextView txtHomeTeam;

    @NonNull
    public final TextView txtInfo;

    @NonNull
    public final TextView txtReservation;

    @NonNull
    public final TextView txtReservationCompleted;

    @NonNull
    public final TextView txtTitle;

    @NonNull
    public final TextView txtWatch;

    @NonNull
    public final View vDivider;

    /**
     * Current entity variable, written by the subclass's setEntity and returned by getEntity.
     */
    public SearchTotalLiveEntity mEntity;

    /**
     * Current click listener, written by setClickHandler and returned by getClickHandler.
     */
    public FuncButtonClickListener mClickHandler;

    /**
     * A subclass must pass the views in this parameter order, because each one is stored in the
     * field of the same position.
     */
    public ItemSearchLiveItemBaseBinding(Object _bindingComponent, View _root,
            Guideline gLeftMargin, Guideline gRightMargin, Group groupGameTypeViews,
            Guideline guideTopMargin, ImageView imgAwayTeam, ImageView imgHomeTeam,
            TextView txtAwayTeam, TextView txtDate, TextView txtHomeTeam, TextView txtInfo,
            TextView txtReservation, TextView txtReservationCompleted, TextView txtTitle,
            TextView txtWatch, View vDivider) {
        // The 0 is passed through unchanged to ViewDataBinding.
        super(_root, 0, _bindingComponent);
        this.gLeftMargin = gLeftMargin;
        this.gRightMargin = gRightMargin;
        this.groupGameTypeViews = groupGameTypeViews;
        this.guideTopMargin = guideTopMargin;
        this.imgAwayTeam = imgAwayTeam;
        this.imgHomeTeam = imgHomeTeam;
        this.txtAwayTeam = txtAwayTeam;
        this.txtDate = txtDate;
        this.txtHomeTeam = txtHomeTeam;
        this.txtInfo = txtInfo;
        this.txtReservation = txtReservation;
        this.txtReservationCompleted = txtReservationCompleted;
        this.txtTitle = txtTitle;
        this.txtWatch = txtWatch;
        this.vDivider = vDivider;
    }

    /**
     * Implementations store the entity and request a rebind; the views change only when the
     * bindings run.
     */
    public abstract void setEntity(@Nullable SearchTotalLiveEntity entity);

    @Nullable
    public SearchTotalLiveEntity getEntity() {
        return mEntity;
    }

    /**
     * Implementations store the listener and schedule a rebind.
     */
    public abstract void setClickHandler(@Nullable FuncButtonClickListener clickHandler);

    @Nullable
    public FuncButtonClickListener getClickHandler() {
        return mClickHandler;
    }

    @NonNull
    public static ItemSearchLiveItemBaseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The returned component is not used; the overload below gets a null component.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static ItemSearchLiveItemBaseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates item_search_live_item_base into root as attachToRoot says, and
        // its binding is cast to this type.
        return (ItemSearchLiveItemBaseBinding) inflateInternal(inflater, SearchLayoutIds.item_search_live_item_base, root,
                attachToRoot, component);
    }

    @NonNull
    public static ItemSearchLiveItemBaseBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // Delegates with a null component; the view is left without a parent.
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static ItemSearchLiveItemBaseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent with false leaves the inflated view unattached.
        return (ItemSearchLiveItemBaseBinding) inflateInternal(inflater, SearchLayoutIds.item_search_live_item_base, null, false,
                component);
    }

    @NonNull
    public static ItemSearchLiveItemBaseBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        // Binds with no component.
        return bind(view, null);
    }

    @Deprecated
    public static ItemSearchLiveItemBaseBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Passes this layout's id so the binding is created for item_search_live_item_base, then
        // casts it.
        return (ItemSearchLiveItemBaseBinding) bind(view, SearchLayoutIds.item_search_live_item_base, component);
    }
}
