/*
 * Maps an APIMNode into a ProductCategoryDomain: it copies the id as text along with the name,
 * level and code, and maps the sub-node by calling transform recursively.
 */
package com.cysanex.fid.android.data.entities.mapper;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.Nullable;

import com.cysanex.fid.android.data.entities.APIMNode;
import com.cysanex.fid.android.domain.models.ProductCategoryDomain;
import com.cysanex.fid.android.shared.base.BaseDataMapper;

import javax.inject.Inject;

@StabilityInferred(parameters = 0)
public final class APIMNodeDataMapper extends BaseDataMapper<APIMNode, ProductCategoryDomain> {
    public static final int $stable = BaseDataMapper.$stable;

    @Inject
    public APIMNodeDataMapper() {
    }

    @Override
    @Nullable
    public ProductCategoryDomain transform(@Nullable APIMNode aPIMNode) {
        if (aPIMNode == null) {
            return null;
        }
        // Unlike the Category mapper, this fills in no defaults: name, level and code pass through
        // as given, with code in the slot used there for the id path. Recursion ends at a null
        // sub-node.
        return new ProductCategoryDomain(String.valueOf(aPIMNode.getId()), aPIMNode.getName(), aPIMNode.getLevel(), aPIMNode.getCode(), transform(aPIMNode.getSub_node()));
    }
}
