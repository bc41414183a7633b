package com.cysanex.fid.android.app.product.config

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The arguments of the query product list (product_list_query_graph): the id of the query whose
 * products are listed.
 */
data class ProductQueryNavArgs(
    val query: String
) : NavArgs {

    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("query", this.query)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ProductQueryNavArgs {
            bundle.classLoader = ProductQueryNavArgs::class.java.classLoader
            val query = bundle.getString("query")
                ?: throw IllegalArgumentException("Required argument \"query\" is missing and does not have an android:defaultValue")
            return ProductQueryNavArgs(query)
        }
    }
}
