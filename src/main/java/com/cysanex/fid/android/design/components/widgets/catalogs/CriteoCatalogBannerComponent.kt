/*
 * A banner that loads an image from a URL with Glide into its inner image view and makes the whole
 * banner clickable. Each bind starts a new load and replaces the click listener, so the last bound
 * model decides what a click does.
 */
package com.cysanex.fid.android.design.components.widgets.catalogs

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import app.design.config.R
import app.ui.binding4.CriteoCatalogBannerBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import kotlin.jvm.JvmOverloads

@StabilityInferred(parameters = 0)
class CriteoCatalogBannerComponent @JvmOverloads constructor(
	viewContext: Context,
	attrs: AttributeSet? = null,
	defStyleAttr: Int = 0,
): ConstraintLayout(viewContext, attrs, defStyleAttr) {

	data class UiModel(
		val bannerUrl: String,
		val onClick: (() -> Unit)?,
	)

	private val binding: CriteoCatalogBannerBinding =
		CriteoCatalogBannerBinding.inflate(LayoutInflater.from(viewContext), this)

	private fun onBannerClick(model: UiModel, view: View) {
		model.onClick?.invoke()
	}

	fun bind(model: UiModel) {
		// Glide.with(context) ties the request to this view's context. DiskCacheStrategy.DATA
		// keeps the downloaded source data on disk for reuse.
		Glide.with(context)
			.load(model.bannerUrl)
			.placeholder(R.drawable.background_round_gray)
			.diskCacheStrategy(DiskCacheStrategy.DATA)
			.into(object: CustomTarget<Drawable>() {
				// The custom target sets the loaded drawable on binding.criteoBanner by hand, not
				// on this layout.
				override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
					binding.criteoBanner.setImageDrawable(resource)
				}

				// When the request is cleared, the placeholder is shown so the view does not keep
				// a released drawable.
				override fun onLoadCleared(placeholder: Drawable?) {
					binding.criteoBanner.setImageDrawable(placeholder)
				}
				// On failure nothing changes, and the view keeps whatever drawable it showed
				// before.
				override fun onLoadFailed(errorDrawable: Drawable?) { }
			})
		// The whole banner is clickable. If onClick is null, taps do nothing.
		setOnClickListener { view -> onBannerClick(model, view) }
	}

}
