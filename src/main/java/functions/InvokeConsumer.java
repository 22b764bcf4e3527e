package functions;

import se.ErrorAction;

/**
 * Identical in shape to InvokeFunction; both only redeclare ErrorAction's invoke.
 */
public interface InvokeConsumer extends ErrorAction {
    @Override
    Object invoke(Object value);
}
