package app.typeuse;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.checkerframework.framework.qual.TypeUseLocation;

import r7.ApiMarker;
import r7.ContainerMarker;
import r7.LocationMarker;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({})
@ContainerMarker({TypeUseLocal.class})
@LocationMarker(TypeUseLocation.EXCEPTION_PARAMETER)
@ApiMarker
public @interface TypeUseException {}
