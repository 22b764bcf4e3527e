/*
 * Declares the navigation and feedback actions a screen can ask its host to perform.
 */
package app.dialog;

public interface ViewNavigator {

    void openServerErrorPopup();

    void openServiceDelayToast();

    void showToast(String message);

    void goChangeProfileActivity();

    void goChangeEmailActivity();
}
