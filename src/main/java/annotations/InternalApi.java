package annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks a member meant for this module's own use only; nothing reads it at run time.
 */
@Documented
@Retention(RetentionPolicy.CLASS)
public @interface InternalApi {
}
