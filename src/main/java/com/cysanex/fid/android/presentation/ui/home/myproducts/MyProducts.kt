/*
 * Builds the home screen's "my products" card, which holds a horizontally scrolling row of product
 * images and a banner for the user's lists; both are clickable. MyProductsStateful reads the view
 * model's state, keeps at most five loaded products and maps each to its first picture URL. It
 * passes those URLs and a scroll state it remembers to the stateless MyProducts, which lays out
 * the sub-sections. Every click goes back up as a HomeAction through one actioner lambda, and the
 * wrapper turns the two relevant actions into the caller's callbacks. Nothing is drawn unless the
 * products state is Loaded.
 */
package com.cysanex.fid.android.presentation.ui.home.myproducts

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.shape.RoundedCornerShape

import com.cysanex.fid.android.R
import com.cysanex.fid.android.design.theme.AppDimens
import com.cysanex.fid.android.design.theme.AppTheme
import com.cysanex.fid.android.design.theme.description
import com.cysanex.fid.android.presentation.viewmodels.home.HomePageViewModel
import com.cysanex.fid.android.presentation.viewmodels.home.mvi.HomeContract.HomeState
import com.skydoves.landscapist.ImageOptions
import com.skydoves.landscapist.glide.GlideImage

@Composable
fun MyProductsStateful(
    viewModel: HomePageViewModel,
    onMyFrequentPurchasesClick: () -> Unit,
    onMyListsClick: () -> Unit,
){

    // Until the flow emits, the first composition reads a fresh HomeState(), so whether the card
    // shows at first depends on that default.
    val uiState by viewModel.uiState.collectAsState(HomeState())
    // For any other products state the card and its trailing spacer are both skipped, so no empty
    // card or gap is left behind.
    if(uiState.productsState is HomeState.Products.Loaded){
        // Fewer than five products gives a shorter row, and zero products leaves an empty list
        // that hides the frequent purchases section further down.
        val products = uiState.products.take(5)
        // This is remembered inside the Loaded branch, so if the state leaves Loaded it is
        // forgotten and the row's scroll position starts again at the start.
        val listStates = rememberLazyListState()

        val productsUrl = products.map {
            // A product with no pictures still gets an entry, an empty string, so the row keeps
            // one item per product.
            val imageUrl = it.pictures.firstOrNull()?.url.orEmpty()
            imageUrl
        }

        // The when covers only the two card actions, and the else branch ignores any other
        // HomeAction value.
        MyProducts(listStates, productsUrl) { action ->
            when(action){
                HomeAction.MyFrequentPurchasesClick -> onMyFrequentPurchasesClick.invoke()
                HomeAction.MyListsClick -> onMyListsClick.invoke()
                else -> Unit
            }
        }
        // The gap sits outside the card's white background and only exists while products are
        // loaded.
        Spacer(modifier = Modifier.height(16.dp))
    }

}

@Composable
private fun MyProducts(
    rowState: LazyListState,
    frequentPurchasesImgUrlList: List<String>,
    actioner: (HomeAction) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White)
            .padding(AppDimens.horizontalPadding),
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(R.string.home_my_products_title_card),
            style = MaterialTheme.typography.h6,
            color = colorResource(R.color.ds_grey_5),
        )
        Spacer(modifier = Modifier.height(14.dp))
        // An empty URL list hides the whole frequent purchases panel, together with its spacer,
        // and leaves only the lists banner.
        if (frequentPurchasesImgUrlList.isNotEmpty()) {
            MyFrequentPurchases(rowState, frequentPurchasesImgUrlList, actioner)
            Spacer(modifier = Modifier.height(AppDimens.horizontalPadding))
        }
        MyLists(actioner)
    }
}

