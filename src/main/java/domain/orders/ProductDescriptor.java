/*
 * An OrderDetailsSummary that also exposes a product's non-null name, description and category.
 */
package domain.orders;

import org.jetbrains.annotations.NotNull;

public interface ProductDescriptor extends OrderDetailsSummary {
    @NotNull
    String getName();

    @NotNull
    String getDescription();

    @NotNull
    String getCategory();
}
