/*
 * Binds one live-broadcast search row. It reads a SearchTotalLiveEntity down to its video entity
 * and fills the team names, logos, schedule text and title, and it shows a reservation, reserved
 * or watch label according to the button type. Taps on the click area are routed to a
 * FuncButtonClickListener. Each setter records its change as a bit in dirtyFlags and requests a
 * rebind. executeBindings takes and clears those bits under the lock and reapplies only the views
 * the bits cover: 0x1 is the entity, 0x2 the click handler and 0x4 the full refresh set by
 * invalidateAll.
 */
package app.search.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.toast.databinding.ImageBindingAdapters;
import app.toast.databinding.ViewBindingAdapters;
import app.broadcast.Live;
import app.broadcast.LiveState;
import app.callback.ClickCallbackListener;
import app.callback.ClickCallback;
import app.search.ids.BindingVariables;
import app.search.ids.SearchViewIds;
import app.model2.ReservationStatus;
import net.lanvetec.presentation.common.FuncButtonClickListener;
import net.lanvetec.presentation.common.ScheduleTextBinder;
import app.search.total.SearchTotalLiveEntity;
import app.toast.databinding.TextBindingAdapter;

public final class LiveItemBaseBindingImpl extends ItemSearchLiveItemBaseBinding implements ClickCallbackListener {

