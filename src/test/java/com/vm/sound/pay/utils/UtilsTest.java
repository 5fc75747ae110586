/*
 * Checks the formatting and parsing helpers of Utils on blank, null, lettered and signed input.
 */
package com.vm.sound.pay.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.vm.sound.pay.AppHost;

import org.junit.Test;

public class UtilsTest extends AppHost {

    @Test
    public void formatNumberStripsSpacesSignsDashesAndParentheses() {
        assertEquals("66812345678", Utils.formatNumber("+66 (81) 234-5678", false));
        // With true, the digits come back behind a single leading "+".
        assertEquals("+1234", Utils.formatNumber("(12) 3-4", true));
        assertEquals("", Utils.formatNumber(null, true));
    }

    @Test
    public void parseHelpersGiveZeroForEmptyOrLetteredText() {
        assertEquals(12.5, Utils.parseDouble(" 12.5 "), 0);
        // Scientific notation is not accepted, so "1e5" gives 0 rather than 100000.
        assertEquals(0, Utils.parseDouble("1e5"), 0);
        assertEquals(0, Utils.parseFloat("null"), 0);
        assertEquals(7, Utils.parseInt("7"));
        assertEquals(0, Utils.parseInt(""));
        // Unlike the other parse helpers, parseInt throws on a comma instead of returning 0.
        assertThrows(NumberFormatException.class, () -> Utils.parseInt("1,5"));
        assertEquals(1700000000000L, Utils.parseLong("1700000000000"));
        // Negative text and times with a colon both give 0.
        assertEquals(0, Utils.parseLong("-5"));
        assertEquals(0, Utils.parseLong("12:30"));
    }

    @Test
    public void checkNullTreatsTheWordNullAsEmpty() {
        assertEquals("fallback", Utils.checkNull("null", "fallback"));
        assertEquals("fallback", Utils.checkNull(null, "fallback"));
        assertEquals("value", Utils.checkNull("value", "fallback"));
    }
}
