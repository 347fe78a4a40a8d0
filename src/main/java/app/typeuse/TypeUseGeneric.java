package app.typeuse;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.checkerframework.framework.qual.PolymorphicQualifier;

/**
 * Polymorphic qualifier for the TypeUseLocal hierarchy, which the checker resolves at each use to
 * a concrete qualifier of that hierarchy; usable on type uses and type parameters.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@PolymorphicQualifier(TypeUseLocal.class)
public @interface TypeUseGeneric {}
