/*
 * Converts a FlutterMutation tree into a ViewLight tree, multiplying positions, sizes, font and
 * text sizes, shadow offsets and html px values by the constructor's scale. toViewLight picks a
 * path: when mutatedProperties and removedObservers are both null, only addedStyles and the bitmap
 * hash are applied; otherwise applyMutation applies the hash, type flag, metadata and
 * mutatedProperties, then recurses into addObservers. Style application fans out to layout,
 * background, visual, html, shadow and text helpers, each writing fields on the same ViewLight. A
 * malformed bmp or rgb string raises IllegalArgumentException.
 */
package com.solraren.android.api.bridge.flutter

import android.graphics.Color
import android.util.Base64
import androidx.annotation.VisibleForTesting
import com.solraren.android.common.norlavo.ViewLight

class FlutterMutationToViewLightConverter(private val scale: Float) {

    companion object {
        // Radix used to write color components as hex
        const val HEX_RADIX = 16

        // pattern to identify px values
        // \d+ - matches one or more digits 123
        // \.? - matches an optional dot
        // \d* - matches zero or more digits
        // px - matches a literal 'px'
        const val PX_PATTERN = """\d+\.?\d*px"""

        // patterns to identify rgb values
        const val COLOR_COMPONENT_PATTERN =
            """(?:[01]?[0-9]?[0-9]|2[0-4][0-9]|25[0-5])"""
        /**
         * Each component alternative accepts only 0 to 255, so rgb(256,0,0) fails; whitespace is
         * allowed only around the commas, not after the opening or before the closing parenthesis.
         */
        const val RGB_PATTERN = """rgb\($COLOR_COMPONENT_PATTERN\s*,\s*$COLOR_COMPONENT_PATTERN\s*,\s*$COLOR_COMPONENT_PATTERN\)"""

        const val INVALID_FORMAT_MESSAGE = "is not in the correct format"
    }

    /**
     * Recursive entry point: addChildren calls back into this for every child, so nested mutations
     * become nested ViewLights.
     */
    fun toViewLight(flutterMutation: FlutterMutation): ViewLight {
        val viewLight = ViewLight.builder()
        when {
            // With neither mutated properties nor removed observers, the mutation is read as a
            // plain styled node and addedStyles is its style source.
            flutterMutation.mutatedProperties == null && flutterMutation.removedObservers == null -> {
                flutterMutation.addedStyles?.let { applyStyle(viewLight, it) }
                flutterMutation.bitmapHashCode?.let { viewLight.bitmapHashCode = it.toInt() }
            }
            else -> applyMutation(viewLight, flutterMutation)
        }
        return viewLight
    }

    private fun applyMutation(viewLight: ViewLight, flutterMutation: FlutterMutation) {
        flutterMutation.bitmapHashCode?.let { viewLight.bitmapHashCode = it.toInt() }
        val type: Int? = flutterMutation.type
        // True only when type is exactly 2; a null type gives false.
        viewLight.isTypeTwo = type != null && type == 2
        flutterMutation.metadata?.let { applyMetadata(viewLight, it) }
        flutterMutation.mutatedProperties?.let { applyStyle(viewLight, it) }
        flutterMutation.addObservers?.let { addChildren(viewLight, it) }
    }

    private fun applyMetadata(viewLight: ViewLight, metadata: MetadataObject) {
        viewLight.className = metadata.className
        viewLight.incrementalPath = metadata.incrementalPath
    }

    /**
     * applyBackground runs as an extension call on the same ViewLight; the optional sections are
     * applied only when present.
     */
    private fun applyStyle(viewLight: ViewLight, style: StyleObject) {
        applyLayout(viewLight, style)
        viewLight.applyBackground(style)
        applyVisualStyle(viewLight, style)
        style.html?.let { applyHtml(viewLight, it) }
        style.shadow?.let { applyShadow(viewLight, it) }
        style.textInfo?.let { applyTextInfo(viewLight, it) }
    }

    private fun applyVisualStyle(viewLight: ViewLight, style: StyleObject) {
        viewLight.borderRadius = style.borderRadius?.toFloat()
        viewLight.visible = style.visible
        viewLight.maskType = style.maskType
        viewLight.maskMargin = style.maskMargin
        viewLight.fontSize = style.fontSize?.let { (it * scale).toFloat() }
    }

