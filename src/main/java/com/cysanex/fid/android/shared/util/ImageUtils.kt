/*
 * Wraps Glide image loads and a few bitmap helpers. Every URL load first turns the string into a
 * GlideUrl that carries one shared User-Agent header, then binds the request to a context,
 * fragment or view and applies any placeholder or cache options. The bitmap helpers turn decoded
 * bytes grey, rescale images, save them to app-private storage and draw drawables into map marker
 * icons.
 */
package com.cysanex.fid.android.shared.util

import shared.R
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import java.io.File
import java.io.IOException
import androidx.appcompat.content.res.AppCompatResources

object ImageUtils {
    const val userAgentName = "RetailApp"
    /**
     * Built once on first use, then reused by every GlideUrl that toGlideUrl creates.
     */
    val userAgentHeader: LazyHeaders by lazy { LazyHeaders.Builder().addHeader("User-Agent", userAgentName).build() }

    /**
     * Decodes only the first length bytes, then draws them through a zero-saturation colour matrix
     * onto a new ARGB_8888 bitmap of the same size, so the decoded original is not changed.
     */
    fun toGrayscale(imageByteArray: ByteArray, length: Int): Bitmap {
        val original = BitmapFactory.decodeByteArray(imageByteArray, 0, length)
        val width: Int = original.width
        val height: Int = original.height
        val outputBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        // Create a Canvas with the output Bitmap
        val canvas = Canvas(outputBitmap)

        // Create a Paint with a ColorMatrix that desaturates the colors
        val paint = Paint()
        val colorMatrix = ColorMatrix()
        // Saturation 0 gives each pixel equal red, green and blue values from its luminance and
        // keeps its alpha.
        colorMatrix.setSaturation(0f)
        val colorMatrixFilter = ColorMatrixColorFilter(colorMatrix)
        paint.colorFilter = colorMatrixFilter

        // Draw the original image onto the Canvas using the desaturating Paint
        canvas.drawBitmap(original, 0f, 0f, paint)

        return outputBitmap
    }

    /**
     * centerCrop scales the image to fill the view and crops what overflows, and the load follows
     * the lifecycle of the view's context.
     */
    fun loadUrl(url: String, imageView: ImageView) {
        Glide.with(imageView.context)
                .load(url.toGlideUrl())
                .centerCrop()
                .into(imageView)
    }

    fun loadResource(context: Context, resId: Int, imageView: ImageView, @DrawableRes placeholderResId: Int) {
        Glide.with(context)
                .load(resId)
                .apply(RequestOptions().placeholder(placeholderResId))
                .into(imageView)
    }

    fun loadUrlWithPlaceholder(context: Context, url: String, imageView: ImageView, @DrawableRes placeholderResId: Int) {
        Glide.with(context)
                .load(url.toGlideUrl())
                .apply(RequestOptions().placeholder(placeholderResId))
                .into(imageView)
    }

    /**
     * Hands the drawable to callback instead of a view, and DrawableCallbackTarget ignores failed
     * and cleared loads, so callback runs only when a load succeeds.
     */
    fun loadUrlWithCallback(
            context: Context,
            url: String,
            diskCacheStrategy: DiskCacheStrategy = DiskCacheStrategy.AUTOMATIC,
            callback: (Drawable) -> Unit
    ) {
        Glide.with(context)
                .load(url.toGlideUrl())
                .diskCacheStrategy(diskCacheStrategy)
                .into(DrawableCallbackTarget(callback))
    }

    /**
     * Binding to the fragment lets Glide pause and cancel the load along with the fragment's
     * lifecycle.
     */
    fun loadUrlFromFragment(fragment: Fragment, url: String, imageView: ImageView) {
        Glide.with(fragment)
                .load(url.toGlideUrl())
                .into(imageView)
    }

    fun loadUrlFromFragmentWithPlaceholder(fragment: Fragment, url: String, imageView: ImageView, @DrawableRes placeholderResId: Int) {
        Glide.with(fragment)
                .load(url.toGlideUrl())
                .apply(RequestOptions().placeholder(placeholderResId))
                .into(imageView)
    }

    fun loadUrlUsingViewContext(url: String, imageView: ImageView) {
        Glide.with(imageView.context)
                .load(url.toGlideUrl())
                .into(imageView)
    }

