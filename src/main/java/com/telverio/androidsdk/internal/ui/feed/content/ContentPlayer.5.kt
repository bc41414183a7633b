/*
 * Hosts one feed story inside a ConstraintLayout: a video player with a title, a thumbnail, a
 * progress bar and shopping overlays on top. bindStory sets the video source and the story info.
 * addShoppingInteraction scales each shopping overlay from a 375×667 design frame to the player's
 * size, pins it under the player's top edge and wires its callbacks to the bottom sheet, the cart
 * and the tracking events. setContentVisible fades the overlay views and uses VisibilityListener
 * to settle their final visibility, which depends on the shared isStoryInfoEnabled flag.
 * interactionViews must be initialized before any overlay is added or postInteractions runs.
 * loadBackground requests the poster image, taking its path from chapterViewer and its corner
 * factor from state.
 */
package com.telverio.androidsdk.internal.ui.feed.content

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.i0_2
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.telverio.androidsdk.internal.JOINGraph
import com.telverio.androidsdk.internal.data.model.JOINTrackingEvent
import com.telverio.androidsdk.internal.data.model.ShoppingInteraction
import com.telverio.androidsdk.internal.ui.DimensionUtils
import com.telverio.androidsdk.internal.ui.feed.content.chapter.SegmentedProgressView
import com.telverio.androidsdk.internal.ui.feed.interaction.InteractionView
import com.telverio.androidsdk.internal.ui.feed.interaction.shopping.ShoppingItemView
import com.telverio.androidsdk.internal.ui.feed.interaction.shopping.ShoppingListView
import com.telverio.androidsdk.internal.ui.feed.interaction.shopping.ShoppingView
import com.telverio.androidsdk.internal.ui.feed.interaction.shopping.component.ShoppingBottomSheetView
import analytics.FeedConfiguration
import stories.FeedItem
import ef.p_2
import androidx.annotation.OptIn
import androidx.media3.common.util.UnstableApi

@OptIn(markerClass = [UnstableApi::class])
class ContentPlayer(context: Context) : ConstraintLayout(context) {

    // Utils
    private var handler: Handler? = null
    /**
     * Set to the current wall-clock time each time a shopping overlay is scrolled.
     */
    var lastTimestamp: Long = 0
    private var lastEventTime: Long = 0
    /**
     * Set by bindStory and read by VisibilityListener, so the thumbnail and title stay GONE
     * through fades when story info is off.
     */
    private var isStoryInfoEnabled: Boolean = true
    private val startTime: Long
    /**
     * Provides the posterPath and timestamp that loadBackground puts into the poster request.
     */
    var chapterViewer: FeedItem? = null
    /**
     * Starts as a default FeedConfiguration; loadBackground reads cornerRadius from it.
     */
    private var state: FeedConfiguration = FeedConfiguration()
    var isPrepared: Boolean = false
    /**
     * When true, postInteractions does nothing.
     */
    var isDetached: Boolean = false
    private val titleView: TextView
    val thumbnailView: ImageView
    /**
     * lateinit, so reading it before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var eventCallback: (JOINTrackingEvent, String, String) -> Unit

    // Player
    private val playerView: PlayerView
    private val playerComponent: ExoPlayer
    private val exoPlayer: ExoPlayer
    private val controller: ContentPlayerController
    private val progressView: SegmentedProgressView

    // Interactions
    private lateinit var interactionViews: MutableList<InteractionView>
    /**
     * A single set is reused for every overlay; it is re-cloned from the layout before each use,
     * so constraints from an earlier pass are replaced, not kept.
     */
    private val constraintSet: ConstraintSet
    private var initialY: Float = 0f
    private val backgroundView: View

