/*
 * Listens for incoming SMS and joins their parts into one body. When the message passes four
 * checks, it vibrates for 500 ms and speaks a template text with the amount from the message
 * filled in. onReceive decodes the PDUs, fires the optional callback, then hands the address and
 * body to handleMessage. handleMessage reads sender ids, keywords, filter keywords, shop status
 * and volume from Preference on every call. The static helpers keep no state, so handleMessage can
 * be called directly with any address and body.
 */
package com.vm.sound.pay.services;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.telephony.SmsMessage;
import android.util.Log;

import com.vm.sound.pay.utils.Preference;
import com.vm.sound.pay.utils.Tts;
import com.vm.sound.pay.utils.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SmsReceiver extends BroadcastReceiver {

    private OnReceiveCallBack onReceiveCallBack;

    /**
     * All four conditions must hold: shop status "active" ignoring case, a sender id match, a
     * non-empty spoken text, and a filter keyword found in the body.
     */
    public static void handleMessage(Context context, String address, String body) {
        if (address.isEmpty() || body.isEmpty()) {
            Log.e("HANDLE MESSAGE", "ADDRESS or BODY IS EMPTY");
            return;
        }

        Preference preference = new Preference(context);

        // Sender ids and keywords are comma-separated; filter keywords use "&&&" and are split
        // inside filterKeywordMatched.
        String[] senderIDs = preference.getSenderIds().split(",");
        String[] keywords = preference.getKeywords().split(",");

        Log.e("HANDLE MESSAGE SENDER IDS", preference.getSenderIds());
        String processedMessage = checkKeyword(body, keywords);
        // This log calls each check, so every check runs once here and again in the if below.
        Log.e("CONDITION", "1. " + preference.getUser().getShopStatus().equalsIgnoreCase("active") +
                ", 2. " + isSenderIdMatched(address, senderIDs) +
                ", 3. " + !processedMessage.isEmpty() +
                ", 4. " + filterKeywordMatched(body, preference.getFilterKeywords())
        );
        if (preference.getUser().getShopStatus().equalsIgnoreCase("active") && isSenderIdMatched(address, senderIDs) && !processedMessage.isEmpty() && filterKeywordMatched(body, preference.getFilterKeywords())) {
            Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            // VibrationEffect exists from API 26; older devices use the millisecond overload.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                vibrator.vibrate(VibrationEffect.createOneShot(500, VibrationEffect.DEFAULT_AMPLITUDE));
            } else {
                vibrator.vibrate(500);
            }
            Log.e("PROCESSED MESSAGE", processedMessage);
            Tts.speak(context, processedMessage, preference.getSpeakerVolume());
        } else {
            Log.e("HANDLE MESSAGE", "CONDITIONS NOT SATISFIED");
        }
    }

    /**
     * After both sides pass through Utils.formatNumber and are lowercased, a match is either exact
     * equality or a suffix match when the address is over 5 characters. For example, address
     * "6681234567" ends with id "81234567". Empty values on either side are skipped, so "" never
     * matches.
     */
    private static boolean isSenderIdMatched(String address, String[] senderIDs) {
        address = Utils.formatNumber(address, false).toLowerCase();
        for (String senderId : senderIDs) {
            String formatSenderId = Utils.formatNumber(senderId, false).toLowerCase();
            Log.e("SENDER ID CHECK", formatSenderId + " " + address);
            if (address.isEmpty() || formatSenderId.isEmpty()) {
                continue;
            }
            if (formatSenderId.equals(Utils.formatNumber(address, false).toLowerCase())) {
                Log.e("HANDLE MESSAGE", "SUCCESSFULLY MATCHED");
                return true;
            }
            if (address.length() > 5 && address.endsWith(formatSenderId)) {
                Log.e("HANDLE MESSAGE", "SUCCESSFULLY MATCHED");
                return true;
            }
        }
        Log.e("HANDLE MESSAGE", "NO SENDER ID MATCHED");
        return false;
    }

    /**
     * Returns the first non-empty keyword with every "0000" replaced by the amount; the body is
     * not compared against the keyword. For example, keyword "Got 0000" and body "paid 1,250.00"
     * give "Got 1250". If no amount is found, "0000" becomes empty. Returns "" only when every
     * keyword is empty.
     */
    public static String checkKeyword(String body, String[] keywords) {
        for (String keyword : keywords) {
            if (!keyword.isEmpty()) {
                return keyword.replace("0000", extractAmount(body));
            }
        }
        Log.e("HANDLE MESSAGE", "NO KEYWORD MATCHED");
        return "";
    }

    /**
     * Takes the first candidate shorter than 12 characters after trimming and drops everything
     * from the first dot, so "1250.00" becomes "1250". Longer matches are passed over.
     */
    private static String extractAmount(String body) {
        List<String> allNumbers = extractNumbers(body);
        Log.e("AMO LIST", allNumbers.toString());

        for (String amount : allNumbers) {
            if (!amount.trim().isEmpty() && amount.trim().length() < 12) {
                return amount.split("\\.")[0];
            }
        }
        Log.e("HANDLE MESSAGE", "NO AMO FOUND");
        return "";
    }

    /**
     * Case-insensitive substring test. An empty setting splits into one empty entry, which is
     * skipped, so the method returns false and nothing is spoken.
     */
    private static boolean filterKeywordMatched(String body, String filterKeywords) {
        for (String filterKeyword : filterKeywords.split("&&&")) {
            if (!filterKeyword.isEmpty() && body.toLowerCase().contains(filterKeyword.toLowerCase())) {
                return true;
            }
        }
        Log.e("HANDLE MESSAGE", "NO FILTER KEYWORD MATCHED");
        return false;
    }

    /**
     * Commas are removed first, so "1,250.00" reads as 1250.00, and each "x" becomes a space.
     */
    public static List<String> extractNumbers(String text) {
        // ลบ ',' และ 'มีเงิน' และเปลี่ยน 'x' เป็นเว้นวรรค
        String cleanedText = text.replace(",", "").replace("x", " ").replace("มีเงิน", "");
        List<String> numbers = new ArrayList<>();

        // Regex รองรับทศนิยม เช่น 45.20
        String regex = "\\b\\d+\\.\\d+\\b|\\b\\d+\\.\\d*\\b|\\b\\d*\\.\\d+\\b";

        // Every alternative in this regex needs a dot, so a plain integer such as "500" is not
        // matched on this pass.
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(cleanedText);

        while (matcher.find()) {
            numbers.add(matcher.group());
        }

        // ถ้า Regex ข้างบนไม่เจอ (เช่น 45บ.) ให้ใช้ fallback
        if (numbers.isEmpty()) {
            // Runs only when no dotted number was found. It takes digits, with optional decimals,
            // that are directly followed by one of the lookahead suffixes, which are not consumed.
            Pattern fallbackPattern = Pattern.compile("\\d+(\\.\\d+)?(?=บ\\.|บ/ช|น)");
            Matcher fallbackMatcher = fallbackPattern.matcher(cleanedText);
            while (fallbackMatcher.find()) {
                // ใช้ parse เพื่อแปลง "45.00" ให้เป็น "45.0"
                numbers.add(String.valueOf(Double.parseDouble(fallbackMatcher.group())));
            }
        }

        return numbers;
    }

    public void setOnReceiveCallBack(OnReceiveCallBack onReceiveCallBack) {
        this.onReceiveCallBack = onReceiveCallBack;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.e("NEW MESSAGE", "!!!!!!!!!!");
        String senderNumber = "";
        StringBuilder messageBody = new StringBuilder();

        Bundle bundle = intent.getExtras();

        if (bundle != null) {
            // Each PDU is one part of a possibly multi-part SMS. The bodies are appended in order,
            // and the sender kept is that of the last part.
            Object[] pdus = (Object[]) bundle.get("pdus");
            if (pdus == null) {
                return;
            }
            for (Object pdu : pdus) {
                SmsMessage message = getIncomingMessage(pdu, bundle);
                senderNumber = message.getDisplayOriginatingAddress();
                messageBody.append(message.getDisplayMessageBody());
            }
            Log.e("NEW MESSAGE FROM", senderNumber);
            Log.e("NEW MESSAGE BODY", messageBody.toString());

            // Fires for every decoded message, before any of the checks in handleMessage.
            if (onReceiveCallBack != null) {
                onReceiveCallBack.onReceive();
            }

            // The application context is passed on because Tts hands it to its shared engine,
            // which lives past this broadcast.
            handleMessage(context.getApplicationContext(), senderNumber, messageBody.toString());
        }
    }

    private SmsMessage getIncomingMessage(Object pdu, Bundle bundle) {
        // The "format" extra tells createFromPdu whether the PDU is 3GPP or 3GPP2.
        String format = bundle.getString("format");
        return SmsMessage.createFromPdu((byte[]) pdu, format);
    }

}
