/*
 * Source-only annotation holding int state constants, from -1 for unset up to 2 for done.
 */
package app.constants2;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface StateFlags {
    int UNSET = -1;
    int IDLE = 0;
    int ACTIVE = 1;
    int DONE = 2;
}
