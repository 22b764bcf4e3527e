package app.toast.databinding;

import android.view.View;
import android.view.animation.Animation;

import app.ui.SingleClickListener;
import kotlin.Unit;

/**
 * Binding adapters the generated bindings call for views: click listeners that ignore a second
 * click within the global debounce time, and visibility/selection from a boolean.
 */
public final class ViewBindingAdapters {
    private ViewBindingAdapters() {
    }

    /** Sets listener on view through SingleClickListener, whose debounce time is shared by all views. */
    public static void setGlobalSingleClickListener(View view, final View.OnClickListener listener) {
        if (listener == null) {
            view.setOnClickListener(null);
            return;
        }
        view.setOnClickListener(new SingleClickListener(300L, v -> {
            listener.onClick(v);
            return Unit.INSTANCE;
        }));
    }

    /**
     * VISIBLE when visible, else GONE. A given animation is started when the visibility actually
     * changes (show for becoming visible, hide for becoming gone).
     */
    public static void setVisibleIf(View view, boolean visible, Animation show, Animation hide) {
        int target = visible ? View.VISIBLE : View.GONE;
        if (view.getVisibility() == target) {
            return;
        }
        Animation animation = visible ? show : hide;
        if (animation != null) {
            view.startAnimation(animation);
        }
        view.setVisibility(target);
    }

    public static void setVisibleIf(View view, boolean visible) {
        setVisibleIf(view, visible, null, null);
    }

    /** GONE when gone, else VISIBLE. */
    public static void setGoneIf(View view, boolean gone) {
        view.setVisibility(gone ? View.GONE : View.VISIBLE);
    }

    /** INVISIBLE when invisible, else VISIBLE. */
    public static void setInVisibleIf(View view, boolean invisible) {
        view.setVisibility(invisible ? View.INVISIBLE : View.VISIBLE);
    }

    public static void setSelectedState(View view, boolean selected) {
        view.setSelected(selected);
    }
}
