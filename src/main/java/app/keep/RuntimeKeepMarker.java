/*
 * Member-less marker annotation, retained at runtime and annotated with Keep, like RuntimeKeep.
 */
package app.keep;

import com.bytedance.component.sdk.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Keep
@Retention(RetentionPolicy.RUNTIME)
public @interface RuntimeKeepMarker {
}
