/*
 * Checks under Robolectric that the manifest's application is created as a BaseApplication and
 * that the splash activity, taken through setup, runs under it.
 */
package com.obvelix.garsalor.presentation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.obvelix.garsalor.presentation.activities.Activity_splash;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The application and the launcher activity start under the manifest. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void applicationAndSplashStart() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof BaseApplication);
        Activity_splash splash = Robolectric.buildActivity(Activity_splash.class).setup().get();
        // Compares classes with equals, so a subclass of BaseApplication would fail here even
        // though the instanceof check above passes.
        assertEquals(BaseApplication.class, splash.getApplication().getClass());
    }
}
