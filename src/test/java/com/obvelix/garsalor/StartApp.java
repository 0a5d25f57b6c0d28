package com.obvelix.garsalor;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obvelix.garsalor.presentation.activities.Activity_splash;
import com.obvelix.shopserver.ShopServer;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app as Android would (launcher activity under the manifest's application), against the
 * replacement shop server on loopback; follows the started intents to the screen that shows, prints its
 * visible texts and writes target/screenshots/start.png. Not a test: surefire leaves it out; run it with
 * {@code mvn -q test-compile exec:java}.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        System.out.println("Replacement shop server: " + ShopServer.start());
        Activity activity = Robolectric.buildActivity(Activity_splash.class).setup().get();
        System.out.println("Started " + activity.getClass().getName() + " in " + activity.getApplication().getClass().getName());
        Waits.settle();
        Intent next;
        while ((next = shadowOf(activity).getNextStartedActivity()) != null) {
            Class<? extends Activity> cls = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            activity = Robolectric.buildActivity(cls, next).setup().get();
            System.out.println("Started " + cls.getName());
            Waits.settle();
        }
        // let the screen's own delayed reveals run
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Waits.settle();
        System.out.println("Showing " + activity.getClass().getName() + ":");
        dump(activity.getWindow().getDecorView(), "");
        System.out.println("Screenshot: " + capture(activity, "start").getAbsolutePath());
    }

    private static void dump(View v, String indent) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) {
            TextView t = (TextView) v;
            CharSequence text = t.getText().length() > 0 ? t.getText() : t.getHint();
            if (text != null && text.length() > 0) System.out.println(indent + v.getClass().getSimpleName() + " \"" + text + "\"");
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), indent + "  ");
        }
    }

    /** Draws the activity's decor view into a PNG file; returns the file. */
    static File capture(Activity activity, String name) throws Exception {
        View decor = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File dir = new File(System.getProperty("screenshot.dir", "target/screenshots"));
        dir.mkdirs();
        File file = new File(dir, name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    public static void main(String[] args) {
        ShopServer.start();
        Result result = JUnitCore.runClasses(StartApp.class);
        for (Failure f : result.getFailures()) System.out.println(f.getTrace());
        // Robolectric leaves non-daemon threads behind: exec:java would wait for them forever, so exit explicitly.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
