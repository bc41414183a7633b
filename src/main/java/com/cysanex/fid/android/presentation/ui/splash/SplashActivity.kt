package com.cysanex.fid.android.presentation.ui.splash

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.cysanex.fid.android.databinding.ActivitySplashBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * Launcher activity: hosts the splash navigation graph, whose first screen is [SplashFragment].
 */
@AndroidEntryPoint(AppCompatActivity::class)
class SplashActivity : Hilt_SplashActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ActivitySplashBinding.inflate(layoutInflater).root)
    }
}
