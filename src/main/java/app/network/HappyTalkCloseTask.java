/*
 * Runnable that logs the close request and finishes the activity held by the given
 * HappyTalkBridge.
 */
package app.network;

import app.billing.Logger;

public final class HappyTalkCloseTask implements Runnable
{
	public final HappyTalkBridge holder;

	public HappyTalkCloseTask(HappyTalkBridge holder)
	{
		this.holder = holder;
	}

	@Override
	public void run()
	{
		Logger.logError(" === happyTalkClose() === ");
		holder.activity.finish();
	}
}
