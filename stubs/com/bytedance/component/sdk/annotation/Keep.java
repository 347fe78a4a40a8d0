// Stand-in for the Pangle SDK's keep annotation (com.bytedance.component.sdk.annotation.Keep, closed SDK).
package com.bytedance.component.sdk.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface Keep {
}
