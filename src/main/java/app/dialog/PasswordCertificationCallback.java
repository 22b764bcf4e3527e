/*
 * Four host actions that a PasswordCertificationDialog keeps a reference to.
 */
package app.dialog;

public interface PasswordCertificationCallback {

    void goProfileActivityByPassword(String encode);

    void openServiceDelayToast();

    void openServerErrorPopup();

    void openSessionErrorPopup();
}
