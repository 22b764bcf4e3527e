/*
 * Names a serializer class in a runtime-visible annotation; with() defaults to the KSerializer
 * interface itself.
 */
package serialization;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Serializable {
    Class with() default KSerializer.class;
}
