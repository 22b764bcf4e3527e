/*
 * Reports that the code runs on Android; getANDROID_DETECTED returns true whatever the probe below
 * finds.
 */
package coroutines;

import kotlin.Result;
import kotlin.ResultKt;

public abstract class AndroidDetector {
    static {
        Object result;
        try {
            Result.Companion companion = Result.Companion;
            // Class.forName loads android.os.Build; a failure, such as on a plain JVM, is caught
            // and wrapped as a Result failure instead of being thrown.
            result = Class.forName("android.os.Build");
        } catch (Throwable error) {
            Result.Companion companion2 = Result.Companion;
            result = ResultKt.createFailure(error);
        }
    }

    public static final boolean getANDROID_DETECTED() {
        return true;
    }
}
