/*
 * Inflates every layout through its binding class's inflate() and checks that bind() accepts the
 * inflated views: each layout holds the views of the types its binding looks up.
 */
package com.syrenor.neobox.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.xuidev.newbox.R;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BindingsInflateTest {
    @Test
    public void everyLayoutInflatesAndBinds() throws Exception {
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        File dir = new File("target/classes/com/syrenor/neobox/databinding");
        List<String> failures = new ArrayList<>();
        int count = 0;
        for (String file : dir.list()) {
            if (!file.endsWith("Binding.class")) continue;
            Class<?> cls = Class.forName("com.syrenor.neobox.databinding." + file.replace(".class", ""));
            count++;
            try {
                ViewBinding binding;
                View bound;
                try {
                    binding = (ViewBinding) cls.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
                    bound = binding.getRoot();
                } catch (NoSuchMethodException merge) {
                    // a <merge> layout is inflated into a parent, which its binding then reads
                    ViewGroup parent = new LinearLayout(inflater.getContext());
                    binding = (ViewBinding) cls.getMethod("inflate", LayoutInflater.class, ViewGroup.class)
                            .invoke(null, inflater, parent);
                    bound = parent;
                }
                Method bind = cls.getMethod("bind", View.class);
                assertNotNull(bind.invoke(null, bound));
            } catch (Throwable e) {
                Throwable cause = e.getCause() != null ? e.getCause() : e;
                failures.add(cls.getSimpleName() + ": " + cause);
            }
        }
        assertEquals(86, count);
        assertTrue(String.join("\n", failures), failures.isEmpty());
    }
}
