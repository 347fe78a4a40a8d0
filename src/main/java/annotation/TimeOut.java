/*
 * Declares a method annotation that holds one int and stays visible to reflection at run time.
 */
package annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Per-method timeout, in milliseconds, of a Retrofit service method; HttpClientUtils reads it at
 * run time. Zero or less keeps the client's own timeouts.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface TimeOut {
    /**
     * It has no default value, so every use must give one.
     */
    int timeOut();
}
