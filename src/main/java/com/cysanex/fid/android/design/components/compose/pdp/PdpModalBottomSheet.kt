/*
 * Shows product-detail content in a Material 3 modal bottom sheet that has a custom header row
 * made of a title and a close icon. PdpModalBottomSheet wraps ModalBottomSheet, puts
 * ModalBottomSheetHeader first and places the caller's content below it, scrolling it only when
 * fillContent is true. PdpModalBottomSheetContent draws the same header and a scrolling body
 * without any sheet, for callers that supply their own container. In both, the same onClose lambda
 * handles the close icon, and in the sheet it also handles dismissal.
 */
package com.cysanex.fid.android.design.components.compose.pdp

import androidx.compose.foundation.clickable
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.cysanex.fid.android.design.components.R
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.design.theme.m3.body_l

/**
 * The title is given weight 1f, so it takes the width left over beside the icon; a long title
 * wraps instead of pushing the close icon out of the row.
 */
@Composable
fun ModalBottomSheetHeader(
    modifier: Modifier = Modifier,
    onCloseClicked: () -> Unit,
    title: String
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            modifier = Modifier
                .padding(horizontal = 12.dp)
                .weight(1f),
            text = title,
            style = body_l,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Start
        )

        // The tap target is only the 16 dp icon, because clickable comes after size in the
        // modifier chain.
        Icon(
            painter = painterResource(id = R.drawable.ds_ic_close),
            contentDescription = null,
            modifier = Modifier
                .size(16.dp)
                .clickable { onCloseClicked() },
            tint = DsColor.Black,
        )
    }
}

/**
 * onClose runs on both a swipe or scrim dismiss and a close-icon tap, so the caller must hide or
 * remove the sheet there. Because dragHandle is null, no handle is drawn, and imePadding keeps the
 * sheet above the soft keyboard.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PdpModalBottomSheet(
    sheetState: SheetState,
    title: String = "",
    onClose: () -> Unit,
    fillContent: Boolean = true,
    content: (@Composable () -> Unit)? = null
) {
    ModalBottomSheet(
        onDismissRequest = onClose,
        modifier = Modifier.imePadding(),
        sheetState = sheetState,
        containerColor = DsColor.White,
        dragHandle = null,
    ) {
        Column {
            ModalBottomSheetHeader(
                modifier = Modifier.padding(16.dp),
                onCloseClicked = onClose,
                title = title,
            )

            // When fillContent is true the body scrolls inside the sheet; when false it only fills
            // the space and does not scroll. A null content leaves just the header with an empty
            // column.
            if (fillContent) {
                Column(
                    Modifier
                        .verticalScroll(rememberScrollState())
                        .fillMaxSize()
                ) {
                    content?.invoke()
                }
            } else {
                Column(
                    modifier = Modifier
                        .fillMaxSize(),
                ) {
                    content?.invoke()
                }
            }
        }
    }
}

/**
 * The header padding here is 12 dp rather than the sheet's 16 dp, and content is required and
 * always scrolls.
 */
@Composable
fun PdpModalBottomSheetContent(
    headerTitle: String,
    onClose: () -> Unit,
    content: @Composable () -> Unit,
) {
    Column {
        ModalBottomSheetHeader(
            modifier = Modifier
                .padding(12.dp),
            onCloseClicked = onClose,
            title = headerTitle
        )
        Column(
            modifier = Modifier.verticalScroll(rememberScrollState()),
        ) {
            content()
        }
    }
}

/**
 * The preview passes empty content, so it renders only the header with its title and close icon.
 */
@Preview(showBackground = true)
@Composable
fun PreviewPdpModalBottomSheetContent() {
    PdpModalBottomSheetContent(
        headerTitle = "Preview Title",
        onClose = {},
        content = {},
    )
}
