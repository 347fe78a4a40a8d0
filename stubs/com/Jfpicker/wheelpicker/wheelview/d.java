// Stand-in for the wheel picker's list adapter, named d in com.Jfpicker.wheelpicker (not served on Maven Central).
package com.Jfpicker.wheelpicker.wheelview;

import java.util.ArrayList;
import java.util.List;

/** The entries a WheelView shows, in order; each is shown by its toString(). */
public class d {
    public final List<Object> b = new ArrayList<>();
}
