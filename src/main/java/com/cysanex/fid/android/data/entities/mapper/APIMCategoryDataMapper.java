/*
 * Turns a Category into a ProductCategoryDomain. It replaces a missing name or id path with an
 * empty string and maps the sub-node chain by calling transform on it again.
 */
package com.cysanex.fid.android.data.entities.mapper;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.Nullable;

import com.cysanex.fid.android.data.entities.Category;
import com.cysanex.fid.android.domain.models.ProductCategoryDomain;
import com.cysanex.fid.android.shared.base.BaseDataMapper;

import javax.inject.Inject;

@StabilityInferred(parameters = 0)
public final class APIMCategoryDataMapper extends BaseDataMapper<Category, ProductCategoryDomain> {
    public static final int $stable = BaseDataMapper.$stable;

    @Inject
    public APIMCategoryDataMapper() {
    }

    @Override
    @Nullable
    public ProductCategoryDomain transform(@Nullable Category category) {
        if (category == null) {
            return null;
        }
        String id = String.valueOf(category.getId());
        String name = category.getName();
        // One empty-string default serves both the name and the id path, so a Category with a null
        // name and a null id path gets an empty string for each.
        String str = "";
        if (name == null) {
            name = str;
        }
        // Missing level is mapped to -1
        Integer level = category.getLevel();
        int levelValue = level != null ? level.intValue() : -1;
        String idPath = category.getIdPath();
        if (idPath != null) {
            str = idPath;
        }
        // Recursion stops at the first null sub-node, which transform returns as null; a Category
        // with no sub-node gives a domain object whose child is null.
        return new ProductCategoryDomain(id, name, levelValue, str, transform(category.getSubNode()));
    }
}
