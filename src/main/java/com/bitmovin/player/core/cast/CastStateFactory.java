/*
 * Supplies CafStateConverter objects built from the cast context, a CastRemoteClientListener, the
 * cast event emitter, the player event emitter and a Handler. get() resolves all five providers
 * and passes them to createInstance, which returns a new converter per call, while createFactory
 * only wraps the providers. StateTask in this package calls registerListeners and
 * unregisterListeners on a CafStateConverter.
 */
package com.bitmovin.player.core.cast;

import android.os.Handler;

import com.bitmovin.player.core.events.CastEventEmitter;
import com.bitmovin.player.core.events.PlayerEventEmitter;
import com.google.android.gms.cast.framework.CastContext;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class CastStateFactory implements Factory<CafStateConverter> {
    private final Provider<CastContext> contextProvider;
    private final Provider<CastRemoteClientListener> remoteClientListenerProvider;
    /**
     * Two emitters are injected: this cast-specific one and the general player emitter below. They
     * are distinct types and must not be swapped.
     */
    private final Provider<CastEventEmitter> castEventEmitterProvider;
    private final Provider<PlayerEventEmitter> eventEmitterProvider;
    private final Provider<Handler> handlerProvider;

    public CastStateFactory(Provider<CastContext> provider, Provider<CastRemoteClientListener> provider2, Provider<CastEventEmitter> provider3, Provider<PlayerEventEmitter> provider4, Provider<Handler> provider5) {
        this.contextProvider = provider;
        this.remoteClientListenerProvider = provider2;
        this.castEventEmitterProvider = provider3;
        this.eventEmitterProvider = provider4;
        this.handlerProvider = provider5;
    }

    @Override
    public CafStateConverter get() {
        return createInstance(this.contextProvider.get(), this.remoteClientListenerProvider.get(), this.castEventEmitterProvider.get(), this.eventEmitterProvider.get(), this.handlerProvider.get());
    }

    public static CastStateFactory createFactory(Provider<CastContext> provider, Provider<CastRemoteClientListener> provider2, Provider<CastEventEmitter> provider3, Provider<PlayerEventEmitter> provider4, Provider<Handler> provider5) {
        return new CastStateFactory(provider, provider2, provider3, provider4, provider5);
    }

    /**
     * Parameter order matches the converter's constructor.
     */
    public static CafStateConverter createInstance(CastContext castContext, CastRemoteClientListener castRemoteClientListener, CastEventEmitter castEventEmitter, PlayerEventEmitter eventEmitter, Handler handler) {
        return new CafStateConverter(castContext, castRemoteClientListener, castEventEmitter, eventEmitter, handler);
    }
}
