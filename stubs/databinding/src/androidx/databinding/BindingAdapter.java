// Replaces the unserved androidx data-binding runtime (androidx.databinding:databinding-runtime):
// marks a static method as the setter for layout attributes (read by the data-binding compiler, not run here).
package androidx.databinding;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
public @interface BindingAdapter {
    String[] value();

    boolean requireAll() default true;
}
