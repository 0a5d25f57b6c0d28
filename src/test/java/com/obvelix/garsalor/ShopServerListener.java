package com.obvelix.garsalor;

import com.obvelix.shopserver.ShopServer;

import org.junit.runner.Description;
import org.junit.runner.notification.RunListener;

/**
 * Starts the replacement shop server once for the whole test JVM, before any test class (and so before
 * any Robolectric sandbox loads ApiConfig), so that every sandbox reads the same loopback address.
 */
public class ShopServerListener extends RunListener {
    @Override
    public void testRunStarted(Description description) {
        ShopServer.start();
    }
}
