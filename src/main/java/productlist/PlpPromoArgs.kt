package productlist

import android.os.Bundle
import androidx.navigation.NavArgs
import com.cysanex.fid.android.categories.presentation.viewmodel.department.promoCategory
import com.cysanex.fid.android.domain.models.category.ProductCategory

/**
 * The arguments of the promotions product list (product_list_promo_graph): the category its header
 * shows, the departments list's promotions entry when none is given.
 */
data class PlpPromoArgs(
    val category: ProductCategory = promoCategory()
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PlpPromoArgs {
            bundle.classLoader = PlpPromoArgs::class.java.classLoader
            @Suppress("DEPRECATION")
            val category = bundle.getParcelable<ProductCategory>("category")
            return if (category != null) PlpPromoArgs(category) else PlpPromoArgs()
        }
    }
}
