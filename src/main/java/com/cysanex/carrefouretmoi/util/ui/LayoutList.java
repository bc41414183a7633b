/*
 * Fills a plain ViewGroup with one child view per adapter item, with no scrolling or view reuse.
 * setAdapter registers an inner observer that rebuilds on every change or invalidation, then
 * builds once. Each rebuild removes every child and asks the adapter for a fresh view per
 * position, passing no convertView.
 */
package com.cysanex.carrefouretmoi.util.ui;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;

public class LayoutList extends DataSetObserver {

    Adapter mAdapter;

    ViewGroup mRoot;

    public LayoutList(ViewGroup root) {
        super();
        mRoot = root;
    }

    public void setAdapter(Adapter adapter) {
        mAdapter = adapter;
        mAdapter.registerDataSetObserver(new DataSetObserver() {

            @Override
            public void onChanged() {
                refreshData();
            }

            @Override
            public void onInvalidated() {
                refreshData();
            }
        });

        refreshData();
    }

    // need to do some view recycling to increase performance
    public void refreshData() {
        mRoot.removeAllViews();
        // Before setAdapter is called, a refresh only empties the root.
        if (mAdapter != null) {
            for (int i = 0; i < mAdapter.getCount(); i++) {
                final View view = mAdapter.getView(i, null, mRoot);
                mRoot.addView(view);
            }
        }
    }

    public ViewGroup getView() {
        return mRoot;
    }
}
