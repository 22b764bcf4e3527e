/*
 * Named marker object; unbox turns the marker itself into null and passes any other value through
 * with an unchecked cast.
 */
package coroutines;

import app.debug.DebugLog;

public final class Symbol {
    public final String symbol;

    public Symbol(String str) {
        this.symbol = str;
    }

    public String toString() {
        return DebugLog.finishWith(new StringBuilder("<"), this.symbol, '>');
    }

    public final <T> T unbox(Object obj) {
        if (obj == this) {
            return null;
        }
        return (T) obj;
    }
}
