// Stand-in for Sendbird UIKit's message input dialog (the app's customised copy; not served here): the dialog that shows the message input full width; only what its listeners call.
package app.callback;

import android.app.Dialog;
import android.content.Context;

public class InputMenuDialog extends Dialog {
    public InputMenuDialog(Context context) {
        super(context);
    }
}
