package com.obvelix.garsalor.presentation.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.obvelix.garsalor.R;
import com.obvelix.garsalor.Waits;
import com.obvelix.shopserver.ShopServer;

import java.time.Duration;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The start reaches the main screen, which shows the server's video malls. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    @BeforeClass
    public static void startServer() {
        ShopServer.start();
    }

    @Test
    public void splashOpensMainScreenWithServerPages() throws Exception {
        Activity_splash splash = Robolectric.buildActivity(Activity_splash.class).setup().get();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(Activity_small.class.getName(), next.getComponent().getClassName());
        assertEquals(true, splash.isFinishing());

        Activity_small main = Robolectric.buildActivity(Activity_small.class, next).setup().get();
        Waits.until("pages", () -> main.pagerBeans != null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(View.VISIBLE, main.findViewById(R.id.fl_main_container).getVisibility());
        TextView type = (TextView) main.findViewById(R.id.tv_product_type);
        assertNotNull(type);
        assertEquals(main.pagerBeans.get(0).getType(), type.getText().toString());
        assertEquals("服饰", type.getText().toString());
    }
}
