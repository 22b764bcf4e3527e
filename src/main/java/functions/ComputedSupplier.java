package functions;

import se.AdAppliedCallback;

/**
 * Adds an isComputed flag query to AdAppliedCallback's no-argument invoke.
 */
public interface ComputedSupplier extends AdAppliedCallback {
    @Override
    Object invoke();

    boolean isComputed();
}
