/*
 * A marker annotation for methods, with no members. RUNTIME retention lets code find the annotated
 * methods by reflection.
 */
package trace.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(java.lang.annotation.ElementType.METHOD) // 标记单个方法
public @interface TraceEntryPoint {
}
