package app.typeuse;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.checkerframework.framework.qual.TypeUseLocation;

import org.checkerframework.framework.qual.DefaultQualifierInHierarchy;
import org.checkerframework.framework.qual.SubtypeOf;
import org.checkerframework.framework.qual.DefaultFor;

/**
 * Qualifier below TypeUseLocal that cannot be written in source because its target list is empty;
 * the checker applies it to exception parameters and wherever no other default in the hierarchy
 * applies.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({})
@SubtypeOf({TypeUseLocal.class})
@DefaultFor(TypeUseLocation.EXCEPTION_PARAMETER)
@DefaultQualifierInHierarchy
public @interface TypeUseException {}
