/*
 * This screen hosts a single CarrefourPayFragment in its container and sets up the shared toolbar
 * with the landing-page title. The fragment's flag is true when the launching intent's extras
 * contain the IS_IN_SERVICE_ACCOUNT key. The back icon simply finishes the activity.
 */
package com.cysanex.fid.android.carrefourpay.ui.activities

import android.content.Context
import android.os.Bundle
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.cysanex.fid.android.R
import com.cysanex.fid.android.app.extensions.replaceFragment
import com.cysanex.fid.android.carrefourpay.ui.fragments.CarrefourPayFragment
import com.cysanex.fid.android.loyalty.ui.views.ToolBarAttachCardView

class LandingPageCarrefourPayActivity : AppCompatActivity() {

    private lateinit var backImage: ImageView
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_landing_page)
        initUi()
        backImage = findViewById(R.id.ic_back)!!
        backImage.setOnClickListener {
            finish()
        }

    }

    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(newBase)
        // SplitCompat.installActivity lets this activity reach code and resources from dynamic
        // feature modules installed on demand; it has to run after super.attachBaseContext.
        com.google.android.play.core.splitcompat.SplitCompat.installActivity(this)

    }

    private fun initUi() {
        backImage = findViewById(R.id.ic_back)!!
        val mToolbar = findViewById<Toolbar>(R.id.loyaltyToolbar)
        ToolBarAttachCardView.initToolbar(mToolbar!!)
        ToolBarAttachCardView.setTitleToolBar(getString(R.string.landing_page_cpay_tool_bar_title))
        val manager = supportFragmentManager
        // Only the presence of the key is checked, so an extra whose value is false still gives
        // true; when there are no extras, the null-safe call gives null, which compares as false.
        val isInServiceAccount = intent.extras?.containsKey("IS_IN_SERVICE_ACCOUNT") == true

        replaceFragment(manager,CarrefourPayFragment.newInstance(isInServiceAccount),R.id.frame_container_fragment,false)


    }


}
