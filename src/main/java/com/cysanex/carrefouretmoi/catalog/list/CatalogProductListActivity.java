/*
 * Shows one catalog's product list inside a single fragment. onCreate takes the catalog header id
 * from the launching intent on a fresh start, or from the saved state on recreation. It then loads
 * that header through the catalog manager to fill the toolbar, and hands the header to the
 * fragment along with an optional product EAN. onResume clears the first-open flag and starts
 * connectivity monitoring for the fragment in the container.
 */
package com.cysanex.carrefouretmoi.catalog.list;

import android.os.Bundle;

import butterknife.ButterKnife;

import com.cysanex.carrefouretmoi.application.ContextManager;
import com.cysanex.carrefouretmoi.catalog.data.CatalogInjection;
import com.cysanex.carrefouretmoi.catalog.page.AbstractCatalogMenuActivity;
import com.cysanex.fid.android.R;
import com.cysanex.mobile.android.c4catalog.model.CatalogHeader;

public class CatalogProductListActivity extends AbstractCatalogMenuActivity {

    public static final String SAVE_KEY_CATALOG_HEADER_KEY = "save_key_catalog_header_key";

    private CatalogProductListFragment mCatalogProductListFragment ;
    private String mCatalogHeaderId;

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved so a recreated activity restores the same catalog from the saved state instead of
        // the intent.
        outState.putSerializable(SAVE_KEY_CATALOG_HEADER_KEY, mCatalogHeaderId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentBaseView(R.layout.catalog_activity_productlist);
        ButterKnife.bind(this);

        // When isRunning() is false, no header is loaded and no fragment is added.
        if (isRunning()) {
            if (savedInstanceState == null) {
                mCatalogHeaderId = getIntent().getStringExtra("catalog.header");
            } else {
                mCatalogHeaderId = savedInstanceState.getString(SAVE_KEY_CATALOG_HEADER_KEY);
            }

            setupAppBar("");
            CatalogHeader catalogHeader = CatalogInjection.getCatalogManager().getCatalogHeader(mCatalogHeaderId);
            setContentToToolbar(catalogHeader);

            String ean = null;
            // The EAN stays null when the extra is absent and goes to the fragment unchanged.
            if(getIntent()!=null){
                ean = getIntent().getStringExtra("ean_product");
            }
            mCatalogProductListFragment = CatalogProductListFragment.newInstance(catalogHeader, ean);

            initFragment(R.id.fragmentContainer, mCatalogProductListFragment);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if(ContextManager.is1stTimeOpensCtlgProdList()) {
            ContextManager.set1stTimeOpensCtlgProdList();
        }
        // The fragment is read from the container, not the field, so the instance that is actually
        // attached gets monitored.
        startMonitoringConnectivity(
                (CatalogProductListFragment) getSupportFragmentManager().findFragmentById(R.id.fragmentContainer));
    }

    @Override
    protected int getMenuLayout() {
        return R.menu.catalog_list;
    }
}
