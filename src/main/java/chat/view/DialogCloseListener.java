/*
 * Receives a message box's id and the DialogResult it closed with.
 */
package chat.view;

public interface DialogCloseListener {
    void onNowDialogClose(int i, DialogResult dialogResult);
}
