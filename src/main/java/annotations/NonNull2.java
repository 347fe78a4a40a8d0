package annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Never null: a nullness note for readers and tools, kept in class files but not read at run time.
 */
@Documented
@Retention(RetentionPolicy.CLASS)
public @interface NonNull2 {
}
