package annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * May be null: a nullness note for readers and tools, kept in class files but not read at run time.
 */
@Documented
@Retention(RetentionPolicy.CLASS)
public @interface Nullable2 {
}
