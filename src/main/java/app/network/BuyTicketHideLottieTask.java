/*
 * Runnable that hides the activity's full-screen Lottie layout by setting it GONE; any exception
 * thrown while reaching the binding is caught and printed.
 */
package app.network;

import android.view.View;

import kr.co.lanvetec.app.BuyTicketDetailActivity;

public final class BuyTicketHideLottieTask implements Runnable
{
	public final BuyTicketDetailActivity activity;

	public BuyTicketHideLottieTask(BuyTicketDetailActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void run()
	{
		try
		{
			activity.binding.lottieLayoutFull.setVisibility(View.GONE);
		}
		catch (Exception e) { e.printStackTrace(); }
	}
}
