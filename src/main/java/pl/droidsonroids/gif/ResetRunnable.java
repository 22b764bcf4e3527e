package pl.droidsonroids.gif;

public final class ResetRunnable extends SafeRunnable {
    public final GifDrawable i;

    public ResetRunnable(GifDrawable drawable, GifDrawable owner) {
        super(owner);
        this.i = drawable;
    }

    @Override
    public void doWork() {
        GifDrawable drawable = this.i;
        // The drawable is started only when the handle's reset() returns true.
        if (drawable.mNativeInfoHandle.reset()) {
            drawable.start();
        }
    }
}
