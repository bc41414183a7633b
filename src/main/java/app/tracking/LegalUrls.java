/*
 * Holds four legal page path segments, which carry no scheme or host and so must be joined to a
 * base URL, and three complete third-party license links, all as constants.
 */
package app.tracking;

import org.jetbrains.annotations.NotNull;

/** URL path segments for legal content and third-party library license links. */
public final class LegalUrls {

    @NotNull public static final String LEGAL_NOTICE_PATH = "mentions-legales";
    @NotNull public static final String TERMS_PATH = "conditions-generales-utilisation";
    /**
     * The only segment spanning two path levels, so joining code must keep its slash unescaped.
     */
    @NotNull public static final String PRIVACY_PATH = "articles/politique-generale-protection-donnees-personnelles";
    @NotNull public static final String CARD_TERMS_PATH = "conditions-generales-carte-carrefour";

    // Third-party library licences
    @NotNull public static final String SHIMMER_LICENSE_URL =
            "https://github.com/facebook/shimmer-android/blob/master/README.md";
    @NotNull public static final String GLIDE_LICENSE_URL =
            "https://github.com/bumptech/glide/blob/master/LICENSE";
    @NotNull public static final String RETROFIT_URL = "http://square.github.io/retrofit/";
}
