/*
 * Checks the app's entry point: the manifest's launch intent names MainActivity, and button2 there
 * starts one of five screens, which must show non-empty text.
 */
package com.renrivo.cumamesaji;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherOpensMainActivityWhoseButtonOpensOneOfFivePages() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());

        Activity main = Ekran.open(MainActivity.class);
        Ekran.click(main, R.id.button2);
        Activity page = Ekran.next(main);

        // Any of the five classes passes, so the test holds whichever one the button starts.
        assertTrue(Arrays.asList(be.class, ab.class, ay.class, ta.class, f.class).contains(page.getClass()));
        assertFalse(Ekran.text(page).isEmpty());
    }
}
