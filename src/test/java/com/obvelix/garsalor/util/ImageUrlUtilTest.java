package com.obvelix.garsalor.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.obvelix.data.config.ApiConfig;
import com.obvelix.data.repository.LocalRepository;
import com.obvelix.shopserver.ShopServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Server paths become full URLs once; the current user's id and avatar come from LocalRepository. */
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

    @Test
    public void userIdAndAvatarComeFromTheStoredLogin() {
        LocalRepository.INSTANCE.initLocalRepository(RuntimeEnvironment.getApplication());
        LocalRepository.INSTANCE.setUserId("42");
        LocalRepository.INSTANCE.setHeadIcon("head/42.png");
        assertEquals(42, ImageUrlUtil.getUserId());
        assertEquals(ApiConfig.SERVER_URL + "head/42.png", ImageUrlUtil.getHeadImageUrl());
    }
}
