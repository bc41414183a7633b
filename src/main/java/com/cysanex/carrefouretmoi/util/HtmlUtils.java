package com.cysanex.carrefouretmoi.util;

import android.os.Build;
import android.text.Html;
import android.text.Spanned;

import java.util.LinkedHashMap;
import java.util.Map;

public class HtmlUtils {
    private HtmlUtils() {
    }

    public static Spanned getHtmlForTextView(String str) {
        // FROM_HTML_MODE_COMPACT exists from API 24 (N). Earlier versions use the single-argument
        // form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml(str, Html.FROM_HTML_MODE_COMPACT);
        } else {
            return Html.fromHtml(str);
        }
    }

    public static String unescapeHtml(String htmlEscaped) {
        Map<String, String> mapUnescape = new LinkedHashMap<>();
        mapUnescape.put("&#34;", "\"");
        mapUnescape.put("&quot;", "\"");

        mapUnescape.put("&#39;", "'");

        mapUnescape.put("&#60;", "<");
        mapUnescape.put("&lt;", "<");

        mapUnescape.put("&#62;", ">");
        mapUnescape.put("&gt;", ">");

        mapUnescape.put("&(#38|amp);", "&");

        // A null input returns null.
        if (htmlEscaped == null) {
            return null;
        }
        String result = htmlEscaped;
        // Replacements follow insertion order; the ampersand entry comes last, in one pass, so that
        // input such as "&amp;lt;" or "&#38;amp;" is unescaped only once, giving "&lt;" or "&amp;".
        for (Map.Entry<String, String> stringStringEntry : mapUnescape.entrySet()) {
            result = result.replaceAll(stringStringEntry.getKey(), stringStringEntry.getValue());
        }
        return result;
    }
}
