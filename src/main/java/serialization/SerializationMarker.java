/*
 * Declares a memberless marker annotation, retained at runtime so reflection can detect it.
 */
package serialization;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface SerializationMarker {
}
