package app.typeuse;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.checkerframework.framework.qual.TypeUseLocation;

import r7.BoundsMarker;
import r7.ContainerMarker;
import r7.LocationMarker;

/**
 * Its ContainerMarker list is empty, unlike most annotations in this package, which name
 * TypeUseLocal there.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@ContainerMarker({})
@LocationMarker(TypeUseLocation.LOWER_BOUND)
@BoundsMarker({
        TypeUseLocation.EXPLICIT_LOWER_BOUND,
        TypeUseLocation.EXPLICIT_UPPER_BOUND,
})
public @interface TypeUseLowerBound {}
