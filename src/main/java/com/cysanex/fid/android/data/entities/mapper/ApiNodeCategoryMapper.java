/*
 * Converts an API node into a ProductCategoryDomain. Its numeric id becomes a string, and its sub
 * node goes through this same mapper.
 */
package com.cysanex.fid.android.data.entities.mapper;

import org.jetbrains.annotations.Nullable;

import com.cysanex.fid.android.data.entities.APIMNode;
import com.cysanex.fid.android.domain.models.ProductCategoryDomain;
import com.cysanex.fid.android.shared.base.BaseMapper;

import javax.inject.Inject;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 1)
public final class ApiNodeCategoryMapper extends BaseMapper<APIMNode, ProductCategoryDomain> {
    /**
     * Compose reads this marker; 0 means the mapper has no state that could change.
     */
    public static final int $stable = 0;

    @Inject
    public ApiNodeCategoryMapper() {
    }

    @Override
    @Nullable
    public ProductCategoryDomain map(@Nullable APIMNode input) {
        // A null node gives null. Otherwise an id of 42 becomes "42", and the other fields are
        // copied without defaults.
        return input != null ? new ProductCategoryDomain(String.valueOf(input.getId()), input.getName(), input.getLevel(), input.getCode(), this.map(input.getSub_node())) : null;
    }
}
