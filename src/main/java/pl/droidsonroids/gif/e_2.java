package pl.droidsonroids.gif;

public final class e_2 extends SafeRunnable {
    public final GifDrawable j;
    public final int i;

    public e_2(GifDrawable drawable, GifDrawable owner, int position) {
        super(owner);
        this.j = drawable;
        this.i = position;
    }

    @Override
    public void doWork() {
        // Passes m and position i to z. Uptime 0 is already in the past, so message -1 is handled
        // without delay.
        GifDrawable drawable = this.j;
        drawable.mNativeInfoHandle.z(drawable.m, this.i);
        drawable.mInvalidationHandler.sendEmptyMessageAtTime(-1, 0L);
    }
}
