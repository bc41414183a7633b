/*
 * Builds the product button demo view, in which every MaterialButton that is a direct child of the
 * root switches between a loading state and its normal look on each click. bindButtonClick saves
 * the button's icon, text, icon gravity and icon padding, turns loading on, then replaces its own
 * click listener with one that calls restoreButton. restoreButton passes those saved values back
 * to setLoading(false) and reinstalls bindButtonClick, so the two listeners take turns for as long
 * as the view lives.
 */
package com.cysanex.fid.android.design.demo.ui

import android.app.Activity
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.view.children
import com.cysanex.fid.android.design.components.extension.setLoading
import com.google.android.material.button.MaterialButton
import app.binding2.ProductButtonBinding as ComponentProductButtonBinding

fun Activity.getProductButtonDemoView(): View =
    inflateBinding(ComponentProductButtonBinding::inflate) { binding ->
        binding.favButton.isChecked = true

        // Only direct children of the root are visited, so a MaterialButton nested inside another
        // layout gets no listener.
        binding.root.children.forEach { view ->
            if (view is MaterialButton) {
                view.setOnClickListener { bindButtonClick(view, it) }
            }
        }
    }

private fun bindButtonClick(buttonView: View, view: View) = with(buttonView as MaterialButton) {
    // These four values are read before setLoading(true) runs, so the look from before loading is
    // what restoreButton later hands back.
    val missionDrawable = icon
    val missionText = text.toString()
    val missionIconGravity = iconGravity
    val missionIconPadding = iconPadding

    setLoading(true)
    // The next click restores the button's original look
    buttonView.setOnClickListener { restoreButton(buttonView, missionDrawable, missionText, missionIconGravity, missionIconPadding, it) }
}

/**
 * Each call captures its own saved values, so every button restores its own icon and text even
 * when several are loading at once.
 */
private fun restoreButton(
    buttonView: View,
    missionDrawable: Drawable?,
    missionText: String,
    missionIconGravity: Int,
    missionIconPadding: Int,
    view: View,
): Unit = (buttonView as MaterialButton).setLoading(
    false,
    missionDrawable,
    missionText,
    missionIconGravity,
    missionIconPadding
).also { buttonView.setOnClickListener { bindButtonClick(buttonView, it) } }
