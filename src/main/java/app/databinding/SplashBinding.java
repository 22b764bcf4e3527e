/*
 * Exposes the three images and the layout of activity_splash as public final fields. Static
 * factories inflate that layout, or bind a tree already inflated from it, through ViewDataBinding.
 * Each overload without a component forwards to a deprecated overload with a null component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.co.lanvetec.app.R;

public abstract class SplashBinding extends ViewDataBinding {
  public final ImageView splashDaImg;

  public final ImageView splashDaImgForTablet;

  public final ImageView splashImg;

  public final RelativeLayout splashLayout;

  /**
   * Stores the views found by the concrete subclass. Passes 0 as the observed local field count,
   * because nothing in this layout is observed.
   */
  public SplashBinding(Object _bindingComponent, View _root,
      ImageView splashDaImg, ImageView splashDaImgForTablet, ImageView splashImg,
      RelativeLayout splashLayout) {
    super(_root, 0, _bindingComponent);
    this.splashDaImg = splashDaImg;
    this.splashDaImgForTablet = splashDaImgForTablet;
    this.splashImg = splashImg;
    this.splashLayout = splashLayout;
  }

  /**
   * root may be null. attachToRoot decides whether the inflated tree is added to it.
   */
  public static SplashBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static SplashBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // The cast relies on inflateInternal returning the binding made for activity_splash.
    return (SplashBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_splash, root, attachToRoot, component);
  }

  public static SplashBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static SplashBinding inflate(LayoutInflater inflater, Object component) {
    return (SplashBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_splash, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from activity_splash.
   */
  public static SplashBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static SplashBinding bind(View view, Object component) {
    return (SplashBinding) ViewDataBinding.bind(view, R.layout.activity_splash, component);
  }
}
