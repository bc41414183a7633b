/*
 * Draws the home screen's mini hub section from a CmsMiniHubBlockState. On error it draws nothing,
 * and while loading it draws two rows of shimmering placeholders. On success it picks a layout by
 * block count. NalMiniHubBlock is the only public entry point. It routes to one of four private
 * layouts, which are built from two tile kinds: a full-width large tile and a weight-shared small
 * tile. Every tile loads its image with Glide from the model's imageUrl, shows a bundled card
 * drawable if that load fails, and hands its own model to onBlockClick when tapped.
 */
package com.cysanex.fid.android.presentation.ui.home.miniHubBlocks

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.R
import com.cysanex.fid.android.cms.presentation.models.MiniHubBlocksModel
import com.cysanex.fid.android.design.components.compose.loadingPlaceholder
import com.cysanex.fid.android.design.theme.Dimens
import com.cysanex.fid.android.design.theme.Theme
import com.cysanex.fid.android.presentation.viewmodels.home.CmsMiniHubBlockState
import com.skydoves.landscapist.ImageOptions
import com.skydoves.landscapist.glide.GlideImage

/**
 * The count picks the layout. 1 gives one large tile. 2 gives a row of two small tiles. 3 gives
 * two small tiles above one large tile. Anything larger gives a 2x2 grid, so with 6 blocks only
 * the first four, by list order, are shown.
 */
@Composable
fun NalMiniHubBlock(
    cmsMiniHubBlockState: CmsMiniHubBlockState,
    onBlockClick: (MiniHubBlocksModel) -> Unit,
) {
    when (cmsMiniHubBlockState) {
        CmsMiniHubBlockState.Error -> {
            // An error emits nothing, not even the trailing spacer, so the section takes no
            // vertical space.
            return
        }

        CmsMiniHubBlockState.Loading -> {
            // The loading branch adds no 16dp spacer of its own, because the placeholder rows end
            // with their own 8dp spacers.
            CmsLoadingComponent()
        }

        is CmsMiniHubBlockState.Success -> {
            val list = cmsMiniHubBlockState.list
            // This early return is required: an empty list would otherwise fall into the else
            // branch, and FourBlocksView would throw on index 0.
            if (list.isEmpty()) return
            when (list.size) {
                1 -> OneBlockView(list.first(), onBlockClick)
                2 -> TwoBlocksView(list, onBlockClick)
                3 -> ThreeBlocksView(list, onBlockClick)
                else -> FourBlocksView(list.take(4), onBlockClick)
            }
            // Added only after a real layout, so the gap below the section appears only when
            // blocks are shown.
            Spacer(modifier = Modifier.height(16.dp))
        }
    }
}

@Composable
private fun CmsLoadingComponent() {
    // Two rows of two placeholders roughly match the four-block grid while data loads.
    repeat(2) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Padding comes before clip and the placeholder, so the shimmer covers only the inner
            // area. Two boxes with 8dp padding on each side plus the 8dp spacer leave a 24dp
            // visible gap between them. The weights split the remaining width equally.
            Box(
                modifier = Modifier
                    .height(56.dp)
                    .weight(1f)
                    .padding(horizontal = 8.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .loadingPlaceholder(visible = true),
            )
            Spacer(modifier = Modifier.width(8.dp))
            Box(
                modifier = Modifier
                    .height(56.dp)
                    .weight(1f)
                    .padding(horizontal = 8.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .loadingPlaceholder(visible = true),
            )
        }
        Spacer(modifier = Modifier.height(8.dp))
    }
}

@Preview
@Composable
private fun CmsLoadingComponentPreview() {
    CmsLoadingComponent()
}

/**
 * The single tile fills the row's width, so SpaceBetween has no visible effect here.
 */
@Composable
private fun OneBlockView(
    miniHubBlocksModel: MiniHubBlocksModel,
    onBlockClick: (MiniHubBlocksModel) -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = Dimens.horizontalSpacing),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        LargeMiniHubBlock(miniHubBlocksModel, onBlockClick)
    }
}

@Preview
@Composable
private fun OneHubBlocksPreview() {
    // Positional placeholder values. In preview, Glide shows previewPlaceholder instead of
    // fetching anything.
    val miniHubBlocksModel = MiniHubBlocksModel(null, null, "Preview", "34", "1")
    Theme {
        OneBlockView(miniHubBlocksModel = miniHubBlocksModel, onBlockClick = {})
    }
}

/**
 * Spans the full width at a fixed 58dp height. The whole surface is the click target, and it
 * reports this tile's model.
 */
@Composable
private fun LargeMiniHubBlock(
    miniHubBlocksModel: MiniHubBlocksModel,
    onBlockClick: (MiniHubBlocksModel) -> Unit,
) {
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .height(58.dp)
            .clickable { onBlockClick(miniHubBlocksModel) },
        shape = RoundedCornerShape(Dimens.cornerRadius),
    ) {
        // imageModel is a lambda, so the URL is read when the image loads. contentDescription uses
        // the model's alt, while the blue fallback drawable has no description.
        GlideImage(
            imageModel = { miniHubBlocksModel.imageUrl },
            modifier = Modifier.fillMaxSize(),
            imageOptions = ImageOptions(contentDescription = miniHubBlocksModel.alt),
            previewPlaceholder = R.drawable.ds_gr_horizontal_blue_pass_card,
            failure = {
                Image(
                    painter = painterResource(id = R.drawable.ds_gr_horizontal_blue_pass_card),
                    contentDescription = null,
                )
            },
        )
    }
}

