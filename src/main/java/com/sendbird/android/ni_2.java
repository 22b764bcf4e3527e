package com.sendbird.android;

/**
 * Reports the named parameter as invalid. The throw null line always throws a NullPointerException
 * if invalidParams returns.
 */
public final class ni_2 implements Runnable {
    
    public final String h;
    
    public ni_2(String paramName) {
        this.h = paramName;
    }

    @Override
    public final void run() {
        ErrorFactory.INSTANCE.invalidParams(h);
        throw null;
    }
}