    /**
     * Width scales by screenWidth/375 and height by screenHeight/667. Example: position 200×100 in
     * a 750×1334 player gives scaleX 2.0, width (200-16)*2 = 368 and height 100*2 = 200.
     */
    private fun addShoppingInteraction(interaction: ShoppingInteraction, playerDimension: Pair<Int, Int>) {
        // With no data, no view is added and no callbacks are registered.
        val data = interaction.data ?: return
        // A null product list counts as zero, so the whole method adds nothing.
        val productCount = data.products?.size ?: 0

        if (productCount > 0) {
            // Parse dimensions from interaction data
            var width = interaction.position?.width?.toInt() ?: 0
            var height = interaction.position?.height?.toInt() ?: 0

            // Calculate scaling factor
            val screenWidth = playerDimension.first
            val screenHeight = playerDimension.second
            val designWidth = 375.0
            val designHeight = 667.0
            val scaleX = (screenWidth / designWidth).toFloat()
            width = ((width-16) * scaleX).toInt()
            height = (height * (screenHeight / designHeight)).toInt()
            // Determine which view type to use
            val shoppingView: ShoppingView
            // Several products get width 0, which ConstraintLayout treats as match-constraint, so
            // the list spans the player between the START and END links below; one product keeps
            // the scaled fixed width.
            if (productCount > 1) {
                // Use ShoppingListView for multiple products
                shoppingView = ShoppingListView(context, scaleX)
                val params = LayoutParams(
                    0, height
                )
                shoppingView.layoutParams = params
            } else {
                shoppingView = ShoppingItemView(context, scaleX)
                val params = LayoutParams(
                    width, height
                )
                shoppingView.layoutParams = params
            }

            // Set listener for views
            shoppingView.setOnBottomSheetOpen { product ->
                val bottomSheet = ShoppingBottomSheetView(context, product, data, playerDimension.first)

                // A new bottom sheet is built each time a product opens one, and these listeners
                // are bound to that instance only.
                bottomSheet.setOnCloseListener {
                    shoppingView.animateCloseBottomSheet()
                }

                // The overlay starts closing at once, and the cart step runs 500 ms later on the
                // main looper.
                bottomSheet.setOnAddToCartListener { currentProduct, selectedVariant, _ ->
                    shoppingView.animateCloseBottomSheet()

                    Handler(Looper.getMainLooper()).postDelayed({
                        val variants = currentProduct.variants

                        // With null or empty variants, nothing happens after the delay: no cart
                        // call and no animateClose.
                        if (variants != null && variants.isNotEmpty()) {
                            // Determine the first available variant
                            val firstAvailableVariant =
                                variants.firstOrNull { it.available == true } ?: variants[0]

                            // Each field has its own fallback chain. The price tries the selected
                            // variant, then the product, then a literal; the variant id tries the
                            // selected variant, then the product's selectedVariantId, then
                            // firstAvailableVariant.
                            val productJson = createProductJSON(
                                productName = currentProduct.name ?: "Default Product Name",
                                productImage = currentProduct.asset?.url
                                    ?: currentProduct.variants?.get(0)?.asset?.url
                                    ?: "https://assets.example/default-product.jpeg",
                                productPrice = selectedVariant?.price?.formatted
                                    ?: currentProduct.price?.formatted ?: "0.00",
                                productCurrency = currentProduct.price?.currency ?: "USD",
                                productLink = currentProduct.link ?: "https://example.com/default-product-link",
                                variantId =  selectedVariant?.id
                                    ?: currentProduct.selectedVariantId
                                    ?: firstAvailableVariant.id,
                                productId = currentProduct.id ?: "default_product_id"
                            )

                            // feedListener is destructured into four parts, and only addToCart is
                            // called, with the JSON and a variant id resolved in the same order as
                            // variantId.
                            feedListener?.let { (ctx, trackEvent, addToCart, openProduct) ->
                                addToCart(productJson, selectedVariant?.id?:currentProduct.selectedVariantId?: firstAvailableVariant.id.toString())
                            }
                            // The sheet closes only after the cart callback has returned.
                            bottomSheet.animateClose()
                        }
                    }, 500)
                }

                // Recomputes the overlay's size from the full interaction data and the same scale
                // each time a variant changes.
                bottomSheet.setOnVariantSelectedListener { product, variant ->
                    // Update ShoppingView's item with the modified product and its variants
                    updateShoppingItemSize(data, productCount, shoppingView!!, playerDimension, scaleX)
                }

                // Sent each time a sheet opens. The final price comes from the first variant, not
                // from the selected one.
                feedListener?.trackEvent(
                    JOINTrackingEvent.EVENT_PRODUCT_DETAILS_VIEW,
                    mapOf(
                        "interaction_id" to interaction.id,
                        "interaction_type" to interaction.type,
                        "product_id" to product.id,
                        "product_price" to product.price?.value,
                        "product_base_price" to product.price?.value,
                        "product_final_price" to (product.variants?.firstOrNull()?.price?.value),
                        "currency" to product.price?.currency
                    )
                )

                bottomSheet.show()
                // Runs after show(), and setPlaybackState is called only after the story is marked
                // blocked.
                applyStoryIsBlocked(true)
                setPlaybackState()
            }

            // Scrolling saves the time, marks playback as pending a resume and resets progress, in
            // that order.
            shoppingView.setOnShoppingScrolled {
                lastTimestamp = System.currentTimeMillis()
                setResumePending(true)
                resetProgress()
            }

            shoppingView.setOnProductLoaded { product ->
                feedListener?.trackEvent(
                    JOINTrackingEvent.EVENT_PRODUCT_LOADED,
                    mapOf(
                        "interaction_id" to interaction.id,
                        "interaction_type" to interaction.type,
                        "product_id" to product.productId,
                        "product_price" to product.price,
                        "product_base_price" to product.price,
                        "product_final_price" to product.finalPrice,
                        "currency" to product.currency
                    )
                )
            }

            // Handle visible products
            shoppingView.setOnProductView { product ->
                feedListener?.trackEvent(
                    JOINTrackingEvent.EVENT_PRODUCT_VIEW,
                    mapOf(
                        "interaction_id" to interaction.id,
                        "interaction_type" to interaction.type,
                        "product_id" to product.productId,
                        "product_price" to product.price,
                        "product_base_price" to product.price,
                        "product_final_price" to product.finalPrice,
                        "currency" to product.currency
                    )
                )
            }

            // Handle product view engage
            shoppingView.setOnProductEngage { product ->
            }

            shoppingView.setOnInteractionVisible {
                // The elapsed-time update is posted to JOINGraph.handler instead of running inside
                // the callback.
                JOINGraph.handler.post { updateTimeElapsed() }
            }

            shoppingView.setOnInteractionExit {
                JOINGraph.handler.post { updateTimeElapsed() }
            }

            // Apply shopping view configuration
            shoppingView.apply {
                // ConstraintSet refers to views by id, so each overlay needs a unique one before
                // connect is called.
                id = generateViewId()
                setInteractionId(interaction.id ?: "")
                // Overlays start hidden.
                visibility = View.GONE
                clipToPadding = false
                clipChildren = false
                setData(data)
                // The view must be a child before constraintSet.clone, because clone and applyTo
                // act only on the layout's current children.
                this@ContentPlayer.addView(this)
                interactionViews.add(this)
                // Configure positioning
                setPosition(Pair(
                    interaction.position?.left,
                    interaction.position?.top
                ))

                // Configure timing
                setTiming(Pair(
                    (interaction.timing?.start ?: 0F) + 0.01F,
                    (interaction.timing?.end ?: 0F) - 0.01F
                ))

                // Apply constraints
                interaction.position?.let { position ->
                    constraintSet.clone(this@ContentPlayer)
                    // The top offset uses the same 667 design height. Example: top 100 in a
                    // 1334-px player gives a margin of 200.
                    val topMargin = (position.top * (playerDimension.second.toDouble() / 667.0)).toInt()
                    constraintSet.connect(id, ConstraintSet.TOP, playerView.id, ConstraintSet.TOP,topMargin)
                    // With START and END both on the player, a fixed-width item is centred
                    // horizontally (default bias 0.5), while a width-0 list fills the space
                    // between them.
                    constraintSet.connect(id, ConstraintSet.START, playerView.id, ConstraintSet.START)
                    constraintSet.connect(id, ConstraintSet.END, playerView.id, ConstraintSet.END)
                    constraintSet.applyTo(this@ContentPlayer)
                }
            }
        }
    }

