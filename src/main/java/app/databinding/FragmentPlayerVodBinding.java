/*
 * Declares the binding type for the frag_player_vod layout. It holds final references to the views
 * of the main, popular, related and tag scene sections plus an image item, together with one
 * mutable fragment reference. Static factories inflate that layout or bind an inflated view
 * through the data binding library, which creates the concrete subclass; calls without a component
 * argument forward a null component to the deprecated variants. The fragment reference has a
 * public getter here, while its setter is left abstract for the subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.player.PlayerVodFragment;
import kr.co.lanvetec.app.R;
import kr.co.lanvetec.app.util.RoundImageView;

/**
 * Abstract: setFragmentPlayerVod and the binding callbacks inherited from ViewDataBinding are left
 * to a concrete subclass.
 */
public abstract class FragmentPlayerVodBinding extends androidx.databinding.ViewDataBinding {

    public final RoundImageView playerDaItemImg;

    public final RelativeLayout playerDaItemLayout;

    public final ImageView playerVodLineImage;

    public final TextView playerVodMainSceneCnt;

    public final TextView playerVodMainSceneContinue;

    public final androidx.appcompat.widget.SwitchCompat playerVodMainSceneContinueSwitch;

    public final RelativeLayout playerVodMainSceneLayout;

    public final RecyclerView playerVodMainSceneRecycler;

    public final TextView playerVodMainSceneTitle;

    public final RelativeLayout playerVodMainSceneTitleLayout;

    public final TextView playerVodPopularSceneBtnMonthly;

    public final TextView playerVodPopularSceneBtnWeekly;

    public final TextView playerVodPopularSceneEmpty;

    public final RelativeLayout playerVodPopularSceneLayout;

    public final TextView playerVodPopularSceneMore;

    public final RecyclerView playerVodPopularSceneRecycler;

    public final TextView playerVodPopularSceneTitle;

    public final TextView playerVodRelatedSceneBtnNew;

    public final TextView playerVodRelatedSceneBtnPopular;

    public final RelativeLayout playerVodRelatedSceneLayout;

    public final TextView playerVodRelatedSceneMore;

    public final RecyclerView playerVodRelatedSceneRecycler;

    public final TextView playerVodRelatedSceneTitle;

    public final RelativeLayout playerVodRelatedSceneTitleLayout;

    public final RelativeLayout playerVodTagLayout;

    public final RecyclerView playerVodTagRecycler;
    /**
     * The only non-final field. It is null until set, and because it is public it can be assigned
     * directly as well as through the setter.
     */
    public PlayerVodFragment fragmentPlayerVod;

