/*
 * Declares what a product card list adapter provides: the index of an item, a divider spec for
 * each position, a DiffUtil item callback for ProductCardTypeResolver items, view holders built
 * for each view type, and long-press handling.
 */
package com.cysanex.fid.android.design.components.widgets.productcard;

import android.content.Context;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.listing.ProductCardTypeResolver;

import org.jetbrains.annotations.Nullable;

import ui.divider.DividerSpec;

import org.jetbrains.annotations.NotNull;

public interface ProductCardAdapter {
    int indexOfItem(@NotNull ProductCardTypeResolver product);

    @Nullable
    DividerSpec getItem(int position);

    @NotNull
    DiffUtil.ItemCallback<ProductCardTypeResolver> getKeyProvider();

    @Nullable
    RecyclerView.ViewHolder createViewHolder(
            int viewType,
            @NotNull Context context
    );

    boolean onItemLongPress(
            @NotNull ProductCardTypeResolver productCardItem,
            @NotNull RecyclerView.ViewHolder viewHolder,
            int position
    );
}
