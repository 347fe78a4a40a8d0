/*
 * Source-only annotation holding int style constants, from -1 for no style up to 2.
 */
package app.constants2;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface StyleFlags {
    int NO_STYLE = -1;
    int STYLE_FIRST = 0;
    int STYLE_SECOND = 1;
    int STYLE_THIRD = 2;
}
