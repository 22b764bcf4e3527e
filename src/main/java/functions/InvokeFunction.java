package functions;

import se.ErrorAction;

/**
 * Same one-argument invoke contract as ErrorAction, redeclared without change.
 */
public interface InvokeFunction extends ErrorAction {
    @Override
    Object invoke(Object value);
}
