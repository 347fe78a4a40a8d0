package app.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import qualifier.ContainerMarker;
import qualifier.QualifierMarker;

/**
 * Source retention drops it from class files, so reflection never sees it. It applies to type uses
 * and type parameters.
 */
@Documented
@Retention(RetentionPolicy.SOURCE)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@ContainerMarker(
        {}
)
@qualifier.ApiMarker
@QualifierMarker
public @interface TypeUseMarker {
}
