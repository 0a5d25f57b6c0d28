/*
 * Checks ImageUrlUtil.getImageUrl on three inputs: a relative path gets ApiConfig.SERVER_URL in
 * front, a full http URL comes back as given and null gives null. The shop server is started once
 * for the class before the checks.
 */
package com.obvelix.garsalor.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.obvelix.data.config.ApiConfig;
import com.obvelix.shopserver.ShopServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Server paths become full URLs once. */
@RunWith(RobolectricTestRunner.class)
public class ImageUrlUtilTest {

    @BeforeClass public static void startServer() {
        ShopServer.start();
    }

    @Test
    public void relativePathGetsTheServerPrefixAbsoluteAndNullPassThrough() {
        assertEquals(ApiConfig.SERVER_URL + "upload/p1.jpg", ImageUrlUtil.getImageUrl("upload/p1.jpg"));
        assertEquals("http://127.0.0.1/x.png", ImageUrlUtil.getImageUrl("http://127.0.0.1/x.png"));
        assertNull(ImageUrlUtil.getImageUrl(null));
    }
}
