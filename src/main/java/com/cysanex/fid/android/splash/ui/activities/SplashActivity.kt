/*
 * Runs the splash screen. onCreate builds a SplashPresenter on this activity's lifecycle, starts
 * it with the application context, and then fills the app-info and environment labels. onStart
 * attaches the view, and onNewIntent forwards new intents to the presenter. When goToHomePage is
 * invoked through ISplashView, a Timer opens the home screen after HOME_SCREEN_START_DELAY. onStop
 * cancels that timer, so leaving early drops the pending navigation.
 */
package com.cysanex.fid.android.splash.ui.activities

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.cysanex.fid.android.R
import com.cysanex.fid.android.app.extensions.startHomeActivity
import com.cysanex.fid.android.core.type.AppEnvironment
import com.cysanex.fid.android.core.util.AppInfo
import com.cysanex.fid.android.splash.presentation.presenters.SplashPresenter
import java.util.Timer
import java.util.TimerTask

class SplashActivity : AppCompatActivity(), ISplashView {

    /**
     * timer will be active between 2 seconds.
     */
    private var timer: Timer? = null

    /**
     * Assigned in onCreate, which runs before onStart and onNewIntent, so both can use it without
     * a null check.
     */
    private lateinit var mPresenter: SplashPresenter

    /*****************************************************************************************
     * STATES
     ***************************************************************************************** */

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        mPresenter = SplashPresenter(this, lifecycle)
        mPresenter.start(applicationContext)
        // Must come after the presenter is created, because initUi asks the presenter for the
        // environment.
        initUi()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        mPresenter.handleIntent(intent)
    }

    override fun onStart() {
        super.onStart()
        mPresenter.attachView(this)
    }

    override fun onStop() {
        // Cancels before super.onStop, so a scheduled home launch does not fire once the screen is
        // stopped.
        timer?.cancel()
        super.onStop()
    }

    /*****************************************************************************************
     * NAVIGATION
     ***************************************************************************************** */

    override fun goToHomePage() {
        timer = Timer().apply {
            schedule(object : TimerTask() {
                override fun run() {
                    // Runs on the Timer's own background thread, not the main thread.
                    startHomeActivity()
                }
            }, HOME_SCREEN_START_DELAY)
        }
    }

    /*****************************************************************************************
     * ANDROID UI
     ***************************************************************************************** */

    companion object {
        /**
         * Delay in milliseconds: 2000L is two seconds.
         */
        private const val HOME_SCREEN_START_DELAY = 2000L
    }

    private fun initUi() {
        findViewById<TextView>(R.id.text_splash_app_info).text = AppInfo.infoText
        // Production leaves the environment label empty by setting null text. Any other
        // environment shows the string from its labelRes.
        findViewById<TextView>(R.id.text_splash_app_env).text =
            if (mPresenter.getEnvironment() == AppEnvironment.Production) null else getString(mPresenter.getEnvironment().labelRes)
    }
}
