/*
 * Runs on the history screen's UI thread in restore mode and shows the popup matching "empty",
 * "success", "fail" or "err"; any other string shows none.
 */
package app.billing;

public final class RestoreResultRunnable implements Runnable {

    public final BillingManager manager;
    public final String result;

    public RestoreResultRunnable(BillingManager manager, String result) {
        this.manager = manager;
        this.result = result;
    }

    @Override
    public void run() {
        if(result.equals("empty")) {
            manager.ticketHistoryActivity.openRestoreEmptyPopup();
        }else if(result.equals("success")){
            manager.ticketHistoryActivity.openRestoreSuccessPopup();
        }else if(result.equals("fail")){
            manager.ticketHistoryActivity.openRestoreFailPopup();
        }else if(result.equals("err")){
            manager.ticketHistoryActivity.openRestoreErrPopup();
        }
        // Whatever the result string, a bound purchase-detail screen is also closed after the
        // popup step.
        if(manager.buyTicketDetailActivity != null) {
            manager.buyTicketDetailActivity.finish();
        }
    }
}
