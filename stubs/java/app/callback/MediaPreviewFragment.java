// Stand-in for the chat UI kit's media preview fragment (the app's customised copy; not served here): what its image load listener calls.
package app.callback;

import androidx.fragment.app.Fragment;

public class MediaPreviewFragment extends Fragment {

    /** True while the fragment is on an activity that is not going away. */
    public boolean isActive() {
        return isAdded() && !isRemoving() && getActivity() != null && !getActivity().isFinishing();
    }
}
