/*
 * Exposes one checkout-step key; its value equals EcommerceKeys.checkoutStep, so either constant
 * yields the same string.
 */
package app.tracking;

import androidx.compose.runtime.internal.StabilityInferred;
import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class CheckoutKeys {

    @NotNull
    public static final CheckoutKeys INSTANCE = new CheckoutKeys();

    @NotNull
    public static final String checkoutStepName = "checkout_step";

    public static final int $stable = 0;

    private CheckoutKeys() {
    }
}
