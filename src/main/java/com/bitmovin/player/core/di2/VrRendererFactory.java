/*
 * Stateless Dagger factory for VrRenderer from VrModule.Companion.createVrRenderer, called once
 * per get(); create() returns a single shared factory.
 */
package com.bitmovin.player.core.di2;

import com.bitmovin.player.api.vr.VrRenderer;

import dagger.internal.Factory;

public final class VrRendererFactory implements Factory<VrRenderer> {

    public static final class Holder {
        private static final VrRendererFactory INSTANCE = new VrRendererFactory();

        public static VrRendererFactory getINSTANCE() {
            return INSTANCE;
        }
    }

    public static VrRendererFactory create() {
        return Holder.getINSTANCE();
    }

    @Override
    public VrRenderer get() {
        return provideVrRenderer();
    }

    public static VrRenderer provideVrRenderer() {
        // Unlike the other companion-backed providers here, this result is not passed through
        // checkNotNullFromProvides.
        return VrModule.Companion.createVrRenderer();
    }
}
