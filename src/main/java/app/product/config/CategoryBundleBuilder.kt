/*
 * Carries the two navigation arguments to and from a Bundle. toBundle writes them under the keys
 * "category" and "departmentSlug", and fromBundle reads the same keys back, so the two methods
 * must keep those keys in step.
 */
package app.product.config

import android.os.Bundle
import androidx.navigation.NavArgs
import com.cysanex.fid.android.domain.models.category.ProductCategory

/**
 * The arguments of the department product list (product_list_department_graph): the category whose
 * products are listed and the department slug its screen is tracked under.
 */
data class CategoryBundleBuilder(
    val category: ProductCategory,
    val departmentSlug: String
) : NavArgs {

    fun toBundle(): Bundle {
        val result = Bundle()
        result.putParcelable("category", this.category)
        result.putString("departmentSlug", this.departmentSlug)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CategoryBundleBuilder {
            // The class loader is set before reading so the Parcelable ProductCategory can be
            // unmarshalled.
            bundle.classLoader = CategoryBundleBuilder::class.java.classLoader
            @Suppress("DEPRECATION")
            val category = bundle.getParcelable<ProductCategory>("category")
                ?: throw IllegalArgumentException("Required argument \"category\" is missing and does not have an android:defaultValue")
            // A missing key throws IllegalArgumentException, but an empty slug is accepted as it
            // is.
            val departmentSlug = bundle.getString("departmentSlug")
                ?: throw IllegalArgumentException("Required argument \"departmentSlug\" is missing and does not have an android:defaultValue")
            return CategoryBundleBuilder(category, departmentSlug)
        }
    }
}
