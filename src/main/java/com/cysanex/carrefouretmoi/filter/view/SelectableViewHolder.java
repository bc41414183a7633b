/*
 * Base holder for a selectable filter entry. Subclasses fill the cell in bind, which receives the
 * entry, its position and the adapter.
 */
package com.cysanex.carrefouretmoi.filter.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.cysanex.mobile.android.framework.util.SelectableItem;

public abstract class SelectableViewHolder extends RecyclerView.ViewHolder {

    /**
     * Layout modes passed to the holder factory; MultipleChoiceAdapter requests grid mode.
     */
    public static final int GRID_MODE = 1;
    public static final int LIST_MODE = 2;

    public SelectableViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void bind(SelectableItem<?> selectableItem, int position, RecyclerView.Adapter adapter);

}
