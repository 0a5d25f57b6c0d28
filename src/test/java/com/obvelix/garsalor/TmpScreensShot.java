package com.obvelix.garsalor;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.obvelix.garsalor.presentation.activities.*;
import com.obvelix.shopserver.ShopServer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class TmpScreensShot {
    void shot(Activity a, String n) throws Exception {
        for (int i = 0; i < 20; i++) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)); Thread.sleep(50); }
        System.setProperty("screenshot.dir", "/tmp/screens/shots");
        System.out.println(StartApp.capture(a, n));
    }
    @Test public void shots() throws Exception {
        ShopServer.start();
        shot(Robolectric.buildActivity(Activity_small.class).setup().get(), "small");
        shot(Robolectric.buildActivity(Activity_detail.class, Activity_detail.createIntent(RuntimeEnvironment.getApplication(), 0, new ArrayList<>(Arrays.asList(1, 2)))).setup().get(), "detail");
        Activity pd = Robolectric.buildActivity(Activity_productDetail.class, Activity_productDetail.createIntent(RuntimeEnvironment.getApplication(), 1001, 1)).setup().get();
        shot(pd, "product");
        android.support.v7.widget.RecyclerView rv = pd.findViewById(R.id.viewpager);
        System.out.println("PICS " + rv.getAdapter().getItemCount() + " children " + rv.getChildCount() + " w " + rv.getWidth() + " h " + rv.getHeight());
        for (int i = 0; i < rv.getChildCount(); i++) { android.view.View c = rv.getChildAt(i); android.widget.ImageView iv = c.findViewById(R.id.iv_product_pic); System.out.println(" child " + c.getWidth() + "x" + c.getHeight() + " d=" + iv.getDrawable() + " sc=" + c.getScaleX()); }
        shot(Robolectric.buildActivity(com.obvelix.garsalor.wxapi.WXPayEntryActivity.class).setup().get(), "pay");
    }
}
