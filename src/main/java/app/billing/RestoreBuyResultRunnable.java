/*
 * Posted by openPopup2 in restore_buy mode. It maps the result string "empty", "success", "fail"
 * or "err" to the matching popup on the bound purchase-list screen; any other string shows
 * nothing.
 */
package app.billing;

public final class RestoreBuyResultRunnable implements Runnable {

    public final BillingManager manager;
    public final String result;

    public RestoreBuyResultRunnable(BillingManager manager, String result) {
        this.manager = manager;
        this.result = result;
    }

    @Override
    public void run() {
        if(result.equals("empty")) {
            manager.buyTicketActivity.openRestoreEmptyPopup();
        }else if(result.equals("success")){
            manager.buyTicketActivity.openRestoreSuccessPopup();
        }else if(result.equals("fail")){
            manager.buyTicketActivity.openRestoreFailPopup();
        }else if(result.equals("err")){
            manager.buyTicketActivity.openRestoreErrPopup();
        }
    }
}
