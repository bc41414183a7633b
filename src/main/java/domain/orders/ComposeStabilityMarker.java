/*
 * Empty final OrderDetailsSummary implementation whose only member is a constant equal to zero.
 */
package domain.orders;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 1)
public final class ComposeStabilityMarker implements OrderDetailsSummary {
    public static final int STABILITY_FLAG = 0;
}
