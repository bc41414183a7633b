/*
 * Hosts the demo app. It inflates the root view binding, sets it as the content, then fills its
 * Compose placeholder with the themed demo content.
 */
package com.cysanex.fid.android.design.demo

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.binding2.ActivityRootBinding
import com.cysanex.fid.android.design.theme.oneAppTheme

class MainActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val rootBinding = ActivityRootBinding.inflate(layoutInflater)
        setContentView(rootBinding.root)
        initUi(rootBinding)
    }

    fun initUi(rootBinding: ActivityRootBinding) {
        rootBinding.composePlaceholder.setContent{
            oneAppTheme {
                DemoAppContent {
                    // Passed to DemoAppContent as its trailing lambda; calling it finishes this
                    // activity.
                    finish()
                }
            }
        }
    }
}
