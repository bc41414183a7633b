/*
 * String keys for passing a bonus entity and a deep-link flag as arguments.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.bonus;

import org.jetbrains.annotations.NotNull;

public final class BonusFidFragmentKt {
    @NotNull
    public static final String ARG_BONUS_ENTITY = "bonusEntity";
    @NotNull
    public static final String ARG_IS_DEEPLINK = "isDeepLink";
}
