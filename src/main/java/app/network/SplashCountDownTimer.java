/*
 * Splash delay timer. It ticks once a second only to log the remaining milliseconds, and when the
 * given duration ends it asks the splash activity to contact the server for /game/type.
 */
package app.network;

import android.os.CountDownTimer;

import app.billing.Logger;
import kr.co.lanvetec.app.SplashActivity;

public final class SplashCountDownTimer extends CountDownTimer {

    public final SplashActivity activity;

    public SplashCountDownTimer(SplashActivity activity, long j) {
        // j is the total duration in milliseconds, and 1000L is the tick interval.
        super(j, 1000L);
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        Logger.logError("onFinish() === " );
        this.activity.connectServer15("/game/type");
    }

    @Override
    public void onTick(long j) {
        Logger.logError("onTick() === "+j);
    }
}
