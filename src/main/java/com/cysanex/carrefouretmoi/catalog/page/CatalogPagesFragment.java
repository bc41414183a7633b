/*
 * Shows one catalog as a swipeable pager of page images, with a page counter, a sliding section
 * summary and a wishlist banner. onCreateView resolves the catalog header from the
 * "catalog.header" argument and wires up the pager and banner. onActivityCreated creates the
 * presenter, and onResume closes the summary and asks the presenter to open the catalog. The
 * presenter then calls back into showPages, updateSummary, updatePageCounter, openProduct and the
 * banner methods, each of which checks that the fragment is still added before touching views.
 * Scroll events and confirmed single taps on the pager go to the presenter, which maps taps onto
 * product areas.
 */
package com.cysanex.carrefouretmoi.catalog.page;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.GestureDetectorCompat;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.cysanex.carrefouretmoi.application.BaseActivity;
import com.cysanex.carrefouretmoi.catalog.data.CatalogInjection;
import com.cysanex.carrefouretmoi.catalog.detail.CatalogProductDetailContract;
import com.cysanex.carrefouretmoi.catalog.detail.CatalogProductDetailFragment;
import com.cysanex.carrefouretmoi.catalog.list.CatalogHelper;
import com.cysanex.carrefouretmoi.catalog.list.CatalogProductListContract;
import com.cysanex.carrefouretmoi.catalog.list.CatalogProductListFragment;
import com.cysanex.carrefouretmoi.catalog.list.CatalogUICommons;
import com.cysanex.carrefouretmoi.util.ui.banner.C4BannerViewHolder;
import com.cysanex.carrefouretmoi.wishlist.list.WishlistListActivity;
import com.cysanex.fid.android.R;
import com.cysanex.mobile.android.c4catalog.model.CGPage;
import com.cysanex.mobile.android.c4catalog.model.CGSection;
import com.cysanex.mobile.android.c4catalog.model.CatalogHeader;
import com.cysanex.mobile.android.framework.android.util.C4Fragment;
import com.wunderlist.slidinglayer.SlidingLayer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * com.cysanex.carrefouretmoi.catalog.page.CatalogPagesFragment
 * <p/>DESCRIPTION : Display catalog pages in a view pager
 * <p/>
 */
public class CatalogPagesFragment extends C4Fragment implements CatalogPagesContract.View, CatalogProductListContract.EventListener, CatalogProductDetailContract.EventListener {
    public static final String TAG = CatalogPagesFragment.class.getSimpleName();
    @Bind(R.id.catalog_pages_pager)
    ViewPager mViewPager;
    @Bind(R.id.pages_counter)
    TextView  mPageCounter;
    @Bind(R.id.catalog_productlist_summary)
    View mSummary;
    @Bind(R.id.summary_list)
    ListView mSummaryList;
    @Bind(R.id.summary_title)
    TextView mSummaryTitle;

    /**
     * Built in configureViewPager; the pager's touch listener feeds it every touch event, so only
     * confirmed single taps, not swipes or double taps, reach the presenter.
     */
    private GestureDetectorCompat mGestureDetector;

    /**
     * Created in onActivityCreated; the pager and gesture listeners registered in onCreateView
     * call it.
     */
    private CatalogPagesContract.UserActionsListener mActionsListener;

    /**
     * Resolved from the fragment arguments in onCreateView; it supplies the orientation and
     * catalog reference that are passed to every page.
     */
    private CatalogHeader mCatalogHeader;
    private C4BannerViewHolder mBanner;


    public CatalogPagesFragment() {}


    /**
     * The bundle must hold the header id under "catalog.header", because onCreateView reads it
     * from getArguments() without a null check.
     */
    public static CatalogPagesFragment newInstance(Bundle bundle) {
        CatalogPagesFragment fragment = new CatalogPagesFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Same key as the intent extra that openCatalog sets.
        String catalogHeaderId = getArguments().getString("catalog.header");
        mCatalogHeader = CatalogInjection.getCatalogManager().getCatalogHeader(catalogHeaderId);

        View view = inflater.inflate(R.layout.catalog_activity_page_fragment, container, false);
        // Binding must happen before configureViewPager, which uses the bound pager.
        ButterKnife.bind(this, view);

        configureViewPager();
        configureBanner(view);

        return view;
    }