    private fun applyLayout(viewLight: ViewLight, style: StyleObject) {
        // toInt drops the fraction, so 10.5 with scale 1.5 gives 15.75 and becomes 15.
        viewLight.y = style.y?.let { (it * scale).toInt() }
        viewLight.x = style.x?.let { (it * scale).toInt() }
        viewLight.width = style.width?.let { (it * scale).toInt() }
        viewLight.height = style.height?.let { (it * scale).toInt() }
    }

    @VisibleForTesting
    fun ViewLight.applyBackground(style: StyleObject) {
        val bmp = style.bmp
        if (bmp != null && bmp.isNotEmpty()) {
            try {
                bitmap = Base64.decode(bmp, Base64.DEFAULT)
                bitmap?.let { imageHash = it.contentHashCode().toString() }
            } catch (e: IllegalArgumentException) {
                // Rewraps the decode failure with a uniform message while keeping the original as
                // its cause.
                throw IllegalArgumentException("The bmp string $INVALID_FORMAT_MESSAGE", e)
            }
            return
        }

        // The let returns Unit when uri is set, so run executes only when uri is null.
        // Color.parseColor failures propagate unwrapped.
        style.uri?.let {
            imageUri = it
        } ?: run {
            style.backgroundColor
                ?.let { backgroundColor = Color.parseColor(it) }
        }
    }

    private fun applyHtml(viewLight: ViewLight, html: HtmlObject) {
        val scaledHtml = html.content?.let { handleHtmlString(it) }
        viewLight.htmlContent = scaledHtml
        viewLight.htmlLines = html.lines
    }

    // Multiplies every px value of the html string by the scale
    @VisibleForTesting
    fun handleHtmlString(htmlString: String): String {
        // Float formatting always adds a decimal: "4px" with scale 2 becomes "8.0px", and "12.5px"
        // becomes "25.0px".
        return htmlString.replace(Regex(PX_PATTERN)) { matchResult ->
            val pxValue = matchResult.value.removeSuffix("px").toFloat()
            val scaledValue = pxValue * scale
            "${scaledValue}px"
        }
    }

    private fun applyShadow(viewLight: ViewLight, shadow: ShadowObject) {
        // Missing shadow components count as 0 before scaling; alpha is copied without scaling.
        viewLight.shadowOffsetX = ((shadow.x ?: 0.0) * scale).toFloat()
        viewLight.shadowOffsetY = ((shadow.y ?: 0.0) * scale).toFloat()
        viewLight.shadowBlur = ((shadow.blur ?: 0.0) * scale).toFloat()
        viewLight.shadowAlpha = shadow.alpha?.toFloat() ?: 0f
    }

    private fun applyTextInfo(viewLight: ViewLight, textInfo: TextInfoObject) {
        viewLight.textSize = (textInfo.textSize ?: 0.0) * scale
        viewLight.textColor = textInfo.textColor?.let { rgbToHex(it) }
        viewLight.font = textInfo.font
        viewLight.fontWeight = textInfo.fontWeight
        viewLight.fontStyle = textInfo.fontStyle
        viewLight.textAlign = textInfo.textAlign
        viewLight.textDecoration = textInfo.textDecoration
    }

    @VisibleForTesting
    fun rgbToHex(rgb: String): String {
        // containsMatchIn accepts a match anywhere in the string; the parsing below still assumes
        // the text starts with rgb( and ends with ).
        if (!Regex(RGB_PATTERN).containsMatchIn(rgb)) {
            throw IllegalArgumentException("The rgb string $INVALID_FORMAT_MESSAGE")
        }
        // For "rgb(255, 0, 16)" the split and trim yield 255, 0 and 16.
        val (r, g, b) = rgb.removePrefix("rgb(").removeSuffix(")").split(",").map { it.trim().toInt() }
        // toString gives lowercase hex and padStart keeps two digits, so the example yields
        // "#FFff0010".
        val rHex = r.toString(HEX_RADIX).padStart(2, '0')
        val gHex = g.toString(HEX_RADIX).padStart(2, '0')
        val bHex = b.toString(HEX_RADIX).padStart(2, '0')
        // FF at start represents alpha value
        return "#FF$rHex$gHex$bHex"
    }

    /**
     * Children keep list order; each gets this node's id as parentId and its list position as
     * indexInParent.
     */
    private fun addChildren(viewLight: ViewLight, viewLights: List<FlutterMutation>) {
        viewLights.forEachIndexed { i, it ->
            val childViewLight = toViewLight(it).also { childView ->
                childView.parentId = viewLight.id
                childView.indexInParent = i
            }
            viewLight.children.add(childViewLight)
        }
    }
}
