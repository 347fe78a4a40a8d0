/*
 * Finds every generated view-binding class by listing the directory that holds
 * ActivityDeeplinkBinding's class file. It then calls each class's static inflate through
 * reflection, using a themed inflater. Errors thrown inside inflate are collected, so a single run
 * reports every broken layout. The final count stops an empty or wrong listing from passing.
 */
package com.obtetro.coloringbynumber;

import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.viewbinding.ViewBinding;
import com.calvofen.by.number.paint.ly.pixel.art.cn.databinding.ActivityDeeplinkBinding;
import com.paint.number.draw.wallpaper.R;
import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Every view-binding class in the build inflates its layout and finds every view it looks up. */
@RunWith(RobolectricTestRunner.class)
public class BindingInflateTest {

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        // Wrapping the context in the app theme lets theme attributes used in the layouts resolve
        // during inflation.
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        String pkg = ActivityDeeplinkBinding.class.getPackage().getName();
        // Needs the classes as files on disk, because File accepts only a file-scheme URI and a
        // class loaded from a jar would not give one.
        File dir = new File(ActivityDeeplinkBinding.class.getResource("ActivityDeeplinkBinding.class").toURI())
                .getParentFile();
        List<String> failures = new ArrayList<>();
        int inflated = 0;
        for (String name : dir.list()) {
            if (!name.endsWith("Binding.class")) {
                continue;
            }
            // Strips the suffix to build the class name, so FooBinding.class becomes
            // pkg.FooBinding.
            Class<?> cls = Class.forName(pkg + "." + name.substring(0, name.length() - ".class".length()));
            try {
                // a <merge> layout's binding inflates into a parent
                Object binding = name.equals("LoadMoreViewBinding.class")
                        ? cls.getMethod("inflate", LayoutInflater.class, ViewGroup.class)
                                .invoke(null, inflater, new FrameLayout(inflater.getContext()))
                        : cls.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
                assertTrue(((ViewBinding) binding).getRoot() != null);
                inflated++;
            } catch (InvocationTargetException e) {
                // Only errors raised inside inflate are collected; a binding without the expected
                // inflate method throws NoSuchMethodException and fails the test at once.
                failures.add(cls.getSimpleName() + ": " + e.getCause());
            }
        }
        assertTrue("failed: " + failures, failures.isEmpty());
        // More than 100 bindings must inflate, so a wrong directory cannot pass with a short
        // listing.
        assertTrue("inflated " + inflated, inflated > 100);
    }
}
