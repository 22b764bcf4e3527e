/*
 * Handles clicks on a message box's buttons. A click on any of the three recognised ids stores the
 * clicked view's tag as the box's DialogResult and closes the box; clicks on other views do
 * nothing.
 */
package chat.view;

import android.view.View;

public final class MenuItemClickListener implements View.OnClickListener {
    public final MessageBox menu;

    public MenuItemClickListener(MessageBox messageBox) {
        this.menu = messageBox;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View button) {
        if (button.getId() == this.menu.button1Id || button.getId() == this.menu.button2Id || button.getId() == this.menu.closeButtonId) {
            // The tag must be a DialogResult or null, otherwise the cast throws
            // ClassCastException.
            this.menu.result = (DialogResult) button.getTag();
            this.menu.close();
        }
    }
}
