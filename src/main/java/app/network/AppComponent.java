package app.network;

import component.ComponentBuilder;
import component.RetainedComponentBuilder;

import dagger.hilt.android.internal.managers.n_2;
import dagger.hilt.android.internal.managers.q_2;

import entrypoint.SingletonEntryPoint;
import hooks.ComponentHooks;

import java.util.Set;

import kr.co.lanvetec.app.GlobalApplication;

/**
 * The application-level component contract: it exposes the retained and service component builders
 * and injects GlobalApplication.
 */
public abstract class AppComponent implements SingletonEntryPoint, n_2, q_2, ComponentHooks, ApplicationInjector {
    @Override
    public abstract Set getDisableFragmentGetContextFix();

    @Override
    public abstract void injectGlobalApplication(GlobalApplication globalApplication);

    @Override
    public abstract RetainedComponentBuilder retainedComponentBuilder();

    @Override
    public abstract ComponentBuilder serviceComponentBuilder();
}
