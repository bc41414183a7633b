/*
 * Checked exception holding no message or cause, so only its type distinguishes it.
 */
package com.cysanex.fid.android.core.io;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 1)
public final class CheckoutUnknownCardError extends Exception {
    public static final int $stable = 0;
}