/**
 * Requires at least two elements, because indices 0 and 1 are read directly and anything further
 * is ignored. The equal weights split the width after one horizontalSpacing gap.
 */
@Composable
private fun TwoBlocksView(
    miniHubBlocksModel: List<MiniHubBlocksModel>,
    onBlockClick: (MiniHubBlocksModel) -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = Dimens.horizontalSpacing),
        horizontalArrangement = Arrangement.spacedBy(Dimens.horizontalSpacing),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        SmallMiniHubBlock(miniHubBlocksModel[0], onBlockClick, modifier = Modifier.weight(1f))
        SmallMiniHubBlock(miniHubBlocksModel[1], onBlockClick, modifier = Modifier.weight(1f))
    }
}

@Preview
@Composable
private fun TwoHubBlocksPreview() {
    val miniHubBlocksModel = (1..2).map {
        MiniHubBlocksModel(null, null, "Preview", "34", "1")
    }
    Theme {
        TwoBlocksView(miniHubBlocksModel = miniHubBlocksModel, onBlockClick = { })
    }
}

/**
 * Requires at least three elements: two small tiles on top, then the third as a large tile below.
 */
@Composable
private fun ThreeBlocksView(
    miniHubBlocksModel: List<MiniHubBlocksModel>,
    onBlockClick: (MiniHubBlocksModel) -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = Dimens.horizontalSpacing),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(Dimens.horizontalSpacing),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            SmallMiniHubBlock(miniHubBlocksModel[0], onBlockClick, modifier = Modifier.weight(1f))
            SmallMiniHubBlock(miniHubBlocksModel[1], onBlockClick, modifier = Modifier.weight(1f))
        }
        // An empty Spacer gets its size only from the padding on all sides. Its height is
        // therefore twice verticalSpacing: 8dp spacing, for example, would give a 16dp gap.
        Spacer(modifier = Modifier.padding(Dimens.verticalSpacing))
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The large tile fills the row's width, so this row's arrangement does not affect its
            // position.
            LargeMiniHubBlock(miniHubBlocksModel[2], onBlockClick)
        }
    }
}

@Preview
@Composable
private fun ThreeHubBlocksPreview() {
    val miniHubBlocksModel = (1..3).map {
        MiniHubBlocksModel(null, null, "Preview", "34", "1")
    }
    Theme {
        ThreeBlocksView(miniHubBlocksModel = miniHubBlocksModel, onBlockClick = { })
    }
}

/**
 * Requires at least four elements. The caller passes take(4), so exactly four arrive, shown as two
 * rows of two.
 */
@Composable
private fun FourBlocksView(
    miniHubBlocksModel: List<MiniHubBlocksModel>,
    onBlockClick: (MiniHubBlocksModel) -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = Dimens.horizontalSpacing),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(Dimens.horizontalSpacing),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            SmallMiniHubBlock(miniHubBlocksModel[0], onBlockClick, modifier = Modifier.weight(1f))
            SmallMiniHubBlock(miniHubBlocksModel[1], onBlockClick, modifier = Modifier.weight(1f))
        }
        Spacer(modifier = Modifier.padding(Dimens.verticalSpacing))
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(Dimens.horizontalSpacing),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            SmallMiniHubBlock(miniHubBlocksModel[2], onBlockClick, modifier = Modifier.weight(1f))
            SmallMiniHubBlock(miniHubBlocksModel[3], onBlockClick, modifier = Modifier.weight(1f))
        }
    }
}

@Preview
@Composable
private fun FourHubBlocksPreview() {
    val miniHubBlocksModel = (1..4).map {
        MiniHubBlocksModel(null, null, "Preview", "34", "1")
    }
    Theme {
        FourBlocksView(miniHubBlocksModel = miniHubBlocksModel, onBlockClick = { })
    }
}

/**
 * Every caller passes Modifier.weight(1f), and the row then fixes the tile's width. Because size
 * modifiers stay within incoming constraints, the 163dp request yields to that width. The 58dp
 * height matches the large tile, so mixed rows stay level.
 */
@Composable
private fun SmallMiniHubBlock(
    miniHubBlocksModel: MiniHubBlocksModel,
    onBlockClick: (MiniHubBlocksModel) -> Unit,
    modifier: Modifier,
) {
    Surface(
        modifier = modifier
            .width(163.dp)
            .height(58.dp)
            .clickable { onBlockClick(miniHubBlocksModel) },
        shape = RoundedCornerShape(Dimens.cornerRadius),
    ) {
        // Same image handling as the large tile, but the failure and preview fallback is the black
        // card drawable instead of the blue one.
        GlideImage(
            imageModel = { miniHubBlocksModel.imageUrl },
            modifier = Modifier.fillMaxSize(),
            imageOptions = ImageOptions(contentDescription = miniHubBlocksModel.alt),
            previewPlaceholder = R.drawable.ds_gr_horizontal_black_pass_card,
            failure = {
                Image(
                    painter = painterResource(id = R.drawable.ds_gr_horizontal_black_pass_card),
                    contentDescription = null,
                )
            },
        )
    }
}
