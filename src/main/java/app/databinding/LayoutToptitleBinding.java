/*
 * Binds the layout_toptitle layout with plain view binding. bind looks up each required child by
 * id under the given root and builds the binding only if every lookup succeeds; both inflate
 * methods end in bind. The root itself must be a LinearLayout, because it is stored both as
 * rootView and as appBarTitleLayout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.lanvetec.app.R;

public final class LayoutToptitleBinding implements ViewBinding {

   public final TextView appBarTitle;

   public final RelativeLayout appBarTitleBtn;

   public final ImageView appBarTitleBtnBack;

   public final ImageView appBarTitleBtnX;

   public final LinearLayout appBarTitleLayout;

   public final LinearLayout rootView;

   public LayoutToptitleBinding(LinearLayout rootView, TextView appBarTitle,
       RelativeLayout appBarTitleBtn, ImageView appBarTitleBtnBack, ImageView appBarTitleBtnX,
       LinearLayout appBarTitleLayout) {

    this.rootView = rootView;
    this.appBarTitle = appBarTitle;
    this.appBarTitleBtn = appBarTitleBtn;
    this.appBarTitleBtnBack = appBarTitleBtnBack;
    this.appBarTitleBtnX = appBarTitleBtnX;
    this.appBarTitleLayout = appBarTitleLayout;
    }
  public static LayoutToptitleBinding inflate(LayoutInflater inflater) {

    return inflate(inflater, null, false);
      }

  /**
   * Always inflates with attach set to false, then adds the root to parent itself when
   * attachToParent is true. In that case parent must not be null, or addView throws
   * NullPointerException.
   */
  public static LayoutToptitleBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {

    View root = inflater.inflate(R.layout.layout_toptitle, parent, false);
              if (attachToParent) {
      parent.addView(root);
                  }
        return bind(root);
      }

  @Override
  public LinearLayout getRoot() {

    return rootView;
   }

  /**
   * Uses a labeled block: each lookup stores its id first, so a failed lookup breaks out with id
   * naming the missing view, skips the return, and reaches the throw below.
   */
  public static LayoutToptitleBinding bind(View rootView) {
    int id;
        missingId: {

      id = R.id.appBarTitle;

           TextView appBarTitle = ViewBindings.findChildViewById(rootView, id);

                    if (appBarTitle == null) {

        break missingId;
             }

      id = R.id.appBarTitleBtn;
               RelativeLayout appBarTitleBtn = ViewBindings.findChildViewById(rootView, id);
                    if (appBarTitleBtn == null) {

        break missingId;
             }

      id = R.id.appBarTitleBtnBack;
               ImageView appBarTitleBtnBack = ViewBindings.findChildViewById(rootView, id);
                    if (appBarTitleBtnBack == null) {

        break missingId;
             }

      id = R.id.appBarTitleBtnX;
               ImageView appBarTitleBtnX = ViewBindings.findChildViewById(rootView, id);
                    if (appBarTitleBtnX == null) {

        break missingId;
             }

      // the root view itself is the title layout
               LinearLayout appBarTitleLayout = (LinearLayout) rootView;

           // Casting rootView to LinearLayout throws ClassCastException if bind receives a root of
           // another view class.
           return new LayoutToptitleBinding((LinearLayout) rootView, appBarTitle, appBarTitleBtn,
                        appBarTitleBtnBack, appBarTitleBtnX, appBarTitleLayout);
          }

    // The local variable reuses the label's name, which Java allows because labels and variables
    // live in separate namespaces. getResourceName turns the last id tried into its resource name
    // for the exception message.
    String missingId =
                    rootView.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
          }
}
