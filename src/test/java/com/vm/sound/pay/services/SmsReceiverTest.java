/*
 * Tests the amount extraction and keyword filling of SmsReceiver.checkKeyword on Thai bank SMS
 * texts. It then tests handleMessage end to end, with shop status, sender ids and filter keywords
 * set through Preference. An announcement is detected by Tts.textToSpeech going from null to set,
 * and the text is read back through spoken().
 */
package com.vm.sound.pay.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.google.gson.Gson;
import com.vm.sound.pay.AppHost;
import com.vm.sound.pay.models.User;
import com.vm.sound.pay.utils.Preference;
import com.vm.sound.pay.utils.Tts;

import org.junit.Test;

public class SmsReceiverTest extends AppHost {
    /**
     * 0000 marks where the extracted amount is placed in the keyword.
     */
    private static final String[] KEYWORD = {"Got 0000 baht"};
    private static final String BANK_SMS = "โอนเข้า xxx113140x2,001.00 เหลือ 431.51";

    @Test
    public void amountIsTheFirstDecimalNumberWithoutCommasMasksOrFraction() {
        // The expected amounts drop digits joined to a mask before them (x21.00 gives 21). They
        // also drop commas and the fraction, and skip dates and times that have no decimal point.
        assertEquals("Got 21 baht", SmsReceiver.checkKeyword("โอนเข้า xxx113140x21.00 เหลือ 431.51 (3/4/67,14:35)", KEYWORD));
        assertEquals("Got 2000001 baht", SmsReceiver.checkKeyword("โอนเข้า xxx113140x2,000,001.00 เหลือ 431.51", KEYWORD));
        assertEquals("Got 2001 baht", SmsReceiver.checkKeyword("มีเงิน2,001.00บ.โอนเข้าบ/ชxx5581", KEYWORD));
        assertEquals("Got 1000 baht", SmsReceiver.checkKeyword("06/04/67 21:13 บช X-9155เงินเข้า 1,000.00 คงเหลือ 200.00 บาท", KEYWORD));
        assertEquals("Got 5 baht", SmsReceiver.checkKeyword("03/04@14:26 5.00 จากKTB/x667471เข้าx340015ใช้ได้373.32บ", KEYWORD));
    }

    @Test
    public void wholeAmountsBeforeTheBahtSignUseTheFallback() {
        // "45บ." has no decimal number, so the whole number before the baht sign is used. With no
        // number at all, an empty amount leaves two spaces.
        assertEquals("Got 45 baht", SmsReceiver.checkKeyword("มีเงิน45บ.โอนเข้า", KEYWORD));
        assertEquals("Got  baht", SmsReceiver.checkKeyword("no amount here", KEYWORD));
    }

    @Test
    public void theFirstNonEmptyKeywordIsUsed() {
        assertEquals("Paid 45", SmsReceiver.checkKeyword("มีเงิน45บ.", new String[]{"", "Paid 0000", "Other 0000"}));
        // "".split(",") yields one empty string, so no keyword is usable and the result is empty.
        assertEquals("", SmsReceiver.checkKeyword(BANK_SMS, "".split(",")));
    }

    @Test
    public void announcesOnlyAnActiveShopsMatchingSenderWithAFilterKeyword() {
        Preference preference = activeShop();
        // "kbank" matches "KBank" regardless of case. "+66812345678" matches the stored "+66
        // 81-234-5678" once its spaces and dashes are ignored.
        assertSpoken("Got 2001 baht", "kbank");
        assertSpoken("Got 2001 baht", "+66812345678");
        assertSpoken(null, "KTB");
        preference.setSenderIds("5678");
        // With ids "5678", the sender 0812345678 is announced but 45678 is not.
        assertSpoken("Got 2001 baht", "0812345678");
        assertSpoken(null, "45678");

        // An empty filter list blocks every message, and so does a keyword that the SMS does not
        // contain.
        preference.setFilterKeywords("");
        assertSpoken(null, "0812345678");
        preference.setFilterKeywords("ถอน");
        assertSpoken(null, "0812345678");

        preference.setFilterKeywords("โอนเข้า");
        // A shop that is not Active stops the announcement even though the filter keyword is
        // present.
        preference.setUser(new Gson().fromJson("{\"shop_status\":\"Inactive\"}", User.class));
        assertSpoken(null, "0812345678");
    }

    /** A second SMS before the engine is ready is spoken once it is, as it would be after. */
    @Test
    public void theLatestTextIsSpokenOnceTheEngineIsReady() {
        activeShop();
        SmsReceiver.handleMessage(app, "KBank", BANK_SMS);
        // Both messages are handled back to back, and only the latest amount, 500, is expected to
        // be spoken.
        SmsReceiver.handleMessage(app, "KBank", "โอนเข้า xxx113140x500.00 เหลือ 931.51");
        assertEquals("Got 500 baht", spoken());
    }

    private Preference activeShop() {
        Preference preference = new Preference(app);
        preference.setKeywords("Got 0000 baht");
        // "&&&" separates alternatives. This SMS contains only the second one and is still
        // announced.
        preference.setFilterKeywords("เงินเข้า&&&โอนเข้า");
        preference.setSenderIds("KBank,+66 81-234-5678");
        preference.setUser(new Gson().fromJson("{\"shop_status\":\"Active\"}", User.class));
        return preference;
    }

    private void assertSpoken(String text, String sender) {
        // Clearing the engine first means a null afterwards shows that this call started no
        // speech.
        Tts.textToSpeech = null;
        SmsReceiver.handleMessage(app, sender, BANK_SMS);
        if (text == null) {
            assertNull(sender, Tts.textToSpeech);
        } else {
            assertNotNull(sender, Tts.textToSpeech);
            assertEquals(text, spoken());
        }
    }
}
