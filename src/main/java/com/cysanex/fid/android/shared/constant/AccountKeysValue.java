/*
 * Holds two string constants, SCREEN_TEMPLATE and SIGN_IN_ACTION. The private constructor leaves
 * INSTANCE as the only object.
 */
package com.cysanex.fid.android.shared.constant;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class AccountKeysValue {

    @NotNull
    public static final String SCREEN_TEMPLATE = "mon-compte";
    @NotNull
    public static final String SIGN_IN_ACTION = "me-connecter";
    @NotNull
    public static final AccountKeysValue INSTANCE = new AccountKeysValue();

    private AccountKeysValue() { }
}
