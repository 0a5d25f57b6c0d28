/*
 * Parses an Alipay-style result string and checks that the status is the text inside the braces
 * after resultStatus, without the braces.
 */
package com.obvelix.garsalor.util.codec;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The Alipay result string gives its status. */
@RunWith(RobolectricTestRunner.class)
public class PayResultTest {

    @Test
    public void readsTheStatus() {
        PayResult result = new PayResult("resultStatus={9000};memo={};result={partner=\"2088\"&success=\"true\"}");
        result.parse();
        assertEquals("9000", result.getResultStatus());
    }
}
