/*
 * Gives typed access to the views of the fragment_smart_tv_qr_code_scanner layout: a root
 * ConstraintLayout, a DecoratedBarcodeView from the journeyapps barcode scanner library, and an
 * ImageView. inflate inflates the layout unattached, adds it to the parent when asked, and calls
 * bind. bind finds barcode_view and then iv_view_finder, and throws an exception naming the first
 * one missing.
 */
package app.search.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.search.ids.SearchLayoutIds;
import app.search.ids.SearchViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;

public final class FragmentSmartTvQrCodeScannerBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final DecoratedBarcodeView barcodeView;

    @NonNull
    public final ImageView ivViewFinder;

    public FragmentSmartTvQrCodeScannerBinding(@NonNull ConstraintLayout root,
            @NonNull DecoratedBarcodeView barcodeView, @NonNull ImageView ivViewFinder) {
        this.root = root;
        this.barcodeView = barcodeView;
        this.ivViewFinder = ivViewFinder;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragmentSmartTvQrCodeScannerBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with false leaves the view unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSmartTvQrCodeScannerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the layout's root is returned, not the parent.
        View root = inflater.inflate(SearchLayoutIds.fragment_smart_tv_qr_code_scanner, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSmartTvQrCodeScannerBinding bind(@NonNull View rootView) {
        // On a missing child view, id holds the resource id that was not found.
        int id;
        // id is set before each lookup, so on a break it names the view that was not found.
        missingId: {
            id = SearchViewIds.barcode_view;
            DecoratedBarcodeView barcodeView = (DecoratedBarcodeView) ViewBindings.findChildViewById(rootView, id);
            if (barcodeView == null) {
                break missingId;
            }

            id = SearchViewIds.iv_view_finder;
            ImageView ivViewFinder = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivViewFinder == null) {
                break missingId;
            }

            // The cast requires the root to be a ConstraintLayout.
            return new FragmentSmartTvQrCodeScannerBinding((ConstraintLayout) rootView,
                    barcodeView, ivViewFinder);
        }
        // The resource name of the missing id goes into the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
