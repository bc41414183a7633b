/*
 * Shows the detail screen for one catalog product. onCreate inflates the layout and copies the
 * "product_name_key" extra into productName. initUi then puts that name in the toolbar, hides the
 * date and adds the detail fragment, passing it the same extras. initListener makes the toolbar
 * back image act like the system back button.
 */
package com.cysanex.fid.android.catalogs.ui.activity.catalogproductdetail

import android.os.Bundle
import android.view.View

import com.cysanex.fid.android.R
import com.cysanex.fid.android.app.extensions.addFragment
import com.cysanex.fid.android.app.ui.BaseActivity
import com.cysanex.fid.android.catalogs.ui.fragments.catalogproductdetail.CatalogProductDetailFragment

import kotlinx.android.synthetic.main.activity_catalog_product_detail.*

class CatalogProductDetailActivity : BaseActivity() {

    // Stays empty when the intent has no "product_name_key" extra, so the toolbar title is then
    // blank.
    private var productName: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_catalog_product_detail)
        if (intent.extras?.containsKey("product_name_key") == true) {
            productName = intent.getStringExtra("product_name_key") as String
        }
        // initUi must run after productName is read, because it copies the field into the toolbar
        // title once and does not refresh it.
        initUi()
        initListener()
    }

    private fun initUi() {
        toolBarTitleCatalog.text = productName
        toolBarDate.visibility = View.GONE
        // The fragment gets the activity's own extras, or an empty Bundle when there are none, so
        // it sees the same keys the activity was started with.
        addFragment(
            supportFragmentManager,
            CatalogProductDetailFragment.newInstance(intent.extras ?: Bundle()),
            R.id.frameContainerDetail,
            false
        )
    }

    private fun initListener() {
        toolBarBackImageCatalog.setOnClickListener { onBackPressed() }
    }
}
