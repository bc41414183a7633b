/*
 * Lists the font files bundled with the app as enum constants that C4TypefaceUtil looks up through
 * getFontFilename. Each path is the root folder joined to a file name with MessageFormat, e.g.
 * "fonts/Roboto-Bold.ttf".
 */
package com.cysanex.carrefouretmoi.application;

import com.cysanex.mobile.android.framework.android.util.C4TypefaceUtil;

import java.text.MessageFormat;

public class TypefaceManager {
    public static final String ROBOTO_ROOT = "fonts";
    public static final String CAVEAT_ROOT = "fonts";

    public enum Typefaces implements C4TypefaceUtil.TypefaceEnum {
        ROBOTO_REGULAR(MessageFormat.format("{0}/Roboto-Regular.ttf", ROBOTO_ROOT)),
        ROBOTO_BOLD(MessageFormat.format("{0}/Roboto-Bold.ttf", ROBOTO_ROOT)),
        ROBOTO_BLACK(MessageFormat.format("{0}/Roboto-Black.ttf", ROBOTO_ROOT)),
        CARREFOUR_FONT_ICON(MessageFormat.format("{0}/Carrefour.ttf", ROBOTO_ROOT)),
        /**
         * Built from ROBOTO_ROOT; both roots equal "fonts", so the path is
         * "fonts/Caveat-Regular.ttf" either way.
         */
        CAVEAT_REGULAR(MessageFormat.format("{0}/Caveat-Regular.ttf", ROBOTO_ROOT));

        private String fontFilename;

        Typefaces(String fontFilename) {
            this.fontFilename = fontFilename;
        }

        /**
         * @return the fontFilename
         */
        @Override
        public String getFontFilename() {
            return fontFilename;
        }
    }
}
