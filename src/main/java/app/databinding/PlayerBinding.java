/*
 * Concrete binding for the player screen layout: it resolves 66 view slots in one tree walk and
 * links six included data-bound sub-layouts to itself. Two static tables drive the walk. sIncludes
 * names the layouts included under the root and under slot 1, and sViewsWithIds maps plain view
 * ids to their slots. The constructor passes the resolved views to the superclass, points each
 * included binding back at this one, and binds several other included views through their own
 * static bind methods. After that, each of invalidateAll, hasPendingBindings, setLifecycleOwner
 * and executeBindings acts on this binding and then forwards to the same six included bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import kr.co.lanvetec.app.R;

public final class PlayerBinding extends PlayerActivityBinding {

    /**
     * Describes included layouts by the slot of their parent view. Four sit under slot 0, the
     * root, and fill slots 12–15; two sit under slot 1 and fill slots 10 and 11. Each triple lists
     * tag names, target slots and layout ids in the same order.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Sized 66 to match the slot count passed to mapBindings. Reading across the first triple:
        // player_chat_view is second in each array, so its binding goes to slot 13 and is inflated
        // from R.layout.player_chat_view.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(66);
        sIncludes.setIncludes(0, 
            new String[] {"player_livelist_more_view", "player_chat_view", "player_chat_view_land", "player_chat_rule_view"},
            new int[] {12, 13, 14, 15},
            new int[] {R.layout.player_livelist_more_view, R.layout.player_chat_view,
                R.layout.player_chat_view_land, R.layout.player_chat_rule_view});
        sIncludes.setIncludes(1, 
            new String[] {"imple_help_port", "imple_help_land"},
            new int[] {10, 11},
            new int[] {R.layout.imple_help_port, R.layout.imple_help_land});
        // Covers slot 3 and slots 16–65; slots 10–15 come from sIncludes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.playerController, 3);
        sViewsWithIds.put(R.id.lottie_layout_full, 16);
        sViewsWithIds.put(R.id.loading_lottie_full, 17);
        sViewsWithIds.put(R.id.videoViewErrLayout, 18);
        sViewsWithIds.put(R.id.videoViewErrExit, 19);
        sViewsWithIds.put(R.id.videoViewErrCenter, 20);
        sViewsWithIds.put(R.id.videoViewErrImg, 21);
        sViewsWithIds.put(R.id.videoViewErrText, 22);
        sViewsWithIds.put(R.id.playerView, 23);
        sViewsWithIds.put(R.id.bypassLayout, 24);
        sViewsWithIds.put(R.id.bypassWebview, 25);
        sViewsWithIds.put(R.id.bypassClose, 26);
        sViewsWithIds.put(R.id.bypassFull, 27);
        sViewsWithIds.put(R.id.adControllerLayout, 28);
        sViewsWithIds.put(R.id.adcClick, 29);
        sViewsWithIds.put(R.id.adControllerFront, 30);
        sViewsWithIds.put(R.id.adcPlay, 31);
        sViewsWithIds.put(R.id.adcSkipLayout, 32);
        sViewsWithIds.put(R.id.adcSkipBg, 33);
        sViewsWithIds.put(R.id.adcSkipSec, 34);
        sViewsWithIds.put(R.id.adcSkipText, 35);
        sViewsWithIds.put(R.id.adcSkipIc, 36);
        sViewsWithIds.put(R.id.adcUnderLayout, 37);
        sViewsWithIds.put(R.id.adcCurrentTime, 38);
        sViewsWithIds.put(R.id.adcSeparator, 39);
        sViewsWithIds.put(R.id.adcDuration, 40);
        sViewsWithIds.put(R.id.adcSeekbar, 41);
        sViewsWithIds.put(R.id.gesture_layout, 42);
        sViewsWithIds.put(R.id.gesture_layout_01, 43);
        sViewsWithIds.put(R.id.gesture_layout_01_color, 44);
        sViewsWithIds.put(R.id.gesture_bright_ic, 45);
        sViewsWithIds.put(R.id.gesture_bright_text, 46);
        sViewsWithIds.put(R.id.gesture_layout_02, 47);
        sViewsWithIds.put(R.id.gesture_layout_02_color, 48);
        sViewsWithIds.put(R.id.gesture_vol_ic, 49);
        sViewsWithIds.put(R.id.gesture_vol_text, 50);
        sViewsWithIds.put(R.id.videoTitleScroll, 51);
        sViewsWithIds.put(R.id.videoTitleLayout, 52);
        sViewsWithIds.put(R.id.videoTitle, 53);
        sViewsWithIds.put(R.id.videoTitleInfoLayout, 54);
        sViewsWithIds.put(R.id.videoTitleInfo, 55);
        sViewsWithIds.put(R.id.videoTitleBypass, 56);
        sViewsWithIds.put(R.id.videoBtnShare, 57);
        sViewsWithIds.put(R.id.chatBtn, 58);
        sViewsWithIds.put(R.id.chatBtnIconLayout, 59);
        sViewsWithIds.put(R.id.chatBtnImg, 60);
        sViewsWithIds.put(R.id.chatBtnLottie, 61);
        sViewsWithIds.put(R.id.chatBtnText, 62);
        sViewsWithIds.put(R.id.player_frame_layout, 63);
        sViewsWithIds.put(R.id.commonSeekbar, 64);
        sViewsWithIds.put(R.id.icTop, 65);
    }
    /**
     * Bindings for the four includes under the root, which are not passed to the superclass
     * constructor. Their name suffixes do not match the slots: mboundView1 holds slot 12,
     * mboundView12 slot 13, mboundView13 slot 14 and mboundView131 slot 15.
     */
    public final PlayerLivelistMoreViewBinding mboundView1;
    public final PlayerChatViewBinding mboundView12;
    public final PlayerChatViewLandBinding mboundView13;
    public final PlayerChatRuleViewBinding mboundView131;

    /**
     * Walks the inflated tree once into a 66-element array using both tables, then chains to the
     * private constructor.
     */
    public PlayerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(root, 66, sIncludes, sViewsWithIds));
    }
    private PlayerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: the landscape help
        // binding in slot 11 comes before the portrait one in slot 10. Slot 3 is the only slot
        // converted here. It goes through PlayerControllerBinding.bind when filled and is passed
        // as null otherwise.
        super(bindingComponent, root
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[40]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.SeekBar) bindings[41]
            , (android.widget.TextView) bindings[39]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.RelativeLayout) bindings[32]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.RelativeLayout) bindings[37]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.webkit.WebView) bindings[25]
            , (android.widget.RelativeLayout) bindings[58]
            , (android.widget.LinearLayout) bindings[59]
            , (android.widget.ImageView) bindings[60]
            , (com.airbnb.lottie.LottieAnimationView) bindings[61]
            , (android.widget.TextView) bindings[62]
            , (android.widget.SeekBar) bindings[64]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.TextView) bindings[46]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.RelativeLayout) bindings[43]
            , (android.widget.RelativeLayout) bindings[44]
            , (android.widget.RelativeLayout) bindings[47]
            , (android.widget.RelativeLayout) bindings[48]
            , (android.widget.ImageView) bindings[49]
            , (android.widget.TextView) bindings[50]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[65]
            , (app.databinding.HelpLandBinding) bindings[11]
            , (app.databinding.HelpPortBinding) bindings[10]
            , (com.airbnb.lottie.LottieAnimationView) bindings[17]
            , (android.widget.RelativeLayout) bindings[16]
            , bindings[3] != null ? PlayerControllerBinding.bind((android.view.View) bindings[3]) : null
            , (android.widget.FrameLayout) bindings[63]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.bitmovin.player.PlayerView) bindings[23]
            , (android.widget.LinearLayout) bindings[57]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[55]
            , (android.widget.LinearLayout) bindings[54]
            , (android.widget.RelativeLayout) bindings[52]
            , (androidx.core.widget.NestedScrollView) bindings[51]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.TextView) bindings[22]
            );
        // Clears the view tag on helpLayout once the mapping pass is done with it.
        this.helpLayout.setTag(null);
        // included bindings point back to this binding as their container
        if (this.impleHelpLand != null) {
            // With the container set, a rebind requested inside the include is sent up to this
            // outer binding, so the outer pass drives its execution.
            this.impleHelpLand.mContainingBinding = this;
        }
        if (this.impleHelpPort != null) {
            this.impleHelpPort.mContainingBinding = this;
        }
        ((RelativeLayout) bindings[0]).setTag(null);
        // Slot 12 holds the player_livelist_more_view binding that mapBindings created. The null
        // checks here and below allow an empty slot.
        this.mboundView1 = (PlayerLivelistMoreViewBinding) bindings[12];
        if (this.mboundView1 != null) {
            this.mboundView1.mContainingBinding = this;
        }
        // Each filled slot from 4 to 9 is passed to the static bind of a matching class: 4
        // PlayerSettingViewBinding, 5 PlayerSettingViewLandBinding, 6 PlayerSettingQualityBinding,
        // 7 PlayerSettingQualityLandBinding, 8 PlayerSettingSpeedBinding, 9
        // PlayerSettingSpeedLandBinding.
        if (bindings[9] != null) {
            PlayerSettingSpeedLandBinding.bind((View) bindings[9]);
        }
        this.mboundView12 = (PlayerChatViewBinding) bindings[13];
        if (this.mboundView12 != null) {
            this.mboundView12.mContainingBinding = this;
        }
        this.mboundView13 = (PlayerChatViewLandBinding) bindings[14];
        if (this.mboundView13 != null) {
            this.mboundView13.mContainingBinding = this;
        }
        this.mboundView131 = (PlayerChatRuleViewBinding) bindings[15];
        if (this.mboundView131 != null) {
            this.mboundView131.mContainingBinding = this;
        }
        if (bindings[4] != null) {
            PlayerSettingViewBinding.bind((View) bindings[4]);
        }
        if (bindings[5] != null) {
            PlayerSettingViewLandBinding.bind((View) bindings[5]);
        }
        if (bindings[6] != null) {
            PlayerSettingQualityBinding.bind((View) bindings[6]);
        }
        if (bindings[7] != null) {
            PlayerSettingQualityLandBinding.bind((View) bindings[7]);
        }
        if (bindings[8] != null) {
            PlayerSettingSpeedBinding.bind((View) bindings[8]);
        }
        this.playerLayout.setTag(null);
        // Stores this binding on the root under the dataBinding key, so it can be found from the
        // view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Called last because invalidateAll uses all six included bindings, and four of them are
        // only assigned above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks this binding as dirty. Each included binding is then invalidated in
                // turn before a single requestRebind for this binding.
                mDirtyFlags = 0x4L;
        }
            // Unlike the constructor, these calls do not check for null, so all six included
            // bindings must exist when this runs.
            this.impleHelpPort.invalidateAll();
        this.impleHelpLand.invalidateAll();
        this.mboundView1.invalidateAll();
        this.mboundView12.invalidateAll();
        this.mboundView13.invalidateAll();
        this.mboundView131.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding's own flags are nonzero, or if any included binding has
     * pending work. It checks portrait help, landscape help, then the four root includes, and
     * returns at the first hit.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.impleHelpPort.hasPendingBindings()) {
            return true;
        }
        if (this.impleHelpLand.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView1.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView12.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView13.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView131.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Passes the owner to the superclass and then to all six included bindings, so any LiveData
     * observed in them follows the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.impleHelpPort.setLifecycleOwner(lifecycleOwner);
        this.impleHelpLand.setLifecycleOwner(lifecycleOwner);
        this.mboundView1.setLifecycleOwner(lifecycleOwner);
        this.mboundView12.setLifecycleOwner(lifecycleOwner);
        this.mboundView13.setLifecycleOwner(lifecycleOwner);
        this.mboundView131.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Reports every variable id as set without reading or storing the value.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Has no expressions of its own. It clears its flags under the lock, then runs each included
     * binding's pending work directly, in the same order that hasPendingBindings checks them.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        impleHelpPort.executeBindingsInternal();
        impleHelpLand.executeBindingsInternal();
        mboundView1.executeBindingsInternal();
        mboundView12.executeBindingsInternal();
        mboundView13.executeBindingsInternal();
        mboundView131.executeBindingsInternal();
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
