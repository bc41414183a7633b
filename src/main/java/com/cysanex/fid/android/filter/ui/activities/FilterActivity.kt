/*
 * Screen for both the store and coupon filters: it shows a filter fragment built from the
 * launching intent's extras and sends a result back to the caller when the filter is cleared.
 */
package com.cysanex.fid.android.filter.ui.activities

import android.os.Bundle
import com.cysanex.fid.android.OneAppApplication
import com.cysanex.fid.android.R
import com.cysanex.fid.android.app.extensions.addFragment
import com.cysanex.fid.android.app.ui.BaseActivity
import com.cysanex.fid.android.common.model.IDataModel
import com.cysanex.fid.android.filter.ui.fragments.FilterFragments
import kotlinx.android.synthetic.main.activity_filter.*

/***
 * Common Activity for the store and coupon filters
 */
class FilterActivity : BaseActivity() {

    companion object {
        const val FILTER_CODE_REQUEST = 789
        const val CODE_OK = 1234
        const val FILTER_ITEM_LIST_KEY = "filter_item_list_key"
        const val FILTER_TYPE_KEY = "filter_type_key"
        const val FILTER_SELECTED_KEY = "filter_selected"
    }

    enum class FilterType(val type : Int) : IDataModel {
        STORE_FILTER(0),
        COUPON_FILTER(1);
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before initListener, because the synthetic backButton and
        // trashButton views come from it.
        setContentView(R.layout.activity_filter)
        initUI()
        initListener()
    }

    override fun onResume() {
        super.onResume()
        OneAppApplication.instance.showLoginView(this)
    }

    private fun initUI() {
        // The intent must carry extras, because a launch without them makes this cast throw.
        supportFragmentManager.addFragment(FilterFragments.newInstance(intent.extras as Bundle), R.id.frame_container_store)
    }

    private fun initListener() {
        backButton.setOnClickListener { onBackPressed() }
        trashButton.setOnClickListener{
            // The result holds an empty map under FILTER_ITEM_LIST_KEY, so the caller gets no
            // filter items. It is returned with CODE_OK, so callers must compare against that
            // value and not the platform RESULT_OK.
            intent.putExtra(FILTER_ITEM_LIST_KEY, HashMap<String,Any>())
            setResult(CODE_OK,intent)
            finish()
        }
    }

}
