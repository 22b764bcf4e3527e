package coroutines;

import stdlib.ResultCompanion;
import stdlib.ResultKt;
import stdlib.ResultValue;

public abstract class AndroidDetector {
    static {
        Object result;
        try {
            ResultCompanion companion = ResultValue.Companion;
            // Probes for an Android platform class. Any throwable is captured as a failure result.
            result = ResultValue.constructor_impl(Class.forName("android.os.Build"));
        } catch (Throwable error) {
            ResultCompanion companion2 = ResultValue.Companion;
            result = ResultValue.constructor_impl(ResultKt.createFailure(error));
        }
        ResultValue.isSuccess_impl(result);
    }

    /**
     * Returns true regardless of the probe outcome above.
     */
    public static final boolean getANDROID_DETECTED() {
        return true;
    }
}
