/*
 * Runnable that hides the activity's full-screen Lottie layout by setting it GONE; any exception
 * thrown while reaching the binding is caught and printed.
 */
package app.network;

import android.view.View;

import kr.co.lanvetec.app.ScheduleDetailActivity;

public final class ScheduleDetailHideLottieTask implements Runnable
{
	public final ScheduleDetailActivity activity;

	public ScheduleDetailHideLottieTask(ScheduleDetailActivity activity)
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