    fun loadUrlWithPlaceholderFromView(url: String, imageView: ImageView, @DrawableRes placeholderResId: Int) {
        Glide.with(imageView)
                .load(url.toGlideUrl())
                .apply(RequestOptions().placeholder(placeholderResId))
                .into(imageView)
    }

    /**
     * Returns options for callers to apply themselves; DiskCacheStrategy.ALL caches both the
     * source image and the transformed image.
     */
    fun createFitCenterOptions(placeholderResId: Int): RequestOptions = RequestOptions()
            .placeholder(placeholderResId)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .fitCenter()

    /**
     * Passing false as the filter skips bilinear filtering, so pixels are sampled, not smoothed.
     */
    fun scaleBitmap(bitmap: Bitmap, width: Int, height: Int): Bitmap {
        return Bitmap.createScaledBitmap(bitmap, width, height, false)
    }

    /**
     * Writes under filesDir/OneApp/Images and returns the file path, or an empty string on
     * IOException. The quality is part of the name: imageName "logo" with the default 95 gives
     * logo_95.jpg, so different qualities go to separate files.
     */
    fun saveBitmap(
            context: Context,
            bitmap: Bitmap,
            imageName: String,
            formatCompression: Bitmap.CompressFormat = Bitmap.CompressFormat.JPEG,
            quality: Int = 95
    ): String {
        return try {
            val folder = File(context.filesDir, "OneApp${File.separator}Images")
            if (!folder.exists()) {
                folder.mkdirs()
            }
            val imageFile = File(folder, "${imageName}_$quality.jpg")
            imageFile.setWritable(true)
            // use closes the stream after compress, and the block's last expression, the path,
            // becomes the method's return value.
            imageFile.outputStream().use {
                imageFile.setReadOnly()
                bitmap.compress(formatCompression, quality, it)
                imageFile.path
            }
        } catch (e: IOException) {
            ""
        }

    }

    // An empty URL yields no model, so Glide loads nothing
    private fun String.toGlideUrl(): GlideUrl? = if (isNotEmpty()) GlideUrl(this, userAgentHeader) else null

    /**
     * Draws the drawable at the width_marker by height_marker dimensions into a bitmap of the same
     * size for a map marker; the !! throws if the resource yields no drawable.
     */
    fun createMarkerIcon(context: Context, @DrawableRes resource: Int): BitmapDescriptor {
        val vectorDrawable = AppCompatResources.getDrawable(context, resource)!!
        vectorDrawable.setBounds(0, 0, context.resources.getDimension(R.dimen.width_marker).toInt(), context.resources.getDimension(R.dimen.height_marker).toInt())

        val bitmap = Bitmap.createBitmap(
                context.resources.getDimension(R.dimen.width_marker).toInt(),
                context.resources.getDimension(R.dimen.height_marker).toInt(),
                Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        vectorDrawable.draw(canvas)
        return BitmapDescriptorFactory.fromBitmap(bitmap)
    }

    /**
     * Works like createMarkerIcon, but takes its size from the drawable's intrinsic width and
     * height.
     */
    fun createIntrinsicMarkerIcon(context: Context, @DrawableRes resource: Int): BitmapDescriptor {
        val vectorDrawable = AppCompatResources.getDrawable(context, resource)!!
        vectorDrawable.setBounds(0, 0, vectorDrawable.intrinsicWidth, vectorDrawable.intrinsicHeight)

        val bitmap = Bitmap.createBitmap(
                vectorDrawable.intrinsicWidth,
                vectorDrawable.intrinsicHeight,
                Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        vectorDrawable.draw(canvas)
        return BitmapDescriptorFactory.fromBitmap(bitmap)
    }

    /**
     * A Glide target that passes on only a ready drawable; it holds no view, so onLoadCleared has
     * nothing to release.
     */
    class DrawableCallbackTarget(private val callback: (Drawable) -> Unit) : CustomTarget<Drawable>() {

        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
            callback.invoke(resource)
        }

        override fun onLoadCleared(drawable: Drawable?) {
        }

        override fun onLoadFailed(drawable: Drawable?) {
        }
    }

}
