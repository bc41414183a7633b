/*
 * Screen showing a catalog's pages, identified by a header id taken from the launching intent or,
 * after recreation, from saved state. When CatalogInjection's manager finds the header, the screen
 * fills the toolbar and adds a CatalogPagesFragment built from the intent's extras; when it finds
 * none, both are skipped. Each resume sends the catalog name to the tracking manager, and the
 * first menu item is hidden when the intent asks for it.
 */
package com.cysanex.carrefouretmoi.catalog.page;

import android.os.Bundle;
import android.view.Menu;

import butterknife.ButterKnife;

import com.cysanex.carrefouretmoi.catalog.data.CatalogInjection;
import com.cysanex.carrefouretmoi.tagging.AccencageTrackingManager;
import com.cysanex.fid.android.R;
import com.cysanex.mobile.android.c4catalog.model.CatalogHeader;

/**
 *
 * Activity to display a page
 */
public class CatalogPagesActivity extends AbstractCatalogMenuActivity {
    /**
     * Key under which mCatalogHeaderId is kept across recreation.
     */
    public static final String SAVE_KEY_CATALOG_HEADER_KEY = "save_key_catalog_header_key";

    /**
     * Intent extra that, when true, hides the first menu item; both menu actions in the base class
     * set it to false.
     */
    public static final String DISABLE_OPTION_MENU_VIEW_LIST = "DISABLE_OPTION_MENU_VIEW_LIST";

    private String mCatalogHeaderId;

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(SAVE_KEY_CATALOG_HEADER_KEY, mCatalogHeaderId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentBaseView(R.layout.catalog_activity_page);
        ButterKnife.bind(this);

        // A fresh start reads the id from the intent, while a recreation uses the value written by
        // onSaveInstanceState.
        if (savedInstanceState == null) {
            mCatalogHeaderId = getIntent().getStringExtra("catalog.header");
        } else {
            mCatalogHeaderId = savedInstanceState.getString(SAVE_KEY_CATALOG_HEADER_KEY);
        }

        CatalogHeader catalogHeader = CatalogInjection.getCatalogManager().getCatalogHeader(mCatalogHeaderId);

        setupAppBar("");

        if (catalogHeader != null) {
            setContentToToolbar(catalogHeader);
            // The fragment receives all of the intent's extras, including the header id.
            initFragment(R.id.fragmentContainer, CatalogPagesFragment.newInstance(getIntent().getExtras()));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        CatalogHeader catalogHeader = CatalogInjection.getCatalogManager().getCatalogHeader(mCatalogHeaderId);

        if (catalogHeader != null) {
            AccencageTrackingManager.getInstance().sendTracking("nom_catalogue_vu", catalogHeader.getName());
        }
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        if (getIntent() != null && getIntent().getExtras() != null) {
            boolean disable = getIntent().getExtras().getBoolean(DISABLE_OPTION_MENU_VIEW_LIST);
            if (disable) {
                // Hides index 0, so the order of items in the catalog_page menu matters.
                menu.getItem(0).setVisible(false);
            }
        }
        return true;
    }

    @Override
    protected int getMenuLayout() {
        return R.menu.catalog_page;
    }

}
