/*
 * Contract a RecyclerView list relies on to turn Listable items into views. It supplies diff
 * callbacks for item comparison, a grid span size per item, and an optional divider and optional
 * view holder for each view type. It then binds an item into a holder for a given type and returns
 * a boolean result.
 */
package com.cysanex.fid.android.design.components.widgets.productcard.list;

import android.content.Context;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.cysanex.fid.android.design.components.widgets.productcard.list.divider.GridDivider;

import org.jetbrains.annotations.NotNull;

import org.jetbrains.annotations.Nullable;

public interface ViewBinder {

    @NotNull
    DiffUtil.ItemCallback<Listable> getDiffUtils();

    /**
     * @return the span size of the item
     */
    int getSpanSize(@NotNull Listable item);

    @Nullable
    GridDivider getDividerForType(int viewType);

    @Nullable
    RecyclerView.ViewHolder createViewHolderForType(int viewType, @NotNull Context context);

    boolean bind(@NotNull Listable item, @NotNull RecyclerView.ViewHolder holder, int viewType);
}