@Composable
private fun MyFrequentPurchases(
    rowState: LazyListState,
    frequentPurchases: List<String>,
    actioner: (HomeAction) -> Unit
) {
    // Clip comes before background and clickable, so the tint and the touch ripple follow the
    // rounded corners. Padding comes last, so the whole padded area responds to taps.
    Column(
        modifier = Modifier
            .clip(RoundedCornerShape(AppDimens.cornerRadius))
            .fillMaxWidth()
            .background(colorResource(R.color.ds_green_extra_light))
            .clickable { actioner(HomeAction.MyFrequentPurchasesClick) }
            .padding(
                horizontal = AppDimens.cardHorizontalPadding,
                vertical = AppDimens.horizontalPadding
            ),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(R.string.shopping_title_frequent_sales),
            style = MaterialTheme.typography.subtitle1,
            color = colorResource(R.color.ds_grey_5),
        )
        Spacer(modifier = Modifier.height(AppDimens.spacingSmall))
        Text(
            text = stringResource(R.string.shopping_title_frequent_sales_description),
            style = MaterialTheme.typography.description,
            color = colorResource(R.color.ds_grey_10),
        )
        Spacer(modifier = Modifier.height(AppDimens.spacingLarge))
        ProductList(rowState, frequentPurchases)
    }
}

@Composable
private fun MyLists(
    actioner: (HomeAction) -> Unit
) {
    Row(
        modifier = Modifier
            .clip(RoundedCornerShape(AppDimens.cornerRadius))
            .fillMaxWidth()
            .background(colorResource(R.color.ds_green_extra_light))
            .clickable { actioner(HomeAction.MyListsClick) }
            .padding(
                horizontal = AppDimens.horizontalPadding,
                vertical = AppDimens.spacingLarge
            )
    ) {
        // weight(1f) gives the text column all the width left over, so long text wraps rather than
        // squeezing the fixed-size illustration.
        Column(
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .weight(1f),
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(R.string.shopping_list_all_list_title),
                style = MaterialTheme.typography.subtitle1,
                color = colorResource(R.color.ds_grey_5),
            )
            Spacer(modifier = Modifier.height(AppDimens.spacingLarge))
            Text(
                text = stringResource(R.string.shopping_list_all_list_description),
                style = MaterialTheme.typography.description,
                color = colorResource(R.color.ds_grey_10),
            )
        }
        Spacer(modifier = Modifier.width(12.dp))
        // Padding is applied before size, so the drawn image stays 72dp and the space it takes
        // grows by twice spacingLarge.
        Image(
            painter = painterResource(R.drawable.ds_ic_illu_list),
            contentDescription = null,
            modifier = Modifier
                .padding(AppDimens.spacingLarge)
                .size(72.dp)
        )

    }
}

@Composable
private fun ProductList(rowState: LazyListState, frequentPurchases: List<String>) {
    // The scroll state comes from the stateful caller, so the row keeps its scroll offset across
    // recompositions of this card.
    LazyRow(
        state = rowState,
        horizontalArrangement = Arrangement.spacedBy(AppDimens.spacingLarge),
    ) {
        // Items have no keys, so they are tracked by position and duplicate URLs cause no
        // conflict.
        items(frequentPurchases) { imageUrl ->
            ProductItem(imageUrl)
        }
    }
}

@Composable
private fun ProductItem(imageUrl: String) {
    // The same placeholder drawable serves for loading, for failure and for preview rendering, so
    // an item never shows an empty box.
    GlideImage(
        imageModel = { imageUrl },
        modifier = Modifier
            .clip(RoundedCornerShape(AppDimens.productCornerRadius))
            .background(Color.White)
            .size(AppDimens.productSize),
        imageOptions = ImageOptions(contentScale = ContentScale.Crop),
        previewPlaceholder = R.drawable.ds_ic_placeholder,
        loading = {
            Image(
                painter = painterResource(R.drawable.ds_ic_placeholder),
                contentDescription = null
            )
        },
        failure = {
            Image(
                painter = painterResource(R.drawable.ds_ic_placeholder),
                contentDescription = null
            )
        }
    )
}

/*************************** Previews ***************************/

@Preview
@Composable
private fun FrequentPurchasesPreview() {
    val rowState = rememberLazyListState()
    val itemCount = 5
    // All five entries share one fake URL; in preview GlideImage draws previewPlaceholder instead
    // of loading it.
    val frequentPurchasesImgUrlList = List(itemCount) { "testUrl" }
    AppTheme {
        Row {
            MyProducts(rowState, frequentPurchasesImgUrlList) {}
        }
    }
}

@Preview
@Composable
private fun WithoutFrequentPurchasesPreview() {
    val rowState = rememberLazyListState()
    AppTheme {
        Row {
            // The empty list exercises the branch where only the title and the lists banner are
            // shown.
            MyProducts(rowState, emptyList()) {}
        }
    }
}
