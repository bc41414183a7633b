/*
 * Shows one catalog's detail screen. It reads the catalog's identifier, name, dates, version and
 * store format from the launching intent, fills the toolbar, and uses a two-tab layout to swap
 * between a list fragment and a page fragment. Each fragment receives a fresh bundle built from
 * those values. The presenter is created before the views are set up, so tab selection and
 * activity results can call it. The list fragment is registered back with this activity so it can
 * ask for a switch to the page tab through notifySwitchPage.
 */
package com.cysanex.fid.android.catalogs.ui.activity.catalogdetail

import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import com.cysanex.fid.android.R
import com.cysanex.fid.android.app.extensions.addFragment
import com.cysanex.fid.android.app.extensions.openWelcomePage
import com.cysanex.fid.android.app.extensions.replaceFragment
import com.cysanex.fid.android.app.ui.BaseActivity
import com.cysanex.fid.android.catalogs.presentation.catalogdetail.CatalogDetailPresenter
import com.cysanex.fid.android.catalogs.presentation.catalogdetail.ICatalogDetailPresenter
import com.cysanex.fid.android.catalogs.ui.fragments.cataloglist.CatalogListFragment
import com.cysanex.fid.android.catalogs.ui.fragments.catalogpage.CatalogPageFragment
import com.cysanex.fid.android.utils.DateUtils
import com.google.android.material.tabs.TabLayout

class CatalogDetailActivity : BaseActivity(), ICatalogDetailView, CatalogDetailsNotifier {

    private lateinit var mToolBarTitleCatalog: TextView
    private lateinit var mToolBarDate: TextView
    private lateinit var mCatalogDetailTabLayout: TabLayout
    private lateinit var mToolBarBackImageCatalog: ImageView
    /**
     * Replaced in initUi by a list fragment restored into the container, so later calls reach the
     * instance actually shown.
     */
    private var mListFragment: CatalogListFragment = CatalogListFragment()
    private var mPageFragment: CatalogPageFragment = CatalogPageFragment()

    private var mCatalogIDKey =""
    private var mCatalogNameKey = ""
    private var mCatalogStartDate = ""
    private var mCatalogEndDate = ""
    private var mCatalogOpKey = ""
    private var mStoreFormat = ""
    private var mCatalogVersion =""
    private lateinit var mPresenter: ICatalogDetailPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_catalog_detail)
        // When the intent has no extras, every field keeps its empty default.
        intent.extras?.apply {
            mCatalogNameKey = getString("catalog_name_key", "")
            mCatalogStartDate = getString("catalog_start_date_key", "")
            mCatalogEndDate = getString("catalog_end_date_key", "")
            mCatalogIDKey = getString("catalog_id_key", "")
            mCatalogOpKey = getString("catalog_op_key", "")
            mStoreFormat = getString("store_format", "")
            mCatalogVersion = getString("catalog_version", "")
        }
        mPresenter = CatalogDetailPresenter(this)
        initComponents()
        initUi()
        initListeners()
    }

    private fun initComponents() {
        mToolBarTitleCatalog = findViewById(R.id.toolBarTitleCatalog)
        mToolBarDate = findViewById(R.id.toolBarDate)
        mCatalogDetailTabLayout = findViewById(R.id.catalogDetailTabLayout)
        mToolBarBackImageCatalog = findViewById(R.id.toolBarBackImageCatalog)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Only request code 102 asks the presenter to refresh; any other code is ignored.
            102 -> mPresenter.refresh()
        }
    }

    override fun showWelcomePage() {
        openWelcomePage(false)
    }

    /**
     * Init ui.
     */
    private fun initUi(){
        mToolBarTitleCatalog.text = mCatalogNameKey
        mToolBarDate.text = getString(R.string.catalog_date_validity_formator,DateUtils.formatDate(mCatalogStartDate),DateUtils.formatDate(mCatalogEndDate))
        val bundle = initBundle()
        // After recreation the fragment manager may already hold the list fragment in the
        // container, and reusing it avoids adding a second copy. Otherwise the field's own
        // instance gets the bundle and is added without a back stack entry.
        val restoredFragment = supportFragmentManager.findFragmentById(R.id.frameContainerDetail)
        if (restoredFragment is CatalogListFragment) {
            mListFragment = restoredFragment
        } else mListFragment.apply {
            arguments = bundle
        }.also {
            addFragment(supportFragmentManager = supportFragmentManager,fragment = it,containerViewId = R.id.frameContainerDetail,addToBackStack = false)
        }

        // Tabs are added before initListeners attaches the listener, so the automatic selection of
        // the first tab does not replace the list fragment already shown.
        mCatalogDetailTabLayout.addTab(mCatalogDetailTabLayout.newTab().setText(getString(R.string.catalog_tab_list)))
        mCatalogDetailTabLayout.addTab(mCatalogDetailTabLayout.newTab().setText(getString(R.string.catalog_tab_page)))

    }

    /**
     * Init listeners.
     */
    private fun initListeners(){
        mToolBarBackImageCatalog.setOnClickListener { onBackPressed() }
        mCatalogDetailTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener{
            override fun onTabReselected(tab: TabLayout.Tab) {}

            override fun onTabUnselected(tab: TabLayout.Tab) {}

            override fun onTabSelected(tab: TabLayout.Tab) {
                val bundle = initBundle()
                // Position 0 is the list tab, added first in initUi, and the same list instance is
                // reused each time.
                if (tab.position==0){
                    mListFragment.apply {
                        arguments = bundle
                    }.also {
                        replaceFragment(supportFragmentManager, it, R.id.frameContainerDetail, false)
                    }
                }else{
                    // Each selection of the page tab builds a new page fragment, unlike the reused
                    // list fragment.
                    mPageFragment = CatalogPageFragment().apply {
                        arguments  = bundle
                    }
                    replaceFragment(supportFragmentManager, mPageFragment, R.id.frameContainerDetail, false)
                    mPresenter.onPageTabSelected()
                }
            }

        })
        // Runs after initUi, so a restored list fragment, rather than the discarded default one,
        // gets this activity as its view.
        mListFragment.setCatalogDetailView(this)
    }

    /**
     * The keys differ from the intent's: the identifier goes under idCatalogs, and the start date
     * is not passed on.
     */
    private fun initBundle(): Bundle {
        return Bundle().apply {
            putString("idCatalogs",mCatalogIDKey)
            putString("catalog_name_key",mCatalogNameKey)
            putString("catalog_op_key",mCatalogOpKey)
            putString("catalog_version",mCatalogVersion)
            putString("store_format",mStoreFormat)
            putString("catalog_end_date_key",mCatalogEndDate)
        }
    }
    override fun notifySwitchPage() {
        // Selecting index 1 fires onTabSelected, which shows the page fragment; if that tab is
        // absent, the safe call does nothing.
        mCatalogDetailTabLayout.getTabAt(1)?.select()
    }
}
