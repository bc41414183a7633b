/*
 * Shows a screen whose whole content is the inflated item view layout.
 */
package com.cysanex.fid.android.design.demo.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.binding2.ActivityItemViewBinding

class ItemViewActivity : AppCompatActivity() {

    /**
     * lazy defers inflation until onCreate first reads it, once layoutInflater is available.
     */
    val binding: ActivityItemViewBinding by lazy {
        ActivityItemViewBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)
    }
}
