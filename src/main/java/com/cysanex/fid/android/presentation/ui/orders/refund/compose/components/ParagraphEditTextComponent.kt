/*
 * Renders a multi-line text input whose text lives in a MutableState owned by the caller, with a
 * live character counter in the bottom-right corner. Each edit from BasicTextField's onValueChange
 * is written to that state only while it stays within maxLength. The counter reads the same state,
 * so the field and the counter recompose together after every accepted edit.
 */
package com.cysanex.fid.android.presentation.ui.orders.refund.compose.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.design.theme.m3.caption

/**
 * The caller must hold textState, for example through remember as the preview does, so the text
 * survives recomposition; maxLength defaults to 100.
 */
@Composable
fun ParagraphEditTextComponent(
    modifier: Modifier = Modifier,
    maxLength: Int = 100,
    textState: MutableState<String>,
) {

    // The caller's modifier goes on this Box, so the outer size, background and border all come
    // from the call site.
    Box(
        modifier = modifier
    ) {
        BasicTextField(
            value = textState.value,
            onValueChange = {
                // Input longer than maxLength is ignored
                if (it.length <= maxLength) {
                    // The whole edit is dropped rather than trimmed: with maxLength 100 and 98
                    // characters already typed, pasting 5 more gives 103, so the text stays at 98.
                    textState.value = it
                }
            },
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp)
        )
        // Declared after the field, so the Box draws it on top of the field's bottom-right corner.
        // The preview text "Comment is here." shows "16 / 100".
        Text(
            text = "${textState.value.length} / ${maxLength}",
            style = caption.copy(fontWeight = FontWeight.Bold),
            modifier = Modifier
                .align(Alignment.BottomEnd)
                .clip(RoundedCornerShape(8.dp))
                .background(
                    color = DsColor.grey80
                )
                .padding(8.dp)
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun ParagraphEditTextPreview() {
    // remember keeps this state across recompositions of the preview.
    val textState = remember { mutableStateOf("Comment is here.") }

    // The height, white rounded background and border set here become the component's outer frame.
    ParagraphEditTextComponent(
        modifier = Modifier
            .fillMaxWidth()
            .height(156.dp)
            .background(
                color = DsColor.white,
                RoundedCornerShape(8.dp)
            )
            .border(
                1.dp,
                DsColor.borderMainPrimary,
                RoundedCornerShape(8.dp)
            )
            .padding(8.dp),
        textState = textState
    )
}
