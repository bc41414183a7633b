/*
 * Renders a multiple-choice filter as a titled grid of selectable entries, with an optional
 * view-more link. build sets up fonts, the title, the grid layout and the link's click handler,
 * then calls resetView. resetView attaches a fresh MultipleChoiceAdapter, so every reset takes
 * paging back to the first page. Each click on the link asks the current adapter for one more page
 * and hides the link once nothing is left.
 */
package com.cysanex.carrefouretmoi.filter.view;

import android.support.v4.app.FragmentManager;
import android.support.v4.util.Pair;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.cysanex.carrefouretmoi.application.TypefaceManager;
import com.cysanex.fid.android.R;
import com.cysanex.mobile.android.framework.android.util.C4TypefaceUtil;
import com.cysanex.mobile.android.framework.filter.MultipleChoiceFilterItem;

public class MultipleChoiceFilterItemView extends FilterItemView<MultipleChoiceFilterItem<?>> {
    
    private MultipleChoiceAdapter mMultipleChoiceAdapter;
    private TextView mViewMoreTextView;
    private static final Pair[] fontArray = {
        new Pair<Integer, C4TypefaceUtil.TypefaceEnum>(R.id.c4_filter_group_title, TypefaceManager.Typefaces.ROBOTO_BLACK),
        new Pair<Integer, C4TypefaceUtil.TypefaceEnum>(R.id.c4_filter_view_more, TypefaceManager.Typefaces.ROBOTO_BLACK)
    };
    /**
     * Entries per page. The two-argument constructor leaves it at zero, which disables paging.
     */
    private int mPageItemNumber;
    /**
     * Column count used by both the grid layout and the spacing decoration.
     */
    private int mColumnNumber;
    
    public MultipleChoiceFilterItemView(MultipleChoiceFilterItem<?> multipleChoiceFilterItem, int columnNumber) {
        super(multipleChoiceFilterItem);
        mColumnNumber = columnNumber;
    }

    public MultipleChoiceFilterItemView(MultipleChoiceFilterItem<?> multipleChoiceFilterItem, int columnNumber, int pageItemNumber) {
        super(multipleChoiceFilterItem);
        mColumnNumber = columnNumber;
        mPageItemNumber = pageItemNumber;
    }

    @Override
    public MultipleChoiceFilterItemView build(LayoutInflater layoutInflater, FragmentManager supportFragmentManager) {
        setView(layoutInflater.inflate(R.layout.c4_filter_typology, null));
        
        C4TypefaceUtil.applyFonts(getView(), fontArray);

        TextView groupTitle = (TextView) getView().findViewById(R.id.c4_filter_group_title);

        // A null or empty label hides the title instead of leaving a blank line.
        if (TextUtils.isEmpty(getItem().getLabel())) {
            groupTitle.setVisibility(View.GONE);
        } else {
            groupTitle.setText(getItem().getLabel());
        }
		
		
        RecyclerView recyclerView = (RecyclerView) getView().findViewById(R.id.c4_filter_gridview);
        recyclerView.setHasFixedSize(true);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(layoutInflater.getContext(), mColumnNumber);
        // The spacing between cells comes from a dimension resource, converted to pixels.
        int resultPadding = layoutInflater.getContext().getResources().getDimensionPixelSize(R.dimen.ic_filter_margin);  
        recyclerView.addItemDecoration(new SpacesItemDecoration(mColumnNumber, resultPadding , false)); 
        recyclerView.setLayoutManager(gridLayoutManager);
        
        // This lookup must happen before resetView runs, because resetView may make the link
        // visible.
        mViewMoreTextView = (TextView)getView().findViewById(R.id.c4_filter_view_more);
        mViewMoreTextView.setOnClickListener(new View.OnClickListener() {
            
            @Override
            public void onClick(View view) {
                // Shows one more page; a false result means the last entries are now visible.
                boolean hasMoreElements = mMultipleChoiceAdapter.displayAdditionalPage();
                if (!hasMoreElements) {
                    mViewMoreTextView.setVisibility(View.GONE);
                }                
            }
        });
        
        resetView();

        return this;
    }
    
    protected void resetView() {
        RecyclerView recyclerView = (RecyclerView)getView().findViewById(R.id.c4_filter_gridview);
        // A new adapter starts again from one page.
        mMultipleChoiceAdapter = new MultipleChoiceAdapter(getItem(), mPageItemNumber);

        recyclerView.setAdapter(mMultipleChoiceAdapter);
        
        // The link is shown only when paging is on and some entries are still hidden.
        if (mPageItemNumber > 0 && mMultipleChoiceAdapter.hasAdditionalPage()) {
            mViewMoreTextView.setVisibility(View.VISIBLE);
        }
    }

}
