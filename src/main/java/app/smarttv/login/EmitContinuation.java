/*
 * Continuation frame for LoginResultCollector.emit, where L$0, L$1 and label hold the suspended
 * call's locals and resume point. invokeSuspend stores the resumed value, sets the sign bit of
 * label, and re-enters emit with a null argument.
 */
package app.smarttv.login;

import app.network.response.NetworkResponse;
import kotlin.coroutines.Continuation;

public final class EmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public LoginResultCollector L$0;
    public NetworkResponse L$1;
    public int label;
    public final LoginResultCollector this$0;
    public Object result;

    public EmitContinuation(LoginResultCollector loginResultCollector, Continuation continuation2) {
        super(continuation2);
        this.this$0 = loginResultCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
