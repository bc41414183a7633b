/*
 * Hosts the CMS editorial screen in its own navigation graph, whose only destination, the
 * editorial route, is also its start. The id and all six callbacks pass straight to
 * CmsEditorialStateful, so the caller handles every exit from this graph.
 */
package com.cysanex.fid.android.presentation.ui.cms.compose

import androidx.compose.runtime.Composable
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.cysanex.fid.android.cms.domain.models.CmsEditorialBlock
import com.cysanex.fid.android.domain.models.product.plp.PlpItemData

@Composable
fun CmsNavGraph(
  id: String,
  onItemClicked: (PlpItemData, Boolean, Int?) -> Unit,
  onViewAllItemsClicked: (String?) -> Unit,
  onNavigateToSignIn: () -> Unit,
  onShowServiceSelection: () -> Unit,
  onCTAClicked: (CmsEditorialBlock.MobileEditorialCtaDomain) -> Unit,
  onNavigationBack: () -> Unit,
) {
  // Remembered, so the back stack survives recomposition instead of being rebuilt each time.
  val navController = rememberNavController()
  NavHost(navController, startDestination = CmsRoute.EditorialRoute) {
    // Matched by route type, which needs CmsRoute and its objects to be serializable.
    composable<CmsRoute.EditorialRoute> {
      // The first parameter of CmsEditorialStateful keeps its default value.
      CmsEditorialStateful(
        id = id,
        onItemClicked = onItemClicked,
        onViewAllItemsClicked = onViewAllItemsClicked,
        onNavigateToSignIn = onNavigateToSignIn,
        onShowServiceSelection = onShowServiceSelection,
        onCTAClicked = onCTAClicked,
        onNavigationBack = onNavigationBack
      )
    }
  }
}
