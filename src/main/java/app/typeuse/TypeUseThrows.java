package app.typeuse;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import r7.ContainerMarker;

/**
 * Its ContainerMarker names TypeUseArray rather than TypeUseLocal, as TypeUseReturn also does.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@ContainerMarker(TypeUseArray.class)
public @interface TypeUseThrows {}
