package pl.droidsonroids.gif;

public final class SeekToFrameRunnable extends SafeRunnable {
    public final GifDrawable j;
    public final int i;

    public SeekToFrameRunnable(GifDrawable drawable, GifDrawable owner, int position) {
        super(owner);
        this.j = drawable;
        this.i = position;
    }

    @Override
    public void doWork() {
        // Seeks the handle to frame i, rendering into mBuffer. Uptime 0 is already in the past, so
        // message -1 is handled without delay.
        GifDrawable drawable = this.j;
        drawable.mNativeInfoHandle.seekToFrame(this.i, drawable.mBuffer);
        drawable.mInvalidationHandler.sendEmptyMessageAtTime(-1, 0L);
    }
}
