/*
 * Builder that takes an Android Service and produces a ServiceComponentImpl. build throws unless
 * service(...) was first called with a non-null value.
 */
package app.network;

import android.app.Service;

import dagger.internal.Preconditions;

public final class ServiceComponentBuilderImpl implements ServiceComponentBuilder {
    public Service service;

    public ServiceComponentBuilderImpl(ActivityRetainedComponentManager activityRetainedCImpl) {
    }

    @Override
    public ServiceComponentBuilderImpl service(Service service) {
        // checkNotNull throws a NullPointerException on null, so a null service is rejected here
        // rather than in build.
        this.service = Preconditions.checkNotNull(service);
        return this;
    }

    @Override
    public SharedListenerBase build() {
        Preconditions.checkBuilderRequirement(service, Service.class);
        return new ServiceComponentImpl();
    }
}
