/*
 * Shows a product's images in a swipeable pager with a tab indicator and a close button. The
 * product and an image host name arrive as extras on the launching intent. onCreate reads them
 * first, then builds the pager adapter from the images and links the tabs to the pager. It then
 * wires the close button last.
 */
package com.cysanex.fid.android.ecommerce.product.ui.activities

import android.os.Bundle
import android.support.design.widget.TabLayout
import android.support.v4.view.ViewPager
import android.support.v7.app.AppCompatActivity
import android.widget.ImageView

import com.cysanex.fid.android.R
import com.cysanex.fid.android.app.ActivityNavigator
import com.cysanex.fid.android.ecommerce.product.domain.data.pojo.ProductDetailEcom
import com.cysanex.fid.android.ecommerce.product.ui.adapters.ProductImagesAdapter

class ProductImagesActivity: AppCompatActivity() {

    private lateinit var product: ProductDetailEcom
    private lateinit var productHostName: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_product_images)
        intent?.let {
            // The extras must be read before product.images is used below, because both properties
            // are lateinit and reading one unset throws.
            product = intent.getSerializableExtra("product_detail") as ProductDetailEcom
            productHostName = intent.getStringExtra("product_host_name")
        }

        product.images?.let {
            findViewById<ViewPager>(R.id.pdpImgsViewPager).apply {
                // The first image is skipped
                adapter = ProductImagesAdapter(it.subList(1, it.size), productHostName)
            }

            // Passing true makes the tabs follow later adapter changes; it runs after the adapter
            // is set so the tabs match the pages.
            findViewById<TabLayout>(R.id.tab_layout).setupWithViewPager(findViewById(R.id.pdpImgsViewPager), true)
        }

        initListeners()
    }

    private fun initListeners() {
        findViewById<ImageView>(R.id.ic_close).setOnClickListener {
            // Closes the activity with the no_change animation as both enter and exit.
            ActivityNavigator.FragmentTransactionHelper.closeActivity(this@ProductImagesActivity, 0, R.anim.no_change, R.anim.no_change)
        }
    }
}
