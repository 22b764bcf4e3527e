/*
 * Callback for a tap on a list item, given its view and adapter position.
 */
package app.billing;

import android.view.View;

public interface ItemClickListener {
    void onClick(View view, int position);
}
