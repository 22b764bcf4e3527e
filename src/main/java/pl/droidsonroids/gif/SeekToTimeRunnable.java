package pl.droidsonroids.gif;

public final class SeekToTimeRunnable extends SafeRunnable {
    public final GifDrawable j;
    public final int i;

    public SeekToTimeRunnable(GifDrawable drawable, GifDrawable owner, int position) {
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
