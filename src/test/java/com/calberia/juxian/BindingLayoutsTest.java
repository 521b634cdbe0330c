/*
 * Finds every ViewBinding class by listing the databinding package's source files, loads each by
 * name and inflates it through its static inflate method under an AppCompat theme. An exception
 * thrown inside inflate is collected rather than failing at once, so one run reports every broken
 * layout. The final count pins how many bindings were inflated.
 */
package com.calberia.juxian;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Every ViewBinding class of the module inflates its layout and finds each view it binds. */
@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {

    @Test
    public void eachBindingBindsItsLayout() throws Exception {
        // Layouts with AppCompat widgets need an AppCompat theme to inflate, so the application
        // context is wrapped with one.
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
        LayoutInflater inflater = LayoutInflater.from(context);
        // The path is relative to the working directory, so the test must run from the module
        // root; elsewhere dir.list() returns null and the loop throws.
        File dir = new File("src/main/java/com/calberia/juxian/databinding");
        List<String> failures = new ArrayList<>();
        int bound = 0;
        for (String file : dir.list()) {
            Class<?> cls = Class.forName("com.calberia.juxian.databinding." + file.replace(".java", ""));
            try {
                ViewBinding binding;
                try {
                    Method inflate = cls.getMethod("inflate", LayoutInflater.class);
                    binding = (ViewBinding) inflate.invoke(null, inflater);
                } catch (NoSuchMethodException mergeLayout) {
                    Method inflate = cls.getMethod("inflate", LayoutInflater.class, ViewGroup.class);
                    binding = (ViewBinding) inflate.invoke(null, inflater, new FrameLayout(context));
                }
                assertNotNull(binding.getRoot());
                bound++;
            } catch (InvocationTargetException e) {
                failures.add(cls.getSimpleName() + ": " + e.getCause());
            }
        }
        assertEquals(failures.toString(), 0, failures.size());
        // The exact count fails whenever a binding class is added or removed without changing this
        // number.
        assertEquals(75, bound);
    }
}
