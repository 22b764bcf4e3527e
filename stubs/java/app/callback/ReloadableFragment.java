// Stand-in for the chat UI kit's group channel settings fragment (the app's customised copy; not served here): what its menu and dialog callbacks call.
package app.callback;

import androidx.fragment.app.Fragment;

import com.sendbird.android.GroupChannel;

public class ReloadableFragment extends Fragment {

    /** Dismisses the loading dialog the fragment showed for a channel operation. */
    public interface LoadingDialogHandler {
        void shouldDismissLoadingDialog();
    }

    /** Set by whoever shows the loading dialog; the stand-in shows none. */
    public LoadingDialogHandler loadingDialogHandler = () -> { };

    /** The channel action of a menu row (freeze and the others); the stand-in has no channel settings to change. */
    public void handleChannelAction(GroupChannel channel) {
    }
}
