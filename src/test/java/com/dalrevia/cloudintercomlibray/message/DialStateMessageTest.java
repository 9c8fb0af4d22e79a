/*
 * Checks that initState fills the dial-state table: code 300212 maps to its text, and an unlisted
 * code such as 1 gives null.
 */
package com.dalrevia.cloudintercomlibray.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class DialStateMessageTest {
    @Test
    public void givesTheTextOfAKnownCodeAndNothingForAnUnknownOne() {
        DialStateMessage.getInstance().initState();
        assertEquals("对方正忙", DialStateMessage.getInstance().getDialStateList().get(300212));
        assertNull(DialStateMessage.getInstance().getDialStateList().get(1));
    }
}
