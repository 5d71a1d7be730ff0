// Replaces the unserved androidx data-binding runtime (androidx.databinding:databinding-runtime):
// marks a getter as a bindable property (read by the data-binding compiler, which this build does not run).
package androidx.databinding;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.FIELD, ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
public @interface Bindable {
    String[] value() default {};
}
