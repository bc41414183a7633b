/*
 * Shows the current-offer widget. onCreate sets the lazily inflated layout as content, then asks
 * the widget to load a placeholder image by URL.
 */
package com.cysanex.fid.android.design.demo.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.binding2.CurrentOfferBinding

class CurrentOfferActivity : AppCompatActivity() {

    private val binding: CurrentOfferBinding by lazy {
        CurrentOfferBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        loadImage()
    }

    private fun loadImage() {
        binding.currentOffer.loadImage("https://via.placeholder.com/320x180.png")
    }
}
