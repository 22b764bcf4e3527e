/*
 * Holds typed references to the views of the activity_player layout, plus three nested bindings
 * for included layouts, and offers static factories that produce them. The inflate and bind
 * overloads without a component argument forward null to the deprecated overloads. Those overloads
 * call ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_player and
 * cast the result. A concrete subclass fills every field once through the constructor. Callers
 * then reach the Bitmovin PlayerView, the adc, bypass, gesture, chatBtn and videoViewErr view
 * groups, and the nested bindings through the public fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.bitmovin.player.PlayerView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import kr.co.lanvetec.app.R;

/**
 * Abstract so that the concrete binding for activity_player, not callers, supplies the views. The
 * class keeps no state besides the final references assigned in the constructor.
 */
public abstract class PlayerActivityBinding extends ViewDataBinding {
  /**
   * Fields are listed in alphabetical order of their names, which is also the constructor's
   * parameter order. This order does not reflect where the views sit in the layout.
   */
  public final RelativeLayout adControllerFront;

  public final RelativeLayout adControllerLayout;

  public final ImageView adcClick;

  public final TextView adcCurrentTime;

  public final TextView adcDuration;

  public final ImageView adcPlay;

  public final SeekBar adcSeekbar;

  public final TextView adcSeparator;

  public final ImageView adcSkipBg;

  public final ImageView adcSkipIc;

  public final RelativeLayout adcSkipLayout;

  public final TextView adcSkipSec;

  public final TextView adcSkipText;

  public final RelativeLayout adcUnderLayout;

  public final ImageView bypassClose;

  public final ImageView bypassFull;

  public final RelativeLayout bypassLayout;

  /**
   * A WebView held as a plain reference; this class loads nothing into it, so any content or
   * settings must be applied by whoever holds the binding.
   */
  public final WebView bypassWebview;

  public final RelativeLayout chatBtn;

  public final LinearLayout chatBtnIconLayout;

  public final ImageView chatBtnImg;

  /**
   * LottieAnimationView fields play Lottie animations rather than showing a static drawable.
   * Starting or stopping them is left to the code that uses the binding.
   */
  public final LottieAnimationView chatBtnLottie;

  public final TextView chatBtnText;

  /**
   * A SeekBar separate from adcSeekbar; the two are distinct views, and listeners set on one do
   * not affect the other.
   */
  public final SeekBar commonSeekbar;

  public final ImageView gestureBrightIc;

  public final TextView gestureBrightText;

  public final LinearLayout gestureLayout;

  public final RelativeLayout gestureLayout01;

  public final RelativeLayout gestureLayout01Color;

  public final RelativeLayout gestureLayout02;

  public final RelativeLayout gestureLayout02Color;

  public final ImageView gestureVolIc;

  public final TextView gestureVolText;

  public final RelativeLayout helpLayout;

  public final FloatingActionButton icTop;

  /**
   * This field is not a view but the binding of an included layout, and its own fields reach the
   * views inside it. The land and port help bindings are both held at the same time.
   */
  public final HelpLandBinding impleHelpLand;

  public final HelpPortBinding impleHelpPort;

  public final LottieAnimationView loadingLottieFull;

  public final RelativeLayout lottieLayoutFull;

  /**
   * Also a nested binding, of type PlayerControllerBinding. Its controls are reached as
   * playerController's fields, not as fields of this class.
   */
  public final PlayerControllerBinding playerController;

  public final FrameLayout playerFrameLayout;

  public final RelativeLayout playerLayout;

  /**
   * The only field of a third-party video view type. Attaching a player to it happens outside this
   * class.
   */
  public final PlayerView playerView;

  public final LinearLayout videoBtnShare;

  public final TextView videoTitle;

  public final TextView videoTitleBypass;

  public final TextView videoTitleInfo;

  public final LinearLayout videoTitleInfoLayout;

  public final RelativeLayout videoTitleLayout;

  public final NestedScrollView videoTitleScroll;

  public final LinearLayout videoViewErrCenter;

  public final ImageView videoViewErrExit;

  public final ImageView videoViewErrImg;

  public final RelativeLayout videoViewErrLayout;

  public final TextView videoViewErrText;