    @SuppressLint("CheckResult")
    fun bindStory(story: FeedItem, config: FeedConfiguration) {
        // setContent runs before any view is updated.
        this.setContent(config, story)

        // Setup thumbnail and title
        isStoryInfoEnabled = config.storyInfoEnabled != false
        thumbnailView.visibility = if (isStoryInfoEnabled) View.VISIBLE else View.GONE
        titleView.visibility = if (isStoryInfoEnabled) View.VISIBLE else View.GONE

        // The thumbnail request is made only when story info is shown.
        if (isStoryInfoEnabled) {
            titleView.text = story.title

            // Load image using Glide
            Glide.with(this)
                .a(story.thumbnailUrl)
                .w(DiskCacheStrategy.c)
                .q()
                .E1(thumbnailView)
        }

        // Set video source
        val videoUrl = "${story.videoUrl}?t=${story.timestamp}"
        val mediaItem = MediaItem.Builder()
            .N(videoUrl)
            .E(story.id)
            .build()
        exoPlayer.q0(mediaItem)
    }

    fun postInteractions(){
        // Throws if interactionViews was never initialized. Otherwise it posts one update per view
        // to JOINGraph.handler and skips the call when the list is empty or the player is
        // detached.
        if(!interactionViews.isEmpty() && !isDetached){
            interactionViews.forEach { interactionView ->
                JOINGraph.handler.post {
                    updateInteractionVisibility(interactionView,this@ContentPlayer)
                }
            }
        }
    }

