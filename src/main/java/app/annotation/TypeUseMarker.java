/*
 * Checker Framework qualifier for type uses and type parameters, kept only in source. The empty
 * SubtypeOf makes it the top of its hierarchy. It is applied by default and hidden from checker
 * messages.
 */
package app.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.checkerframework.framework.qual.SubtypeOf;
import org.checkerframework.framework.qual.InvisibleQualifier;

@Documented
@Retention(RetentionPolicy.SOURCE)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@SubtypeOf(
        {}
)
@org.checkerframework.framework.qual.DefaultQualifierInHierarchy
@InvisibleQualifier
public @interface TypeUseMarker {
}