    /**
     * Stores each reference as given, without any lookup. Callers must pass all twenty-six views
     * in exactly this order, which matches the field order. Many parameters share a type such as
     * TextView, so a swapped argument still compiles but wires the wrong view.
     */
    public FragmentPlayerVodBinding(Object _bindingComponent, View _root, RoundImageView playerDaItemImg
            ,RelativeLayout playerDaItemLayout
            ,ImageView playerVodLineImage
            ,TextView playerVodMainSceneCnt
            , TextView playerVodMainSceneContinue, SwitchCompat playerVodMainSceneContinueSwitch, RelativeLayout playerVodMainSceneLayout, RecyclerView playerVodMainSceneRecycler, TextView playerVodMainSceneTitle
            , RelativeLayout playerVodMainSceneTitleLayout, TextView playerVodPopularSceneBtnMonthly, TextView playerVodPopularSceneBtnWeekly, TextView playerVodPopularSceneEmpty, RelativeLayout playerVodPopularSceneLayout
            , TextView playerVodPopularSceneMore, RecyclerView playerVodPopularSceneRecycler, TextView playerVodPopularSceneTitle, TextView playerVodRelatedSceneBtnNew
            , TextView playerVodRelatedSceneBtnPopular, RelativeLayout playerVodRelatedSceneLayout, TextView playerVodRelatedSceneMore, RecyclerView playerVodRelatedSceneRecycler
            , TextView playerVodRelatedSceneTitle, RelativeLayout playerVodRelatedSceneTitleLayout, RelativeLayout playerVodTagLayout, RecyclerView playerVodTagRecycler) {
        // Zero observable local fields are registered.
        super(_root, 0, _bindingComponent);
        this.playerDaItemImg = playerDaItemImg;
        this.playerDaItemLayout = playerDaItemLayout;
        this.playerVodLineImage = playerVodLineImage;
        this.playerVodMainSceneCnt = playerVodMainSceneCnt;
        this.playerVodMainSceneContinue = playerVodMainSceneContinue;
        this.playerVodMainSceneContinueSwitch = playerVodMainSceneContinueSwitch;
        this.playerVodMainSceneLayout = playerVodMainSceneLayout;
        this.playerVodMainSceneRecycler = playerVodMainSceneRecycler;
        this.playerVodMainSceneTitle = playerVodMainSceneTitle;
        this.playerVodMainSceneTitleLayout = playerVodMainSceneTitleLayout;
        this.playerVodPopularSceneBtnMonthly = playerVodPopularSceneBtnMonthly;
        this.playerVodPopularSceneBtnWeekly = playerVodPopularSceneBtnWeekly;
        this.playerVodPopularSceneEmpty = playerVodPopularSceneEmpty;
        this.playerVodPopularSceneLayout = playerVodPopularSceneLayout;
        this.playerVodPopularSceneMore = playerVodPopularSceneMore;
        this.playerVodPopularSceneRecycler = playerVodPopularSceneRecycler;
        this.playerVodPopularSceneTitle = playerVodPopularSceneTitle;
        this.playerVodRelatedSceneBtnNew = playerVodRelatedSceneBtnNew;
        this.playerVodRelatedSceneBtnPopular = playerVodRelatedSceneBtnPopular;
        this.playerVodRelatedSceneLayout = playerVodRelatedSceneLayout;
        this.playerVodRelatedSceneMore = playerVodRelatedSceneMore;
        this.playerVodRelatedSceneRecycler = playerVodRelatedSceneRecycler;
        this.playerVodRelatedSceneTitle = playerVodRelatedSceneTitle;
        this.playerVodRelatedSceneTitleLayout = playerVodRelatedSceneTitleLayout;
        this.playerVodTagLayout = playerVodTagLayout;
        this.playerVodTagRecycler = playerVodTagRecycler;


    }

    /**
     * The getter below returns fragmentPlayerVod, so an implementation has to store the value in
     * that field for the getter to see it.
     */
    public abstract void setFragmentPlayerVod(PlayerVodFragment fragmentPlayerVod);

    /**
     * Returns null until a fragment has been assigned.
     */
    public PlayerVodFragment getFragmentPlayerVod() {
        return fragmentPlayerVod;
    }

    public static FragmentPlayerVodBinding inflate(LayoutInflater inflater) {
        // The default component is fetched and dropped; null is forwarded as the component.
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    public static FragmentPlayerVodBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Inflates frag_player_vod with no parent and without attaching, so the caller adds the
        // root itself.
        return (FragmentPlayerVodBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.frag_player_vod, null, false, bindingComponent);
    }

    public static FragmentPlayerVodBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                   boolean attachToRoot) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    public static FragmentPlayerVodBinding bind(View view) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static FragmentPlayerVodBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                   boolean attachToRoot, Object bindingComponent) {
        // Forwards root and attachToRoot, so the view can be added to root during inflation.
        return (FragmentPlayerVodBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.frag_player_vod, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    public static FragmentPlayerVodBinding bind(View view,  Object bindingComponent) {
        // Binds an existing view inflated from frag_player_vod; the cast holds only if the library
        // returns this binding type for that layout.
        return (FragmentPlayerVodBinding) androidx.databinding.ViewDataBinding.bind(view, R.layout.frag_player_vod, bindingComponent);
    }

}
