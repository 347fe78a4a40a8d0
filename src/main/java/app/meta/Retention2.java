package app.meta;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kotlin.annotation.AnnotationRetention;
import kotlin.annotation.AnnotationTarget;

/**
 * Meta-annotation that specifies the retention of an annotation. Contains the same data as {@link
 * java.lang.annotation.Retention}, but with {@link AnnotationRetention} values instead of {@link
 * java.lang.annotation.RetentionPolicy}.
 */
@Target(ElementType.ANNOTATION_TYPE)
@Retention(RetentionPolicy.RUNTIME)
@kotlin.annotation.Target(allowedTargets = AnnotationTarget.ANNOTATION_CLASS)
public @interface Retention2 {

    /** The {@link AnnotationRetention} of the annotated annotation. */
    AnnotationRetention value() default AnnotationRetention.RUNTIME;
}
