/*
 * Holds a single relative path and query string, meant to be appended to a base URL for the
 * accepted payment methods page.
 */
package com.cysanex.fid.android.core.constants;

import org.jetbrains.annotations.NotNull;

public final class HomeConstantsKt {

    @NotNull
    public static final String PAYMENT_METHOD_AUTHORIZED_URL_SUFFIX = "faq?question=sont-moyens-paiement-acceptes&utm_source=app-android&utm_medium=ecosysteme_carrefour&utm_campaign=accueil&utm_content=paymentmethods";
}
