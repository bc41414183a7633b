/*
 * Shows a titled product description that starts collapsed and can be expanded, showing the expand
 * control only when the text is really cut off. The text's onTextLayout callback records overflow
 * and the line limit in saveable state, which feeds ExpandableComponent; that component passes its
 * expanded flag back into the text lambda. The caller also receives the block's vertical position
 * in the root.
 */
package com.cysanex.fid.android.design.components.compose

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextOverflow

import app.design.config.R

import com.cysanex.fid.android.design.theme.material3.Typography
import com.cysanex.fid.android.design.theme.material3.oneAppThemeM3

/**
 * Line count shown while collapsed; collapsed text longer than this is cut with an ellipsis.
 */
const val COLLAPSED_MAX_LINES = 4

@Composable
fun DescriptionPreview() {
    oneAppThemeM3 {
    }

}

@Composable
fun ProductDescription(
    title: String,
    text: String,
    labelMore: String,
    labelLess: String,
    modifier: Modifier,
    onScrollPositionKnown: (Float) -> Unit,
) {
    // Do not display anything if text is blank
    if (text.isNotBlank()) {

        // Response to text measurement outcome
        val shouldShowExpandButton: MutableState<Boolean> = rememberSaveable { mutableStateOf(false) }
        // Maximum number of lines the text may use, updated after each text layout
        var textMaxLines: Int by rememberSaveable { mutableIntStateOf(Integer.MAX_VALUE) }

        ExpandableComponent(
            modifier = modifier.onGloballyPositioned { onScrollPositionKnown(it.positionInRoot().y) },
            title,
            labelMore,
            labelLess,
            shouldShowExpandButton = shouldShowExpandButton.value,
            content = @Composable { expanded ->

                val overflow = if (expanded) TextOverflow.Visible else TextOverflow.Ellipsis

                Text(
                    text = text,
                    color = colorResource(id = R.color.ds_grey_10),
                    overflow = overflow,
                    maxLines = textMaxLines,
                    onTextLayout = { textLayoutResult ->
                        if (!shouldShowExpandButton.value) {
                            // The flag latches: once set true it is never cleared here. Example: a
                            // six-line text first lays out with no limit and no overflow; the
                            // limit then drops to 4, the next layout clips and sets the flag,
                            // while a three-line text never overflows.
                            shouldShowExpandButton.value = textLayoutResult.hasVisualOverflow
                        }

                        textMaxLines = if (expanded) {
                            Int.MAX_VALUE
                        } else {
                            // Changing the limit inside onTextLayout triggers another layout, so
                            // collapsed text is first measured without a limit and only then cut
                            // to this count.
                            COLLAPSED_MAX_LINES
                        }
                    },
                    style = Typography.bodyMediumBold
                )
            }
        )
    }
}
