package typeface;

import fonts.FontResult;

/**
 * Receives a font request's result (written from its caller, fonts.FontResultConsumer).
 */
public interface FontCompletion {
    void complete(FontResult result);
}
