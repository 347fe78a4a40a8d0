/*
 * A Checker Framework type qualifier that sits below TypeUseTag and carries names. It is kept at
 * runtime and has the same shape as NamesListTag.
 */
package trace.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.checkerframework.framework.qual.SubtypeOf;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@SubtypeOf(TypeUseTag.class)
public @interface NamesTag {

    // Has no default, so every use must give the names.
    String[] value();
}
