/*
 * Base class for views that render one filter item. A subclass's build inflates the layout and
 * stores it with setView, and resetView redraws that view from the item.
 */
package com.cysanex.carrefouretmoi.filter.view;

import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;

import com.cysanex.mobile.android.framework.filter.FilterItem;

public abstract class FilterItemView<T extends FilterItem> {

    private T mItem;
    private View mView;
    
    public FilterItemView(T filterItem) {
        mItem = filterItem;
    }

    public T getItem() {
        return mItem;
    }

    public void setItem(T item) {
        mItem = item;
    }

    public View getView() {
        return mView;
    }
    
    public void setView(View view) {
        mView = view;
    }

    /**
     * The item is reset before resetView so that the redraw reads the cleared state. This needs
     * build to have run first, since mView stays null until setView is called.
     */
    public void reset() {
        getItem().reset();
        resetView();
    }

    protected abstract void resetView();

    public abstract FilterItemView<?> build(LayoutInflater layoutInflater,
            FragmentManager supportFragmentManager);
    
}
