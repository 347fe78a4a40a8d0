/*
 * A Checker Framework type qualifier below TypeUseTagSet that records class names, method names
 * and int params.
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
@SubtypeOf(TypeUseTagSet.class)
public @interface TraceTarget {

    String[] className();

    String[] methodName();


    // None of the three arrays has a default, so every use must supply all of them.
    int[] params();
}
