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
        // Seeks the handle to time i, rendering into mBuffer. Uptime 0 is already in the past, so
        // message -1 is handled without delay.
        GifDrawable drawable = this.j;
        drawable.mNativeInfoHandle.seekToTime(this.i, drawable.mBuffer);
        mGifDrawable.mInvalidationHandler.sendEmptyMessageAtTime(-1, 0L);
    }
}
