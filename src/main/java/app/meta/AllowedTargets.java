/*
 * Meta-annotation that may be used only on annotation types, is kept at runtime and is itself
 * marked RuntimeMarker; it records the Kotlin AnnotationTarget values where the annotated
 * annotation may be placed.
 */
package app.meta;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kotlin.annotation.AnnotationTarget;

@Target(ElementType.ANNOTATION_TYPE)
@Retention(RetentionPolicy.RUNTIME)
@Documented
@RuntimeMarker
@kotlin.annotation.Target(allowedTargets = AnnotationTarget.ANNOTATION_CLASS)
public @interface AllowedTargets {

    /** The list of allowed use locations of the annotated annotation. */
    AnnotationTarget[] allowedTargets();
}