  /**
   * Every argument is positional and follows the alphabetical field order. Many parameters share
   * RelativeLayout, ImageView, TextView or LinearLayout, so a reordered argument still compiles
   * but stores a view in the wrong field.
   */
  public PlayerActivityBinding(Object _bindingComponent, View _root,
      RelativeLayout adControllerFront, RelativeLayout adControllerLayout, ImageView adcClick,
      TextView adcCurrentTime, TextView adcDuration, ImageView adcPlay, SeekBar adcSeekbar,
      TextView adcSeparator, ImageView adcSkipBg, ImageView adcSkipIc, RelativeLayout adcSkipLayout,
      TextView adcSkipSec, TextView adcSkipText, RelativeLayout adcUnderLayout,
      ImageView bypassClose, ImageView bypassFull, RelativeLayout bypassLayout,
      WebView bypassWebview, RelativeLayout chatBtn, LinearLayout chatBtnIconLayout,
      ImageView chatBtnImg, LottieAnimationView chatBtnLottie, TextView chatBtnText,
      SeekBar commonSeekbar, ImageView gestureBrightIc, TextView gestureBrightText,
      LinearLayout gestureLayout, RelativeLayout gestureLayout01,
      RelativeLayout gestureLayout01Color, RelativeLayout gestureLayout02,
      RelativeLayout gestureLayout02Color, ImageView gestureVolIc, TextView gestureVolText,
      RelativeLayout helpLayout, FloatingActionButton icTop, HelpLandBinding impleHelpLand,
      HelpPortBinding impleHelpPort, LottieAnimationView loadingLottieFull,
      RelativeLayout lottieLayoutFull, PlayerControllerBinding playerController,
      FrameLayout playerFrameLayout, RelativeLayout playerLayout, PlayerView playerView,
      LinearLayout videoBtnShare, TextView videoTitle, TextView videoTitleBypass,
      TextView videoTitleInfo, LinearLayout videoTitleInfoLayout, RelativeLayout videoTitleLayout,
      NestedScrollView videoTitleScroll, LinearLayout videoViewErrCenter, ImageView videoViewErrExit,
      ImageView videoViewErrImg, RelativeLayout videoViewErrLayout, TextView videoViewErrText) {
    super(_root, 2, _bindingComponent);
    this.adControllerFront = adControllerFront;
    this.adControllerLayout = adControllerLayout;
    this.adcClick = adcClick;
    this.adcCurrentTime = adcCurrentTime;
    this.adcDuration = adcDuration;
    this.adcPlay = adcPlay;
    this.adcSeekbar = adcSeekbar;
    this.adcSeparator = adcSeparator;
    this.adcSkipBg = adcSkipBg;
    this.adcSkipIc = adcSkipIc;
    this.adcSkipLayout = adcSkipLayout;
    this.adcSkipSec = adcSkipSec;
    this.adcSkipText = adcSkipText;
    this.adcUnderLayout = adcUnderLayout;
    this.bypassClose = bypassClose;
    this.bypassFull = bypassFull;
    this.bypassLayout = bypassLayout;
    this.bypassWebview = bypassWebview;
    this.chatBtn = chatBtn;
    this.chatBtnIconLayout = chatBtnIconLayout;
    this.chatBtnImg = chatBtnImg;
    this.chatBtnLottie = chatBtnLottie;
    this.chatBtnText = chatBtnText;
    this.commonSeekbar = commonSeekbar;
    this.gestureBrightIc = gestureBrightIc;
    this.gestureBrightText = gestureBrightText;
    this.gestureLayout = gestureLayout;
    this.gestureLayout01 = gestureLayout01;
    this.gestureLayout01Color = gestureLayout01Color;
    this.gestureLayout02 = gestureLayout02;
    this.gestureLayout02Color = gestureLayout02Color;
    this.gestureVolIc = gestureVolIc;
    this.gestureVolText = gestureVolText;
    this.helpLayout = helpLayout;
    this.icTop = icTop;
    this.impleHelpLand = impleHelpLand;
    this.impleHelpPort = impleHelpPort;
    this.loadingLottieFull = loadingLottieFull;
    this.lottieLayoutFull = lottieLayoutFull;
    this.playerController = playerController;
    this.playerFrameLayout = playerFrameLayout;
    this.playerLayout = playerLayout;
    this.playerView = playerView;
    this.videoBtnShare = videoBtnShare;
    this.videoTitle = videoTitle;
    this.videoTitleBypass = videoTitleBypass;
    this.videoTitleInfo = videoTitleInfo;
    this.videoTitleInfoLayout = videoTitleInfoLayout;
    this.videoTitleLayout = videoTitleLayout;
    this.videoTitleScroll = videoTitleScroll;
    this.videoViewErrCenter = videoViewErrCenter;
    this.videoViewErrExit = videoViewErrExit;
    this.videoViewErrImg = videoViewErrImg;
    this.videoViewErrLayout = videoViewErrLayout;
    this.videoViewErrText = videoViewErrText;
  }

  /**
   * Inflates with no parent and no attachment. The caller must place getRoot() into a window or
   * container, for example through setContentView.
   */
  public static PlayerActivityBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static PlayerActivityBinding inflate(LayoutInflater inflater,
      Object component) {
    // Uses a null parent and attachToRoot false, and passes the component argument through
    // unchanged to inflateInternal.
    return (PlayerActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_player, null, false, component);
  }

  /**
   * With a parent, inflation can use that parent's layout params. The new root is added to the
   * parent only when attachToRoot is true.
   */
  public static PlayerActivityBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static PlayerActivityBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast succeeds only because R.layout.activity_player resolves to a subclass of this
    // binding.
    return (PlayerActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_player, root, attachToRoot, component);
  }

  /**
   * Binds a hierarchy that is already inflated instead of creating a new one. The view must be the
   * root of activity_player.
   */
  public static PlayerActivityBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static PlayerActivityBinding bind(View view, Object component) {
    // Passes the fixed layout ID along with the view, so the returned binding matches
    // activity_player even when a different view is supplied.
    return (PlayerActivityBinding) ViewDataBinding.bind(view, R.layout.activity_player, component);
  }
}
