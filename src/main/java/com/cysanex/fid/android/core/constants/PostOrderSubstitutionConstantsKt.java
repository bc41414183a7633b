package com.cysanex.fid.android.core.constants;

import org.jetbrains.annotations.NotNull;

public final class PostOrderSubstitutionConstantsKt {

    /**
     * Clé d'activation ou désactivation de la substitution APO, au niveau de l'application
     */
    @NotNull
    public static final String IS_POST_ORDER_SUBSTITUTION_ENABLED = "is_post_order_substitution_enabled";
}
