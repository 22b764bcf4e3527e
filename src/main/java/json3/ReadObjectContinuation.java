/*
 * Continuation object for JsonReader's readObject. It holds the reader, the fields map, the
 * current key and the session as mutable fields. invokeSuspend stores the resumed result and then
 * calls back into readObject on the outer reader with this object.
 */
package json3;

import context.RequestContext;
import coroutines.Continuation2;
import continuations.ContinuationImpl;

import java.util.LinkedHashMap;

public final class ReadObjectContinuation extends ContinuationImpl {

    public JsonReader reader;
    public final JsonReader outer;
    public LinkedHashMap fields;
    public String key;

    public ReadObjectContinuation(JsonReader outer, Continuation2 completion) {
        super(completion);
        this.outer = outer;
    }

    public RequestContext session;
    public Object result;
    public int state;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit of state before re-entering readObject through _access$readObject.
        this.state |= Integer.MIN_VALUE;
        return JsonReader._access$readObject(this.outer, null, this);
    }


}
