// Stand-in for androidx.mediarouter (not served here): the dialog that controls a selected route; never shown here (no route is ever selected).
package androidx.mediarouter.app;

import androidx.fragment.app.DialogFragment;

public class MediaRouteControllerDialogFragment extends DialogFragment {
}
