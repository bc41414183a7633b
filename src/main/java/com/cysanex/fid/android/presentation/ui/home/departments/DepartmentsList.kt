/*
 * Renders a home-screen departments section and its loading skeleton with Jetpack Compose.
 * DepartmentListComponent draws a header with a see-all action, then lays out up to fifteen
 * categories in a FlowRow of at most three per row. Each entry goes to the promo tile or the
 * regular department tile depending on its id. Both tile composables receive the caller's
 * FlowRowScope so they can use row weights, and they share one height and the same border styling.
 * No state is held here; clicks are only forwarded through the caller's lambdas.
 */
package com.cysanex.fid.android.presentation.ui.home.departments

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cysanex.fid.android.R
import com.cysanex.fid.android.design.components.compose.dsShimmer
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.design.theme.m3.OneAppThemeM3
import com.cysanex.fid.android.design.theme.m3.button_m
import com.cysanex.fid.android.design.theme.m3.caption
import com.cysanex.fid.android.design.theme.m3.title_h3
import com.cysanex.fid.android.domain.models.category.ProductCategory
import com.cysanex.fid.android.presentation.viewmodels.home.state.UserStatus
import com.skydoves.landscapist.glide.GlideImage

/**
 * Fixed skeleton shown while departments load: a full-width title bar, then two rows of four 75 by
 * 90 dp boxes, regardless of how many departments will arrive.
 */
@Composable
fun DepartmentListLoading() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
    ) {
        // Clipped before dsShimmer so anything that modifier draws stays inside the rounded
        // corners; the same order is used for every skeleton box.
        Box(
            modifier = Modifier
                .height(24.dp)
                .fillMaxWidth()
                .clip(RoundedCornerShape(8.dp))
                .dsShimmer(true)
        )
        Spacer(
            modifier = Modifier.height(16.dp)
        )
        Row(
            modifier = Modifier
                .fillMaxWidth()
        ) {
            // The Row has no arrangement, so the four boxes sit edge to edge from the start and
            // need at least 300 dp of width to show in full.
            repeat(4) {
                Box(
                    modifier = Modifier
                        .height(90.dp)
                        .width(75.dp)
                        .clip(RoundedCornerShape(8.dp))
                        .dsShimmer(true)
                )


            }
        }
        Spacer(
            modifier = Modifier.height(16.dp)
        )
        Row(
            modifier = Modifier
                .fillMaxWidth()
        ) {
            repeat(4) {
                Box(
                    modifier = Modifier
                        .height(90.dp)
                        .width(75.dp)
                        .clip(RoundedCornerShape(8.dp))
                        .dsShimmer(true)
                )


            }
        }

    }
}


@Preview
@Composable
private fun DepartmentListLoadingPreview() {
    OneAppThemeM3 {
        DepartmentListLoading()
    }
}

@Preview
@Composable
private fun DepartmentsPreview() {
    OneAppThemeM3 {

    }
}

/**
 * Stateless section whose layout depends only on its arguments; every interaction is reported
 * through onDepartmentClick, onViewAllClick or onPromoClick.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun DepartmentListComponent(
    userStatus: UserStatus,
    departments: List<ProductCategory>,
    onDepartmentClick: (ProductCategory) -> Unit,
    onViewAllClick: () -> Unit,
    onPromoClick: (ProductCategory) -> Unit,
) {
    // Returns before composing anything, so neither the header nor the see-all action appears for
    // a disconnected user or an empty list.
    if (userStatus is UserStatus.UserNotConnected || departments.isEmpty()) {
        return
    }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White)
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 4.dp)
        ) {
            // weight(1f) gives the title all width left after the see-all text, so a long title is
            // cut to one ellipsized line while the action keeps its natural size.
            Text(
                text = stringResource(id = R.string.home_quick_access_departments_title),
                style = title_h3,
                color = DsColor.mainPrimary,
                modifier = Modifier.weight(1f),
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
            Text(
                text = stringResource(id = R.string.department_see_all),
                style = button_m,
                color = colorResource(id = R.color.ds_primary),
                modifier = Modifier
                    .padding(start = 8.dp)
                    .clickable { onViewAllClick() }
            )


        }
        Spacer(modifier = Modifier.height(16.dp))
        // One height shared by every tile keeps rows even even when some names wrap to two lines
        // and others do not.
        val itemHeight = 125.dp
        // With at most three items per row and 4 dp gaps, each weighted tile gets an equal share
        // of its row. For example, seven departments give rows of 3, 3 and 1, and the lone last
        // tile stretches across the full width.
        FlowRow(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            maxItemsInEachRow = 3,
        ) {
            // Caps the grid at fifteen entries, which is five full rows; later categories are only
            // reachable through the see-all action.
            departments.take(15).forEach { category ->
                if (category.id == "PROMO") {
                    // An entry whose id is exactly "PROMO" gets the promo tile, which ignores the
                    // category's name and image but still hands the category back on click.
                    PromoItemComponent(this, itemHeight, category, onPromoClick)
                } else {
                    DepartmentItemComponent(this, itemHeight, category, onDepartmentClick)
                }
            }
        }

    }
}

/**
 * Takes the FlowRowScope explicitly because weight is only available inside that scope, and this
 * composable is called from the FlowRow's content lambda.
 */