    private void configureViewPager() {
        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // ViewPager reports the index of the first page currently displayed, repeatedly
                // during a drag. The presenter stores it as the current position and refreshes the
                // counter.
                mActionsListener.onPageScrolled(position);
            }


            @Override
            public void onPageSelected(int position) {}


            @Override
            public void onPageScrollStateChanged(int state) {}
        });

        this.mGestureDetector = new GestureDetectorCompat(getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                Log.d(CatalogPagesFragment.TAG, "tapConfirmed: click at x=" + e.getX() + ", y=" + e.getY());
                // Passes the tap in pager pixels together with the pager size, so the presenter
                // can scale page areas that are stored as percentages.
                mActionsListener.onClick(e.getX(), e.getY(), mViewPager.getWidth(), mViewPager.getHeight());
                return true;
            }
        });

        mViewPager.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // When the detector returns false, the event falls through to the pager, so
                // swiping still works alongside tap detection.
                return mGestureDetector.onTouchEvent(event);
            }
        });
    }


    private void configureBanner(View view) {
        // The banner starts GONE (last argument), and tapping it opens the wishlist screen.
        ViewGroup viewGroup = (ViewGroup) view.findViewById(R.id.catalog_productlist_cart_banner);
        mBanner = C4BannerViewHolder.build(viewGroup, R.string.catalog_see_wishlist, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WishlistListActivity.openWishlist(CatalogPagesFragment.this.getContext());
            }
        }, View.GONE);
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // A fresh presenter starts at position 0, so the fragment only remembers its page for as
        // long as this presenter lives.
        mActionsListener = new CatalogPagesPresenter(CatalogInjection.getCatalogManager(), this);
    }


    @Override
    public void onResume() {
        super.onResume();
        ((SlidingLayer) mSummary).closeLayer(true);

        mActionsListener.openCatalog(mCatalogHeader);
    }


    @Override
    public void showNetworkError() {
        // Display error only if fragment is still attached to activity
        if (isAdded() && !isDetached()) {
            snackNetworkError(getView());
        }
    }


    @Override
    public void showPages(final List<String> pictureUrls, final ArrayList<CGPage> allCatalogPages, final String catalogId, final Collection<CGSection> allCatalogSections, int initialPage) {
        // Display pages only if fragment is still attached to activity
        if (isAdded() && !isDetached()) {

            // Computed once per call and captured by the adapter, so every page fragment gets the
            // same orientation flag.
            final boolean landscapeCatalog = mCatalogHeader.getCatalogOrientation() == CatalogHeader.CatalogOrientation.LANDSCAPE;

            // A new adapter is built on each call; FragmentStatePagerAdapter keeps only nearby
            // page fragments alive and saves the state of the others.
            FragmentStatePagerAdapter fragmentStatePagerAdapter = new FragmentStatePagerAdapter(getChildFragmentManager()) {
                @Override
                public CharSequence getPageTitle(int position) {
                    return null;
                }


                @Override
                public int getCount() {
                    // The count follows the URL list, while getItem indexes allCatalogPages at the
                    // same position, so both lists must match in length and order.
                    return pictureUrls == null ? 0 : pictureUrls.size();
                }


                @Override
                public Fragment getItem(int position) {
                    // The catalog's own page number, not the pager index; it is used both as the
                    // page label and for the section lookup.
                    int numPage = allCatalogPages.get(position).getNum();
                    return CatalogPageDetailFragment.newInstance(String.valueOf(numPage), catalogId, CatalogHelper.getSectionNameForPage(allCatalogSections, numPage), pictureUrls.get(position), landscapeCatalog, null == mCatalogHeader ? "" : mCatalogHeader.getRefCatalog());
                }
            };

            mViewPager.setAdapter(fragmentStatePagerAdapter);
            // Applies the position the presenter remembered, for example when returning to the
            // screen after a resume.
            mViewPager.setCurrentItem(initialPage);
        }
    }


    @Override
    public void updatePageCounter(int currentPage, int totalPages) {
        if (isAdded() && !isDetached()) {
            // For example, currentPage 3 and totalPages 12 give "3/12"; the presenter already
            // passes a 1-based page.
            String pageNumbers = currentPage + "/" + totalPages;
            mPageCounter.setText(pageNumbers);
        }
    }


    @Override
    public void updateSummary(Collection<CGSection> sections) {
        // Also checks getActivity, because the height adjustment and the adapter below need a live
        // activity and context.
        if (!isAdded() || getActivity() == null) {
            return;
        }

        mSummaryTitle.setText(getString(R.string.catalog_summary_title));
        if (sections != null && !sections.isEmpty()) {
            // one cell per section
            int i = 0;
            // One wrapper per section, in the collection's iteration order, which becomes the
            // order of the list.
            CatalogHelper.SectionWrapper[] sectionWrappers = new CatalogHelper.SectionWrapper[sections.size()];
            for (CGSection section : sections) {
                sectionWrappers[i++] = new CatalogHelper.SectionWrapper(section);
            }

            // adjust summary height
            CatalogUICommons.adjustSummaryHeight(getActivity(), sections.size(), mSummary.getLayoutParams());
            // The height is set from the section count before the summary is made visible.
            mSummary.setVisibility(View.VISIBLE);

            mSummaryList.setAdapter(new CatalogProductListFragment.CatalogSectionAdapter(getContext(),
                    R.layout.catalog_summary_cell, sectionWrappers));

            // onclick of item event
            mSummaryList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
                    // this is the item that was clicked from View cell
                    CatalogHelper.SectionWrapper sectionWrapper = (CatalogHelper.SectionWrapper) parent.getAdapter().getItem(pos);

                    // go to the first page of the selected section
                    mViewPager.setCurrentItem(sectionWrapper.getItem().getFirstPage() - 1, true);
                    ((SlidingLayer) mSummary).closeLayer(true);
                }
            });
        }
        else {
            // With no sections, the summary is hidden entirely instead of being shown empty.
            mSummary.setVisibility(View.GONE);
        }
    }


    @Override
    public void openProduct(String catalogId, String productId, int position, String sectionName) {
        // Open product only if fragment is still attached to activity
        if (isAdded() && !isDetached()) {

            DialogFragment newFragment = CatalogProductDetailFragment.newInstance(catalogId, productId, position, sectionName);

            // Set this fragment as target fragment
            newFragment.setTargetFragment(this, 0);
            // The hosting activity must be a BaseActivity; the dialog is shown only while it
            // reports running, otherwise the request is dropped.
            if (((BaseActivity) getActivity()).isRunning()) {
                showDialog(newFragment);
            }
        }
    }


    @Override
    public void hideBanner() {
        // Hide banner only if fragment is still attached to activity
        if (isAdded() && !isDetached()) {
            mBanner.hide();
        }
    }


    @Override
    public void showBanner(final long wishlistSize) {
        // Show banner only if fragment is still attached to activity
        if (isAdded() && !isDetached()) {
            // The count, cast to int, picks the plural form and also fills the placeholder.
            String text = getResources()
                    .getQuantityString(R.plurals.catalog_added_to_wishlist,
                            (int) wishlistSize, (int) wishlistSize);
            mBanner.show(text);
        }
    }


    /**
     * Starts the pages activity with the header id and the option-menu flag as extras.
     */
    public static void openCatalog(Context context, final String catalogHeaderId, boolean disableOptionMenuViewList) {
        Intent intent = new Intent(context, CatalogPagesActivity.class);

        intent.putExtra("catalog.header", catalogHeaderId);
        intent.putExtra("DISABLE_OPTION_MENU_VIEW_LIST", disableOptionMenuViewList);

        // Clear activities on top of an existing instance
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }


    @Override
    public void onToggleWishlist(int position) {
        // Any toggle in the detail dialog re-queries the wishlist size through the presenter; the
        // position is not used.
        mActionsListener.onWishlistBannerNeedsUpdate();
    }


    @Override
    public void onClose() {
        // Closing the detail dialog hides the banner whatever the wishlist size.
        hideBanner();
    }

}
