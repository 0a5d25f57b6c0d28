/*
 * Checks RxBus delivery: an event sent before subscribing is not seen, events sent by send and
 * post while subscribed arrive in order, and after unsubscribing nothing more arrives and no
 * observers remain. getInstance and getDefault are used in turn, so the test holds only if both
 * reach one bus.
 */
package com.obvelix.garsalor.rxbus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import rx.Subscription;

/** Events reach the subscribers present when they are sent, under both names of the bus. */
public class RxBusTest {

    @Test
    public void deliversEventsSentWhileSubscribed() {
        RxBus.getInstance().send("before");
        List<Object> events = new ArrayList<>();
        Subscription subscription = RxBus.getDefault().toObservable().subscribe(events::add);
        assertTrue(RxBus.getInstance().hasObservers());
        RxBus.getDefault().send(17);
        RxBus.getInstance().post(69913);
        subscription.unsubscribe();
        RxBus.getInstance().send("after");
        assertEquals(Arrays.<Object>asList(17, 69913), events);
        assertFalse(RxBus.getDefault().hasObservers());
    }
}
