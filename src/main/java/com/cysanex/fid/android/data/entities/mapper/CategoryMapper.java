/*
 * Converts a stored Category into a ProductCategoryDomain and fills gaps with defaults. A null
 * name or id path becomes an empty string, and a null level becomes -1.
 */
package com.cysanex.fid.android.data.entities.mapper;

import org.jetbrains.annotations.Nullable;

import com.cysanex.fid.android.data.entities.Category;
import com.cysanex.fid.android.domain.models.ProductCategoryDomain;
import com.cysanex.fid.android.shared.base.BaseMapper;

import javax.inject.Inject;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 1)
public final class CategoryMapper extends BaseMapper<Category, ProductCategoryDomain> {
    public static final int $stable = 0;

    @Inject
    public CategoryMapper() {
    }

    @Override
    @Nullable
    public ProductCategoryDomain map(@Nullable Category input) {
        if (input != null) {
            // An id of 7 becomes the string "7".
            String id = String.valueOf(input.getId());
            String name = input.getName();
            if (name == null) {
                name = "";
            }

            Integer level = input.getLevel();
            // A missing level is mapped to -1
            int levelValue = level != null ? level : -1;
            String idPath = input.getIdPath();
            // The sub node goes through this mapper's own map, so nested categories get the same
            // defaults.
            return new ProductCategoryDomain(id, name, levelValue, idPath == null ? "" : idPath, this.map(input.getSubNode()));
        } else {
            // A null category gives null rather than an object filled with defaults.
            return null;
        }
    }
}
