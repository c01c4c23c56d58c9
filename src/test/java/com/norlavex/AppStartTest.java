/*
 * Finds the launcher activity from the package manager's launch intent instead of naming a class,
 * builds it through resume, and checks that it is a drawer page: P1_name sits inside the
 * R.id.cantainer frame, and a title set on the support action bar appears on R.id.toolbar.
 */
package com.norlavex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void launcherActivityOpensAsDrawerPage() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // asSubclass throws ClassCastException if the manifest's launcher is not an Activity.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        AppCompatActivity page = (AppCompatActivity) Robolectric.buildActivity(launcher, launch).setup().get();

        FrameLayout container = page.findViewById(R.id.cantainer);
        assertNotNull(container.findViewById(R.id.P1_name));
        Toolbar toolbar = page.findViewById(R.id.toolbar);
        // This passes only if R.id.toolbar is the activity's support action bar.
        page.getSupportActionBar().setTitle("Love Tester");
        assertEquals("Love Tester", toolbar.getTitle());
        System.out.println("Opened " + launcher.getName() + ": a drawer page titled " + toolbar.getTitle());
    }
}
