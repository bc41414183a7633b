/*
 * Shows four tagline component variants from an inflated layout, and each one gets the same five
 * sample tabs. onCreate sets the binding root as the content view, then calls populateTaglines on
 * each variant in turn.
 */
package com.cysanex.fid.android.design.demo.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.cysanex.fid.android.design.components.widgets.TaglineComponent
import com.cysanex.fid.android.design.demo.R
import app.binding2.ActivityTaglineBinding

class TaglineActivity : AppCompatActivity() {

    /**
     * This is lazy, so layoutInflater is first used when onCreate reads binding, after
     * super.onCreate has run.
     */
    val binding by lazy { ActivityTaglineBinding.inflate(layoutInflater) }

    /**
     * Tabs are appended and never cleared, so two calls on one component leave it with ten tabs.
     */
    fun populateTaglines(compo: TaglineComponent) {
        with(compo) {
            // Each tagline entry gets its own freshly created tab
            addTab(newTab().setText(R.string.tagline_sample_text))

            addTab(newTab().setText(R.string.tagline_sample_text))
            addTab(newTab().setText(R.string.tagline_sample_text))
            addTab(newTab().setText(R.string.tagline_sample_text))
            addTab(newTab().setText(R.string.tagline_sample_text))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        with(binding) {
            arrayOf(
                defaultTaglineComponent,
                colorizedTaglineComponent,
                roundedTaglineComponent,
                roundedWithBackgroundTaglineComponent
            ).forEach {
                populateTaglines(it)
            }
        }
    }
}
