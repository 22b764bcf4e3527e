package tasks;

import kr.co.lanvetec.app.WithdrawActivity;

/**
 * Work a screen posts to its handler from onResume; kind 12 starts WithdrawActivity's load chain
 * (session validate, then scope and terms, as WithdrawResponseListener continues it).
 */
public final class ScreenTaskRunnable implements Runnable {
    public final Object owner;
    public final int kind;

    public ScreenTaskRunnable(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 12:
                ((WithdrawActivity) owner).connectServer16("/session/validate");
                break;
        }
    }
}
