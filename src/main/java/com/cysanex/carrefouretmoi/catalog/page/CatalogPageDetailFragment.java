/*
 * Fragment that shows one catalog page as a network image. newInstance stores the page URL, the
 * catalog and section identifiers, the orientation and an op key in its arguments. onCreate reads
 * the URL, and onCreateView binds the views, shows the progress bar and starts the image load,
 * rotating landscape pages by -90 degrees. Each time the fragment becomes visible to the user, for
 * example when a pager makes it the current page, it sends a screen tag with the catalog id, page
 * number, section and op key.
 */
package com.cysanex.carrefouretmoi.catalog.page;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.cysanex.carrefouretmoi.application.ImageManager;
import com.cysanex.carrefouretmoi.companion.cv.AdvancedNetworkImageView;
import com.cysanex.carrefouretmoi.tagging.C4ZentaTix;
import com.cysanex.fid.android.R;

import java.util.HashMap;
import java.util.Map;

/**
 * To display a page from a catalog
 */
public class CatalogPageDetailFragment extends Fragment {
    public static final String ARG_CATALOG_PAGE_NUM = "catalog_page_num";
    public static final String ARG_CATALOG_ID = "catalog_id";
    public static final String ARG_CATALOG_PAGE_URL = "catalog_page_url";
    public static final String ARG_CATALOG_PAGE_SECTION = "catalog_page_section";
    public static final String ARG_CATALOG_LANDSCAPE = "catalog_landscape";
    /**
     * This key is private, so callers can set the op key only through newInstance.
     */
    private static final String ARG_CATALOG_OP_KEY = "ARG_CATALOG_OP_KEY";
    /**
     * Copied from the arguments in onCreate, which runs before onCreateView calls loadPicture.
     */
    private String pictureUrl = null;

    @Bind(R.id.page_cover)
    AdvancedNetworkImageView mPageCoverImage;
    @Bind(R.id.progress)
    ProgressBar progress;

    public CatalogPageDetailFragment() {
        super();
    }

    /**
     * The values are kept in the arguments bundle rather than in fields, so they survive when the
     * framework recreates the fragment; null strings are stored as they are.
     */
    public static final CatalogPageDetailFragment newInstance(String pageNum,
                                                              String catalogId,
                                                              String catalogPageSection,
                                                              String catalogPageUrl,
                                                              boolean isLandscape,
                                                              String catalogOpKey) {
        CatalogPageDetailFragment detailFragment = new CatalogPageDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ARG_CATALOG_PAGE_URL, catalogPageUrl);
        bundle.putString(ARG_CATALOG_ID, catalogId);
        bundle.putString(ARG_CATALOG_PAGE_NUM, pageNum);
        bundle.putString(ARG_CATALOG_PAGE_SECTION, catalogPageSection);
        bundle.putBoolean(ARG_CATALOG_LANDSCAPE, isLandscape);
        bundle.putString(ARG_CATALOG_OP_KEY, catalogOpKey);
        detailFragment.setArguments(bundle);
        return detailFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Needs the arguments set by newInstance, because the no-argument constructor alone leaves
        // getArguments() null.
        pictureUrl = getArguments().getString(ARG_CATALOG_PAGE_URL);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.catalog_activity_pages_list, container, false);

        // The binding must come first, because progress and mPageCoverImage stay null until it
        // runs.
        ButterKnife.bind(this, rootView);
        ViewCompat.setElevation(rootView, 50);
        progress.setVisibility(View.VISIBLE);
        loadPicture();

        return rootView;
    }

    /**
     * The map keys are the placeholder tokens sent with the page screen name, and any argument
     * that was not supplied goes in as a null value.
     */
    private void sendScreenTag() {
        Map<String, String> map = new HashMap<>();
        map.put("#CATALOG_ID#", getArguments().getString(ARG_CATALOG_ID));
        map.put("#CATALOG_PAGE_NUMBER#", getArguments().getString(ARG_CATALOG_PAGE_NUM));
        map.put("#CATALOG_SECTION_NAME#", getArguments().getString(ARG_CATALOG_PAGE_SECTION));
        map.put("#CATALOG_OP_KEY#", getArguments().getString(ARG_CATALOG_OP_KEY));
        C4ZentaTix.getInstance().sendCatalogsScreenTag("catalogues::page-catalogue", map);
    }

    private void loadPicture() {
        boolean isLandscape = getArguments().getBoolean(ARG_CATALOG_LANDSCAPE, false);
        if(isLandscape) {
            // Landscape pages are drawn rotated by -90 degrees; portrait pages keep the default
            // angle.
            mPageCoverImage.setRotationAngle(-90);
        }
        mPageCoverImage.setImageUrl(pictureUrl, ImageManager.getImageLoader());
        mPageCoverImage.setErrorImageResId(R.drawable.placeholder_catalogue_network);
    }

    /**
     * Pagers call this when a page becomes the current one, so a tag goes out for each view of a
     * page, again on every return to it.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
       // Only becoming visible sends a tag; becoming hidden sends nothing.
       if(isVisibleToUser) {
           sendScreenTag();
       }
    }
}
