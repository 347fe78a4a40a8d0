package app.typeuse;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import r7.ContainerMarker;

/**
 * Allowed on any type use and type parameter, and kept for run-time reflection.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@ContainerMarker(TypeUseLocal.class)
public @interface TypeUseNotNull {}
