package pl.droidsonroids.gif;

public final class d_2 extends SafeRunnable {
    public final GifDrawable j;
    public final int i;

    public d_2(GifDrawable drawable, GifDrawable owner, int position) {
        super(owner);
        this.j = drawable;
        this.i = position;
    }

    @Override
    public void doWork() {
        // Passes m and position i to A. Uptime 0 is already in the past, so message -1 is handled
        // without delay.
        GifDrawable drawable = this.j;
        drawable.mNativeInfoHandle.A(drawable.m, this.i);
        mGifDrawable.mInvalidationHandler.sendEmptyMessageAtTime(-1, 0L);
    }
}