    /**
     * Maps the ids of views that have no binding expression to their slot in the bindings array,
     * so that mapBindings fills slots 13 to 16 as well as the tagged views.
     */
    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(SearchViewIds.g_left_margin, 13);
        viewsWithIds.put(SearchViewIds.guide_top_margin, 14);
        viewsWithIds.put(SearchViewIds.v_divider, 15);
        viewsWithIds.put(SearchViewIds.g_right_margin, 16);
    }

    /**
     * Starts with every bit set, but the constructor's call to invalidateAll replaces it with 0x4
     * before any binding pass runs.
     */
    public long dirtyFlags = -1;
    public final View clickArea;

    /**
     * Created once with source id 1 and handed to the click area, so a tap calls back into
     * _internalCallbackOnClick on this object.
     */
    public final ClickCallback clickCallback;

    public LiveItemBaseBindingImpl(DataBindingComponent bindingComponent,
            View root) {
        // The array has 17 slots, indexes 0 to 16. Slot 0 is the root ConstraintLayout and slot 12
        // the click area, and the rest are passed to the superclass in the order its constructor
        // expects.
        this(bindingComponent, root, ViewDataBinding.mapBindings(root, 17, null, viewsWithIds));
    }

    private LiveItemBaseBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root
            , (Guideline) bindings[13]
            , (Guideline) bindings[16]
            , (Group) bindings[3]
            , (Guideline) bindings[14]
            , (ImageView) bindings[5]
            , (ImageView) bindings[4]
            , (TextView) bindings[7]
            , (TextView) bindings[1]
            , (TextView) bindings[6]
            , (TextView) bindings[2]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (View) bindings[15]
            );
        // mapBindings has already found these views through their tags, so the tags are cleared
        // here.
        this.groupGameTypeViews.setTag(null);
        this.imgAwayTeam.setTag(null);
        this.imgHomeTeam.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.clickArea = (View) bindings[12];
        this.clickArea.setTag(null);
        this.txtAwayTeam.setTag(null);
        this.txtDate.setTag(null);
        this.txtHomeTeam.setTag(null);
        this.txtInfo.setTag(null);
        this.txtReservation.setTag(null);
        this.txtReservationCompleted.setTag(null);
        this.txtTitle.setTag(null);
        this.txtWatch.setTag(null);
        // Storing the binding on the root's dataBinding tag lets the library look up this binding
        // from the view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        this.clickCallback = new ClickCallback(this, 1);
        // Forces the first executeBindings to fill every view and to attach the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. The value 0x4 matches both the 0x5 content mask and the
                // 0x4 listener mask, so the next pass redoes everything.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means a setter or invalidateAll has run since the last
            // executeBindings cleared the flags.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for a variable id that this layout does not declare, so the caller can
        // tell that the value was not taken.
        boolean variableSet = true;
        if (BindingVariables.entity == variableId) {
            setEntity((SearchTotalLiveEntity) variable);
        }
        else if (BindingVariables.clickHandler == variableId) {
            setClickHandler((FuncButtonClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEntity(@Nullable SearchTotalLiveEntity Entity) {
        this.mEntity = Entity;
        synchronized(this) {
            // An entity change alone reruns the content section (mask 0x5) but not the listener
            // setup (mask 0x4).
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.entity);
        super.requestRebind();
    }
    @Override
    public void setClickHandler(@Nullable FuncButtonClickListener ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // No section of executeBindings tests 0x2 by itself. The handler is read when a click
            // happens, so changing it needs no view update.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.clickHandler);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        // The flags are copied and reset in one locked step, so a setter that runs while the views
        // are being bound marks the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SearchTotalLiveEntity entity = mEntity;
        Live entityLiveVideoEntity = null;
        String entityLiveVideoEntityTitle = null;
        String entityLiveVideoEntityHomeName = null;
        String entityLiveVideoEntityAwayName = null;
        String entityLiveVideoEntityHomeLogo = null;
        String entityLiveVideoEntityAwayLogo = null;
        boolean entityLiveVideoEntityButtonTypeEqualsRESERVATIONCOMPLETED = false;
        boolean entityLiveVideoEntityButtonTypeEqualsAVAILABLEFORRESERVATION = false;
        boolean entityLiveVideoEntityButtonTypeEqualsWATCHABLE = false;
        boolean homeNameNotEmpty = false;
        boolean controlgroup = false;

        // Runs when the entity changed (0x1) or on a full refresh (0x4). With a null entity or a
        // null live state, every value below stays null or false.
        if ((dirtyFlags & 0x5L) != 0) {
            LiveState entityLive = null;
            if (entity != null) {
                // read entity.live
                entityLive = entity.getLive();
            }
            if (entityLive != null) {
                // read entity.live.videoEntity
                entityLiveVideoEntity = entityLive.getVideoEntity();
            }
            ReservationStatus entityLiveVideoEntityButtonType = null;
            if (entityLiveVideoEntity != null) {
                entityLiveVideoEntityAwayName = entityLiveVideoEntity.getAwayName();
                entityLiveVideoEntityHomeName = entityLiveVideoEntity.getHomeName();
                entityLiveVideoEntityHomeLogo = entityLiveVideoEntity.getHomeLogo();
                entityLiveVideoEntityAwayLogo = entityLiveVideoEntity.getAwayLogo();
                entityLiveVideoEntityTitle = entityLiveVideoEntity.getTitle();
                entityLiveVideoEntityButtonType = entityLiveVideoEntity.getButtonType();
            }

            // A null home name counts as length 0, so it is treated the same as an empty one.
            int entityLiveVideoEntityHomeNameLength = entityLiveVideoEntityHomeName != null ? entityLiveVideoEntityHomeName.length() : 0;
            // Identity comparison against the enum constants. A null button type makes all three
            // results false, so every label gets false.
            entityLiveVideoEntityButtonTypeEqualsRESERVATIONCOMPLETED = entityLiveVideoEntityButtonType == ReservationStatus.RESERVATION_COMPLETED;
            entityLiveVideoEntityButtonTypeEqualsAVAILABLEFORRESERVATION = entityLiveVideoEntityButtonType == ReservationStatus.AVAILABLE_FOR_RESERVATION;
            entityLiveVideoEntityButtonTypeEqualsWATCHABLE = entityLiveVideoEntityButtonType == ReservationStatus.WATCHABLE;
            homeNameNotEmpty = entityLiveVideoEntityHomeNameLength > 0;
            // Keeps the home-name result in local bits: 0x10 when the name is non-empty and 0x8
            // otherwise. Only 0x10 lets the away-name check below run.
            if((dirtyFlags & 0x5L) != 0) {
                if(homeNameNotEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        // the away name is only checked when the home name is not empty
        boolean awayNameNotEmpty = (dirtyFlags & 0x10L) != 0
                && (entityLiveVideoEntityAwayName != null ? entityLiveVideoEntityAwayName.length() : 0) > 0;

        // Example: home "A" with away "B" gives true. Home "A" with away "" gives false, and an
        // empty home name gives false whatever the away name is.
        if ((dirtyFlags & 0x5L) != 0) {
            controlgroup = homeNameNotEmpty ? awayNameNotEmpty : false;
        }

        // The group is passed controlgroup and txtTitle is passed the same value through
        // setGoneIf, so the team layout and the plain title are driven by opposite calls.
        if ((dirtyFlags & 0x5L) != 0) {
            ViewBindingAdapters.setVisibleIf(this.groupGameTypeViews, controlgroup, null, null);
            ImageBindingAdapters.loadUrlAsync(this.imgAwayTeam, entityLiveVideoEntityAwayLogo, null, 0, 0, 0);
            ImageBindingAdapters.loadUrlAsync(this.imgHomeTeam, entityLiveVideoEntityHomeLogo, null, 0, 0, 0);
            TextBindingAdapter.setText(this.txtAwayTeam, entityLiveVideoEntityAwayName);
            // Both schedule texts are built from the whole video entity, which may be null here.
            ScheduleTextBinder.setMddEEEHHmm(this.txtDate, entityLiveVideoEntity);
            TextBindingAdapter.setText(this.txtHomeTeam, entityLiveVideoEntityHomeName);
            ScheduleTextBinder.setLeagueWithDate(this.txtInfo, entityLiveVideoEntity);
            ViewBindingAdapters.setVisibleIf(this.txtReservation, entityLiveVideoEntityButtonTypeEqualsAVAILABLEFORRESERVATION, null, null);
            ViewBindingAdapters.setVisibleIf(this.txtReservationCompleted, entityLiveVideoEntityButtonTypeEqualsRESERVATIONCOMPLETED, null, null);
            ViewBindingAdapters.setGoneIf(this.txtTitle, controlgroup);
            TextBindingAdapter.setText(this.txtTitle, entityLiveVideoEntityTitle);
            ViewBindingAdapters.setVisibleIf(this.txtWatch, entityLiveVideoEntityButtonTypeEqualsWATCHABLE, null, null);
        }
        // The listener only needs attaching on a full refresh, because clickCallback is final and
        // never changes.
        if ((dirtyFlags & 0x4L) != 0) {
                ViewBindingAdapters.setGlobalSingleClickListener(this.clickArea, clickCallback);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Reads both fields when the tap happens, so a handler set after binding still receives
        // it. With no handler the tap is dropped, and a null entity is passed on as it is.
        SearchTotalLiveEntity entity = mEntity;
        FuncButtonClickListener clickHandler = mClickHandler;

        boolean clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {
                clickHandler.onClickFuncBtn(entity);
        }
    }
}
