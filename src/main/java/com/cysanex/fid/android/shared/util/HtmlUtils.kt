/*
 * Constants for displaying HTML content: a ready-made style block to place in a page's markup,
 * plus the MIME type and character encoding names to pass along with HTML text.
 */
package com.cysanex.fid.android.shared.util

class HtmlUtils {
    companion object {
        /**
         * Rules with equal selectors apply in order, so the later strong and h1 rules override the
         * shared 80% size: h1 ends at 140% and strong at 110%, both in the dark-blue colour.
         * Images are limited to their container's size with auto width and height, so they shrink
         * but keep their aspect ratio.
         */
        const val KEY_CSS_BUILDER = "<style>\n" +
                "strong, h1 {\n" +
                "font-family: -apple-system, BlinkMacSystemFont, sans-serif;\n" +
                "font-size: 80%;\n" +
                "}\n" +
                "p, a{\n" +
                "font-family: -apple-system, BlinkMacSystemFont, sans-serif;\n" +
                "font-size: 93%;\n" +
                "}\n" +
                "body {\n" +
                "margin: 20px;\n" +
                "10px;\n" +
                "10px;\n" +
                "10px;\n" +
                "}\n" +
                "strong, h1 {\n" +
                "color: #0e3368;\n" +
                "}\n" +
                "h1 {\n" +
                "font-size: 140%;\n" +
                "}\n" +
                "strong {\n" +
                "font-size: 110%;\n" +
                "}\n" +
                "p {\n" +
                "color: \\(UIColor.darkGray);\n" +
                "}\n" +
                "a {\n" +
                "color: (UIColor.brandCeruleanBlue);\n" +
                "}\n" +
                "img {\n" +
                "max-width: 100%;\n" +
                "max-height: 100%;\n" +
                "width: auto;\n" +
                "height: auto;}\n" +
                "</style>"

        /**
         * These are paired so the HTML text is read as UTF-8 HTML.
         */
        const val KEY_MIME_TYPE_DATA = "text/html"
        const val KEY_ENCODING_DATA = "utf-8"
    }
}
