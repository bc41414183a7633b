/*
 * Renders the checkbox filter details screen with fixed, hard-coded arguments and takes no
 * parameters. All data flows one way into FacetFilterCheckBoxDetailsScreen. No state is created or
 * remembered here, so every call passes the same facet, filter terms and flags.
 */
package unnamed

import androidx.compose.runtime.Composable
import com.cysanex.fid.android.domain.models.product.filter.Filter
import ids.FilterId
import ids.TermName

@Composable
fun FacetCheckboxDetailsScreenLambda(
) {
    // The facet gets two empty lists, 1 and two false flags, passed by position. The checkbox
    // filter holds nine terms in a fixed order, and four of them are marked selected: Produit
    // frais, Sans sucre ajoutés*, Sans sucres*, Carnivore. Anything the screen derives from
    // selection starts from those four. searchQuery is empty, and the onBack lambda does nothing.
    FacetFilterCheckBoxDetailsScreen(
        facet = com.cysanex.fid.android.domain.models.product.facet.Facet(
            emptyList(),
            emptyList(),
            1,
            false,
            false
        ),
        searchQuery = "",
        category = Filter.CheckboxFilter(
            FilterId("marque"),
            false,
            "Marque",
            listOf(
                com.cysanex.fid.android.domain.models.product.filter.Term(
                    name = TermName("0% matière grasse*"),
                    isSelected = false
                ),
                com.cysanex.fid.android.domain.models.product.filter.Term(
                    name = TermName("Casher*"),
                    isSelected = false
                ),
                com.cysanex.fid.android.domain.models.product.filter.Term(
                    name = TermName("Produit frais"),
                    isSelected = true
                ),
                com.cysanex.fid.android.domain.models.product.filter.Term(
                    name = TermName("Pur jus"),
                    isSelected = false
                ),
                com.cysanex.fid.android.domain.models.product.filter.Term(
                    name = TermName("Sans gluten"),
                    isSelected = false
                ),
                com.cysanex.fid.android.domain.models.product.filter.Term(
                    name = TermName("Sans sucre ajoutés*"),
                    isSelected = true
                ),
                com.cysanex.fid.android.domain.models.product.filter.Term(
                    name = TermName("Sans sucres*"),
                    isSelected = true
                ),
                com.cysanex.fid.android.domain.models.product.filter.Term(
                    name = TermName("Végétarien"),
                    isSelected = false
                ),
                com.cysanex.fid.android.domain.models.product.filter.Term(
                    name = TermName("Carnivore"),
                    isSelected = true
                )
            ),
            true,
            null
        ),
        showClearActionViewAll = false,
        isSavedSearch = false,
        isUserLoggedIn = true,
        onBack = {}
    )
}
