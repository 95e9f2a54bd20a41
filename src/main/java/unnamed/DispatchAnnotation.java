/*
 * Runtime-kept annotation that tags an element with one DispatchKind, so the value can be read
 * through reflection while the program runs.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface DispatchAnnotation{
    DispatchKind value();
}
