/*
 * Abstract view holder for the open-channel file message component layout. It exposes eight views
 * by field name so callers can fill them directly, and it has no data-binding variables. The
 * subclass maps the inflated hierarchy into an array and passes each entry to the constructor
 * here. The static factories inflate or bind the layout and return the result under this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sendbird.uikit.R;
import com.sendbird.uikit.widgets.MyMessageStatusView;

public abstract class OpenChannelFileMessageComponentBinding extends ViewDataBinding {

    /**
     * All eight view fields are final and set once in the constructor from the subclass's mapped
     * views.
     */
    @NonNull
    public final ConstraintLayout contentPanel;
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final AppCompatImageView ivIcon;
    @NonNull
    public final AppCompatImageView ivProfileView;
    @NonNull
    public final MyMessageStatusView ivStatus;
    @NonNull
    public final AppCompatTextView tvFileName;
    @NonNull
    public final AppCompatTextView tvNickname;
    @NonNull
    public final AppCompatTextView tvSentAt;

    /**
     * Argument order differs from the subclass's array order:
     * OpenChannelFileMessageComponentBindingImpl passes slot 5 for contentPanel, slot 4 for
     * guideline and so on. Reordering these parameters needs a matching change there.
     */
    public OpenChannelFileMessageComponentBinding(Object _bindingComponent, View _root, ConstraintLayout contentPanel, Guideline guideline, AppCompatImageView ivIcon, AppCompatImageView ivProfileView, MyMessageStatusView ivStatus, AppCompatTextView tvFileName, AppCompatTextView tvNickname, AppCompatTextView tvSentAt) {
        // Zero local fields: no observable state is tracked.
        super(_root, 0, _bindingComponent);
        this.contentPanel = contentPanel;
        this.guideline = guideline;
        this.ivIcon = ivIcon;
        this.ivProfileView = ivProfileView;
        this.ivStatus = ivStatus;
        this.tvFileName = tvFileName;
        this.tvNickname = tvNickname;
        this.tvSentAt = tvSentAt;
    }

    public static OpenChannelFileMessageComponentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // A null component goes to the deprecated overload below.
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static OpenChannelFileMessageComponentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast is valid only while this layout id resolves to an
        // OpenChannelFileMessageComponentBinding subclass.
        return (OpenChannelFileMessageComponentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.sb_view_open_channel_file_message_component, root, attachToRoot, component);
    }

    public static OpenChannelFileMessageComponentBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // Inflates with no parent and attachToRoot false.
        return inflate(inflater, null);
    }

    @Deprecated
    public static OpenChannelFileMessageComponentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (OpenChannelFileMessageComponentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.sb_view_open_channel_file_message_component, null, false, component);
    }

    public static OpenChannelFileMessageComponentBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        // Binds an already inflated view of this layout with a null component.
        return bind(view, null);
    }

    @Deprecated
    public static OpenChannelFileMessageComponentBinding bind(@NonNull View view, @Nullable Object component) {
        // Fails at the cast if the view was inflated from another layout.
        return (OpenChannelFileMessageComponentBinding) ViewDataBinding.bind(view, R.layout.sb_view_open_channel_file_message_component, component);
    }
}
