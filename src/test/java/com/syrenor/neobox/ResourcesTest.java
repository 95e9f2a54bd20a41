package com.syrenor.neobox;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The app's manifest and linked resource apk load under Robolectric. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResourcesTest {
    @Test
    public void manifestAndResourcesLoad() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals("com.xuidev.newbox", context.getPackageName());
        assertEquals("NeoBox", context.getString(com.xuidev.newbox.R.string.app_name));
        assertEquals("1.0", context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName);
    }
}