    /**
     * Listens to the fade animation of the player's overlay views.
     */
    class VisibilityListener(
        private val isFadeIn: Boolean,
        private val contentPlayer: ContentPlayer
    ) : Animation.AnimationListener {
        /**
         * Only the controller and the info views are made visible at the start; progressView and
         * backgroundView keep their state until the animation ends.
         */
        override fun onAnimationStart(animation: Animation) {
            contentPlayer.controller.visibility = View.VISIBLE
            val infoVisibility = if (contentPlayer.isStoryInfoEnabled) View.VISIBLE else View.GONE
            contentPlayer.thumbnailView.visibility = infoVisibility
            contentPlayer.titleView.visibility = infoVisibility
        }

        /**
         * The overlay views end VISIBLE after a fade-in and INVISIBLE after a fade-out. The
         * thumbnail and title stay GONE when story info is disabled.
         */
        override fun onAnimationEnd(animation: Animation) {
            val shown = if (isFadeIn) View.VISIBLE else View.INVISIBLE
            val infoVisibility = if (contentPlayer.isStoryInfoEnabled) shown else View.GONE
            contentPlayer.thumbnailView.visibility = infoVisibility
            contentPlayer.titleView.visibility = infoVisibility
            // These three views ignore isStoryInfoEnabled.
            contentPlayer.controller.visibility = shown
            contentPlayer.progressView.visibility = shown
            contentPlayer.backgroundView.visibility = shown
        }

        override fun onAnimationRepeat(animation: Animation) {}
    }

    fun setContentVisible(isVisible: Boolean) {
        // One animation instance and one listener are shared by all five views started below.
        val animation = if (!isVisible) {
            AlphaAnimation(1f, 0f)
        } else {
            AlphaAnimation(0f, 1f)
        }
        // Fading out takes 200 ms, fading in takes 500 ms.
        val duration = if (!isVisible) 200L else 500L
        animation.setDuration(duration)
        animation.setAnimationListener(VisibilityListener(isVisible, this))

        controller.startAnimation(animation)
        progressView.startAnimation(animation)
        thumbnailView.startAnimation(animation)
        titleView.startAnimation(animation)
        backgroundView.startAnimation(animation)

        // Swiping is locked while the content is hidden, but only when the grandparent is a
        // ViewPager2.
        if(parent.parent is ViewPager2) {
            val viewPager = parent.parent as? ViewPager2
            viewPager?.setUserInputEnabled(isVisible) // Enable or disable swiping
        }

    }

    /**
     * factor is the fraction removed from each RGB channel, and alpha is kept. Example: factor 0.2
     * turns red 200 into 160; a factor above 1 clamps every channel to 0.
     */
    fun darkenColor(color: Int, factor: Double): Int {
        // Extract ARGB components
        val alpha = Color.alpha(color)       // 0-255
        val red = Color.red(color)           // 0-255
        val green = Color.green(color)       // 0-255
        val blue = Color.blue(color)         // 0-255

        // Calculate darkened components
        val factorInt = 1 - factor // Fraction to keep

        val darkenedRed = (red * factorInt).toInt().coerceIn(0, 255)
        val darkenedGreen = (green * factorInt).toInt().coerceIn(0, 255)
        val darkenedBlue = (blue * factorInt).toInt().coerceIn(0, 255)

        // Return darkened color with same alpha
        return Color.argb(alpha, darkenedRed, darkenedGreen, darkenedBlue)
    }

    @SuppressLint("CheckResult")
    fun loadBackground() {
        // Built from chapterViewer's posterPath and timestamp, with the timestamp added as a t
        // query parameter.
        val imageUrl = "https://content.example/${chapterViewer?.posterPath}?t=${chapterViewer?.timestamp}"

        val requestBuilder = Glide.with(this)
            .a(imageUrl)
            .D0(-1, -1)
            .w(DiskCacheStrategy.a)
            .R0(false)

            .e1(object : RequestListener<Drawable> {
                // Failure and success both report the poster as downloaded, so callers are not
                // left waiting after a failed load.
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: p_2<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    updatePosterDownloaded(true)
                    // Returning false lets Glide go on with its normal handling of the result.
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: p_2<Drawable>?,
                    dataSource: com.bumptech.glide.load.DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    updatePosterDownloaded(true)
                    return false
                }
            })

        // Example: if dpToPx returns 16, factor is 32. A corner radius that converts to 0 leaves
        // the request without the extra options.
        val factor = DimensionUtils.dpToPx(state.cornerRadius) * 2
        if (factor > 0) {
            requestBuilder.m(RequestOptions.e1(i0_2(factor)))
        }

        // The built request is passed to loadPosterImage on JOINGraph.handler, not run here.
        JOINGraph.handler.post { loadPosterImage(requestBuilder) }
    }

    companion object Companion
}
