/*
 * Shows a horizontal pager of four brand images with two page indicator controls, a light one and
 * a dark one, both bound to the same pager. An inline adapter maps each position to a drawable
 * resource id and hands it to a view holder built from an item binding.
 */
package com.cysanex.fid.android.design.demo.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding4.ImageOnlyItemBinding
import app.design.config.R
import app.binding2.PageControlsBinding

class PageControlsActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = PageControlsBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)

        // Setup adapter
        binding.pager.adapter = object : RecyclerView.Adapter<ImageViewHolder>() {

            var list: List<Int> = listOf(
                R.drawable.ds_br_carrefour_without_title,
                R.drawable.ds_br_carrefour_bio,
                R.drawable.ds_br_carrefour_drive,
                R.drawable.ds_br_carrefour_with_title,
            )

            override fun getItemCount(): Int = list.size

            override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
                // Position runs from 0 to list.size minus one, as reported by getItemCount.
                holder.setImage(list[position])
            }

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
                // Passing the parent supplies the layout params, and false leaves the attaching to
                // the RecyclerView.
                val itemBinding = ImageOnlyItemBinding.inflate(LayoutInflater.from(this@PageControlsActivity), parent, false)
                return ImageViewHolder(itemBinding)
            }
        }

        // Setup page controls
        binding.lightControls.attachViewPager(binding.pager)
        // Both controls follow one pager, so swiping updates them together.
        binding.darkControls.attachViewPager(binding.pager)
    }
}
