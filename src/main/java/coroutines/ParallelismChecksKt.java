/*
 * Rejects a parallelism level below 1 with an IllegalArgumentException whose message includes the
 * rejected value, such as 0 or -3.
 */
package coroutines;

import text.UrlBuilder;

public abstract class ParallelismChecksKt {
    public static final void checkParallelism(int parallelism) {
        if (!(parallelism >= 1)) {
            throw new IllegalArgumentException(UrlBuilder.appendIndex("Expected positive parallelism level, but got ", parallelism).toString());
        }
    }
}
