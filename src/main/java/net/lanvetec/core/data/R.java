package net.lanvetec.core.data;

public final class R {

    /**
     * This prevents instantiating this class elsewhere.
     */
    private R() {
    }
}
