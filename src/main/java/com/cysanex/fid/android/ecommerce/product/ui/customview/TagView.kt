/*
 * Lays out a list of text tags as inflated cells in a RelativeLayout, left to right, wrapping to a
 * new row when the next cell would not fit the stored width. Tags arrive through addTags, but
 * nothing is drawn until the first global layout pass sets initialized. After that, onDraw lays
 * the tags out again whenever the width differs from the one last used. That width comes from
 * onSizeChanged, onMeasure or setViewWidth.
 */
package com.cysanex.fid.android.ecommerce.product.ui.customview

import android.content.Context
import android.graphics.Canvas
import android.support.v4.content.ContextCompat
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.cysanex.fid.android.R
import com.cysanex.fid.android.utils.DimensionUtils

class TagView @JvmOverloads constructor(ctx: Context, attrs: AttributeSet) : RelativeLayout(ctx, attrs) {

    private lateinit var inflater: LayoutInflater
    /**
     * drawTags returns at once while this is false, so addTags called before the first layout only
     * stores the list.
     */
    private var initialized: Boolean = false
    private var textPaddingLeft: Int = 0
    private var textPaddingRight: Int = 0
    private var textMarginTop: Int = 0
    private var textMarginBottom: Int = 0
    private val defaultPaddingLeft: Int = 8
    private val defaultMarginTop: Int = 5
    private val defaultPaddingRight: Int = 8
    private val defaultMarginBottom: Int = 5
    private val itemSpacing = 2f
    private var tags: MutableList<String> = ArrayList()
    /**
     * Starting width in pixels until measuring, a size change or setViewWidth replaces it; row
     * wrapping is judged against it.
     */
    private var width: Int = 953
    /**
     * Width used by the last drawTags; -1 means no layout has happened yet.
     */
    private var drawnWidth: Int = -1

    init {
        initialize(ctx, attrs, 0)
    }

    /**
     * Setup view component
     * @param context
     * @param attrs
     * @param defStyle
     */
    private fun initialize(context: Context, attrs: AttributeSet?, defStyle: Int) {
        inflater = getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        // Draw tags when this view is ready
        val vto = viewTreeObserver
        // The listener stays registered, so the flag limits it to one draw; later draws come from
        // onDraw or addTags.
        vto.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                if (!initialized) {
                    initialized = true
                    drawTags()
                }
            }
        })

        // Attributes are read by index into the TagView styleable, each falling back to a dp
        // default converted to pixels.
        val tA = context.obtainStyledAttributes(attrs, R.styleable.TagView, defStyle, defStyle)
        //Text padding
        textPaddingLeft = tA.getDimension(3, DimensionUtils.dpToPx(defaultPaddingLeft, getContext())).toInt()
        textPaddingRight = tA.getDimension(4, DimensionUtils.dpToPx(defaultPaddingRight, getContext())).toInt()

        //Text margin
        textMarginTop = tA.getDimension(5, DimensionUtils.dpToPx(defaultMarginTop, getContext())).toInt()
        textMarginBottom = tA.getDimension(2, DimensionUtils.dpToPx(defaultMarginBottom, getContext())).toInt()

        tA.recycle()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        width = w
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Only a positive measured width replaces the stored one, so a zero-width pass keeps the
        // earlier value.
        if (measuredWidth > 0) {
            width = measuredWidth
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (width != drawnWidth) {
            drawTags()
        }
    }

    /**
     * Draw tag texts in position in parent view
     */
    private fun drawTags() {

        if (!initialized) return
        // Recorded before the views are rebuilt, so the onDraw that follows sees equal widths and
        // does not lay out again.
        drawnWidth = width

        removeAllViews()

        var previousId = 1
        var firstTagId = 1
        var previousView: String? = null
        var positionRight = (paddingLeft + paddingRight).toFloat()

        var counter = 1

        for (tag in tags) {

            val tagLayout = inflater.inflate(R.layout.pdp_cell_allergen_2, null)
            // Ids are the 1-based tag positions, so counter - 1 is the previous cell and
            // firstTagId is the cell that starts the current row.
            tagLayout.id = counter
            val tagText = setText(tagLayout, tag, counter)

            val textWidth = tagText.paint.measureText(tag)
            val paddingHorizontal = (textPaddingLeft + textPaddingRight).toFloat()
            val textViewWidth = textWidth + paddingHorizontal
            val textViewWidthInclSeparator = textViewWidth + DimensionUtils.dpToPx(1, getContext())

            val params = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)

            // Example: width 300, positionRight 250, a cell needing 60 with its separator; 250 +
            // 60 + the 2dp spacing exceeds 300, so this cell starts a new row.
            if (width <= positionRight + textViewWidthInclSeparator + DimensionUtils.dpToPx(itemSpacing.toInt(), getContext())) {
                if (previousView != null) {
                    // previousId holds the first cell of the row above, so the new row is placed
                    // below that row.
                    params.addRule(RelativeLayout.BELOW, previousId)
                }
                positionRight = (paddingLeft + paddingRight).toFloat()
                previousId = counter
                firstTagId = counter
            } else {
                // A first tag that fits has counter equal to firstTagId, so it gets no RIGHT_OF
                // rule and stays at the start.
                params.addRule(RelativeLayout.ALIGN_TOP, firstTagId)
                if (counter != firstTagId) {
                    params.addRule(RelativeLayout.RIGHT_OF, counter - 1)
                }
            }

            // After a wrap this restarts from the padding plus the wrapped cell's own width.
            positionRight += textViewWidthInclSeparator

            addView(tagLayout, params)

            previousView = tag
            counter++
        }
    }

    /**
     * Fills the title of a tag cell and hides the separator of the last tag
     * @param tagLayout the inflated tag cell
     * @param item the tag text
     * @param index the 1-based position of the tag
     * @return the title TextView
     */
    internal fun setText(tagLayout: View, item: String, index: Int): TextView {
        val tagTextView = tagLayout.findViewById<TextView>(R.id.pdpCellTitle)

        tagTextView.text = item
        // The cast only works when the title's parent is a LinearLayout; otherwise it throws
        // ClassCastException.
        val lp = tagTextView.layoutParams as LinearLayout.LayoutParams

        lp.setMargins(0, textMarginTop, textPaddingRight, textMarginBottom)
        tagTextView.layoutParams = lp

        tagTextView.setTextColor(ContextCompat.getColor(context, R.color.dark))
        tagTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)

        // Because index is 1-based, index equal to tags.size marks the last tag, whose separator
        // is hidden.
        if (tags.isNotEmpty() && index == tags.size) {
            val separator = tagLayout.findViewById<View>(R.id.pdpCellSeparator)
            separator.visibility = View.GONE
        }

        return tagTextView
    }

    /**
     * Set the width parameter. Can be used from where it is called to further identify its width parent
     * @param width the width of this view
     */
    fun setViewWidth(width: Int) {
        // This does not redraw; the next onDraw sees a width different from drawnWidth and lays
        // the tags out again.
        this.width = width
    }

    /**
     * Replace the tags of this view with the given list and redraw them
     * @param tags the tags List
     */
    fun addTags(tags: List<String>?) {
        if (tags != null) {
            // The tags are copied into a new list, so later changes to the caller's list have no
            // effect; a null argument keeps the current tags.
            this.tags = ArrayList()
            for (tag in tags) {
                this.tags.add(tag)
            }
            // Before the first layout this returns without drawing; the global layout listener
            // draws the stored tags then.
            drawTags()
        }
    }

}
