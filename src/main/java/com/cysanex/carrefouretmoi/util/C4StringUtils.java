package com.cysanex.carrefouretmoi.util;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class C4StringUtils {

    private C4StringUtils() {
    }

    /**
     * Only the first <b>...</b> segment is colored and bolded. Tags are stripped before the span
     * is built so that its indices match the displayed text.
     */
    public static Spannable decorateTextWithBoldColor(String text, int color) {
        final String htmlBoldText = extractHtmlBoldText(text);
        final String textWithoutBoldTags = text.replaceAll("<b>", "").replaceAll("</b>", "");

        final Spannable span = new SpannableString(textWithoutBoldTags);
        // With no bold segment the extracted text is empty, so the spans are empty. The index is
        // taken from the tagged segment, counted without the tags that come before it.
        final int tagStart = text.indexOf("<b>" + htmlBoldText + "</b>");
        final int indexOfSubset = tagStart < 0 ? 0
                : text.substring(0, tagStart).replaceAll("<b>", "").replaceAll("</b>", "").length();
        span.setSpan(new ForegroundColorSpan(color), indexOfSubset, htmlBoldText.length() + indexOfSubset, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        span.setSpan(new StyleSpan(Typeface.BOLD), indexOfSubset, htmlBoldText.length() + indexOfSubset, Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        return span;
    }

    public static String extractHtmlBoldText(String text) {
        final Pattern MY_PATTERN = Pattern.compile("<b>(.+?)</b>");
        final Matcher m = MY_PATTERN.matcher(text);

        String result = ""; // by default

        try {
            // When find() fails, group() throws IllegalStateException and the empty default is
            // kept.
            m.find();
            result = m.group(1);
        } catch (IllegalStateException e) {
            // no match, do nothing.
        }
        return result;
    }

    /**
     * check if a string is null or blank
     */
    public static boolean isEmptyString(String str) {
        return str == null || str.trim().length() == 0;
    }

    public static boolean areEqualsIfTrimmed(String str1, String str2) {
        // Two nulls are equal.
        if (str1 == null) {
            return str2 == null;
        } else if (str2 == null) {
            return false;
        }
        return str1.trim().equals(str2.trim());
    }
}
