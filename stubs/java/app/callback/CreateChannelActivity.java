// Stand-in for the chat UI kit's create-channel screen (the app's customised copy; not served here): what its create callback calls.
package app.callback;

import android.content.Context;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.util.concurrent.atomic.AtomicBoolean;

public class CreateChannelActivity extends AppCompatActivity {

    /** Set while a create request is out. */
    public final AtomicBoolean creating = new AtomicBoolean();

    public void toastError(int messageRes) {
        Toast.makeText(this, messageRes, Toast.LENGTH_SHORT).show();
    }

    public boolean isActive() {
        return !isFinishing() && !isDestroyed();
    }

    public Context getContext() {
        return this;
    }
}
