/*
 * Builds one collapsible section of the wishlist: a header with a title, an item count and a
 * toggle, above a RecyclerView whose rows swipe toward the start side to reveal a delete button.
 * The caller attaches a WishlistGroupConfiguration first. initGroup then applies the title and the
 * default open state, and updateGroup pushes the title, count, delegate and rows into the adapter.
 * The toggle's selected flag is the expanded state, and updateCollapseSate mirrors it onto the
 * collapsible part.
 */
package com.cysanex.carrefouretmoi.wishlist.list.group;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v4.util.Pair;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import atownsend.swipeopenhelper.SwipeOpenItemTouchHelper;

import com.cysanex.carrefouretmoi.application.TypefaceManager;
import com.cysanex.fid.android.R;
import com.cysanex.mobile.android.framework.android.util.C4TypefaceUtil;

public class WishlistGroupView extends LinearLayout {


    private WishlistGroupAdapter mAdapter;
    private RecyclerView mRecyclerView;
    private View collapseButton;
    private WishlistGroupConfiguration configuration;
    private View rootCollapseView;

    private TextView titleGroup;
    private TextView count;

    /**
     * Pairs a view id with a typeface, which buildView applies to the inflated layout.
     */
    private static final Pair[] fontArray = new Pair[]{
            new Pair<>(R.id.wishlist_groupview_title, TypefaceManager.Typefaces.ROBOTO_BOLD)
    };


    /**
     * All three constructors end in init, so the layout is built whatever way the view is created.
     */
    public WishlistGroupView(Context context) {
        super(context);
        init();
    }

    public WishlistGroupView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public WishlistGroupView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setOrientation(LinearLayout.VERTICAL);
        buildView();
    }

    private void buildView() {
        // Inflated with attachToRoot false and then added explicitly, so the layout becomes a
        // single child of this vertical LinearLayout.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.wishlist_groupview_layout, this, false);

        addView(view);

        C4TypefaceUtil.applyFonts(view, fontArray);

        titleGroup = (TextView) view.findViewById(R.id.wishlist_groupview_title);
        count = (TextView) view.findViewById(R.id.wishlist_groupview_count);
        collapseButton = view.findViewById(R.id.wishlist_groupview_collaspe_button);
        collapseButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The selected flag is the only store of the expanded state. Toggling it and then
                // calling updateCollapseSate keeps the view in step with it.
                collapseButton.setSelected(!collapseButton.isSelected());
                updateCollapseSate();
            }
        });

        rootCollapseView = view.findViewById(R.id.wishlist_groupview_root_collapsable_view);

        mRecyclerView = (RecyclerView) view.findViewById(R.id.wishlist_groupview_recycler);


        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(mLayoutManager);
        // Turned off so the list does not act as a nested scroller inside its parent.
        mRecyclerView.setNestedScrollingEnabled(false);
        mAdapter = new WishlistGroupAdapter();
        mRecyclerView.setAdapter(mAdapter);

        // START allows swipes toward the start side only, which matches the adapter's zero start
        // size and delete-button end size. setCloseOnAction(true) closes an open row when an
        // action is taken.
        SwipeOpenItemTouchHelper helper = new SwipeOpenItemTouchHelper(new SwipeOpenItemTouchHelper.SimpleCallback(
                ItemTouchHelper.START));
        helper.attachToRecyclerView(mRecyclerView);
        helper.setCloseOnAction(true);

    }

    /**
     * Selected means expanded, so only the collapsible part hides and the header stays visible.
     */
    private void updateCollapseSate() {
        if (collapseButton.isSelected()) {
            rootCollapseView.setVisibility(VISIBLE);
        } else {
            rootCollapseView.setVisibility(GONE);
        }
    }


    /**
     * Does nothing until setConfiguration has been called. It resets the open state from the
     * configuration, so calling it again discards the user's toggle.
     */
    public void initGroup() {
        if (this.configuration != null) {
            this.titleGroup.setText(configuration.getTitleGroup());
            collapseButton.setSelected(configuration.isIndicGroupOpenDefault());
            updateCollapseSate();
        }
    }

    /**
     * Shows the row count in brackets, for example "(3)" for three items. The delegate is set
     * before the list, and notifyDataSetChanged then rebinds every row. A null item list leaves
     * the count and the adapter unchanged.
     */
    public void updateGroup() {
        if (this.configuration != null) {
            this.titleGroup.setText(configuration.getTitleGroup());
            if (configuration.getGroupItemList() != null) {
                count.setText("(" + configuration.getGroupItemList().size() + ")");
                mAdapter.setDelegate(configuration.getDelegate());
                mAdapter.setItemList(configuration.getGroupItemList());
                mAdapter.notifyDataSetChanged();
            }

        }
    }

    public WishlistGroupConfiguration getConfiguration() {
        return configuration;
    }

    /**
     * Stores the configuration only. Nothing is shown until initGroup or updateGroup is called.
     */
    public void setConfiguration(WishlistGroupConfiguration configuration) {
        this.configuration = configuration;
    }
}
