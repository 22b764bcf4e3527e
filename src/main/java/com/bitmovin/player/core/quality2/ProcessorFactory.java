/*
 * Keeps one ProcessorFactory in a lazily initialized Holder, but get and createHandler build a new
 * CaptionLabelGenerator on every call, so only the factory, never the generator, is shared.
 */
package com.bitmovin.player.core.quality2;

public final class ProcessorFactory implements dagger.internal.Factory {
    public static ProcessorFactory getInstance() {
        return Holder.getInstance();
    }

    /**
     * Creates a new instance of the CaptionLabelGenerator service.
     */
    public static CaptionLabelGenerator createHandler() {
        return new CaptionLabelGenerator();
    }

    @Override
    public CaptionLabelGenerator get() {
        return createHandler();
    }

    public static final class Holder {
        private static final ProcessorFactory INSTANCE = new ProcessorFactory();

        public static ProcessorFactory getInstance() {
            return INSTANCE;
        }
    }
}