@Composable
private fun DepartmentItemComponent(
    scope: FlowRowScope,
    height: Dp,
    category: ProductCategory,
    onDepartmentClick: (ProductCategory) -> Unit,
) {
    with(scope) {
        // Border is drawn before clipping, and clickable comes after clip so its press feedback
        // follows the rounded shape. The trailing padding sits inside the clickable area, so the
        // whole tile responds to taps.
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = Modifier
                .weight(1f)
                .height(height)
                .border(
                    BorderStroke(1.dp, DsColor.borderMainPrimary),
                    RoundedCornerShape(8.dp)
                )
                .clip(RoundedCornerShape(8.dp))
                .clickable { onDepartmentClick(category) }
                .padding(8.dp)
        ) {
            // The image model is passed as a lambda that reads category.imageUrl. The 12 dp
            // padding leaves about a 46 dp picture inside the 70 dp box. The placeholder painter
            // is given to GlideImage as its preview placeholder.
            GlideImage(
                imageModel = { category.imageUrl },
                modifier = Modifier
                    .size(70.dp)
                    .padding(12.dp),
                previewPlaceholder = painterResource(id = R.drawable.ds_ic_calendar),
            )
            Spacer(modifier = Modifier.height(4.dp))

            // Names may take two centred lines before being ellipsized. The 16 sp line height
            // keeps two lines within the fixed tile height.
            Text(
                text = category.name,
                style = caption,
                modifier = Modifier
                    .fillMaxWidth(),
                maxLines = 2,
                overflow = TextOverflow.Ellipsis,
                textAlign = TextAlign.Center,
                lineHeight = 16.sp
            )
            Spacer(modifier = Modifier.height(8.dp))
        }
    }

}

@Composable
private fun PromoItemComponent(
    scope: FlowRowScope,
    height: Dp,
    category: ProductCategory,
    onPromoClick: (ProductCategory) -> Unit,
) {
    with(scope) {
        // Uses the same modifier chain as the department tile, with a light red background added
        // after clip so the fill follows the rounded corners.
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = Modifier
                .weight(1f)
                .height(height)
                .border(
                    BorderStroke(1.dp, DsColor.borderMainPrimary),
                    RoundedCornerShape(8.dp)
                )
                .clip(RoundedCornerShape(8.dp))
                .background(colorResource(id = R.color.ds_red_extra_light))
                .clickable { onPromoClick(category) }
                .padding(8.dp)
        ) {
            // Shows a fixed promo icon instead of a loaded image, so this tile looks the same
            // whatever the promo category holds.
            Image(
                painter = painterResource(id = R.drawable.ds_ic_promo),
                contentDescription = null,
                modifier = Modifier
                    .size(70.dp)
                    .padding(12.dp)
            )


            Spacer(modifier = Modifier.height(4.dp))

            // The label is a fixed string resource, not category.name. Unlike department names, it
            // sets no line limit or overflow.
            Text(
                text = stringResource(id = R.string.promotions),
                style = caption,
                modifier = Modifier
                    .fillMaxWidth(),
                textAlign = TextAlign.Center
            )
            Spacer(modifier = Modifier.height(8.dp))
        }
    }

}
