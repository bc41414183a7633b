/*
 * Holds a product search result with its facets and sorts, and reshapes those lists for display.
 * addAscDscToSortList splits each price sort into a descending and an ascending entry, then
 * reorders lists longer than four. sortFacetList moves bio and promo facets to the front, renames
 * some facets, then drops brand terms with an empty value. Both public methods change the given
 * list in place and return that same list.
 */
package com.cysanex.fid.android.ecommerce.product.domain.data.pojo

import java.util.ArrayList
import java.util.Collections

/**
 * Products result with its facets and sorts.
 */
open class ProductsResultEcom {
    var id: Long = 0

    // products
    var products: ArrayList<ProductsEcom>? = null

    var facets: ArrayList<Facet>? = null

    var sorts: ArrayList<Sort>? = null

    var hostName  = ""

    /**
     * Page count kept as text, starting at "1".
     */
    var pages = "1"

    var total = ""

    fun addAscDscToSortList(sortList: ArrayList<Sort>?) : ArrayList<Sort>?
    {
        // Every sort name must be non-null, or the !! throws.
        sortList?.listIterator()?.let {
            while (it.hasNext()) {
                val sortObj : Sort = it.next()
                when (sortObj.name!!.lowercase()) {
                    "prix" -> {
                        sortObj.name = "Prix décroissant"
                        sortObj.value = "desc"
                        // ListIterator.add inserts just before the cursor, so the new ascending
                        // entry is never returned by next(). For example, [Prix, Pertinence]
                        // becomes [Prix décroissant, Prix croissant, Pertinence].
                        it.add(Sort().also { sort -> sort.name = "Prix croissant"; sort.field = sortObj.field })
                    }
                    "prix au kg/l" -> {
                        sortObj.name = "Prix au Kg/l décroissant"
                        sortObj.value = "desc"
                        it.add(Sort().also { sort -> sort.name = "Prix au Kg/l croissant"; sort.field = sortObj.field })
                    }
                }
            }
        }

        sortList?.let { sortListTmp ->
            if (sortListTmp.size > 4) {
                // Lists of five or more are reordered. For example, [a,b,c,d,e] becomes
                // [a,d,c,b,e] after the first swap, [e,b,c,d,a] after the reverse and [e,b,a,d,c]
                // after the last swap. A list of four stays as it is.
                Collections.swap(sortListTmp, 1, 3)
                sortListTmp.reverse()
                Collections.swap(sortListTmp, 2, 4)
            }
        }

        return  sortList
    }

    fun sortFacetList(facetList: ArrayList<Facet>?) : ArrayList<Facet>?
    {
        facetList?.listIterator()?.let {
            var mFacetIndex : Int;
            // Collections.swap only sets elements, so the iterator keeps working. An element
            // swapped into a position already passed is not checked again.
            while (it.hasNext()) {
                val facetObj : Facet = it.next()
                // index of the element just returned by next()
                mFacetIndex = it.previousIndex();
                when (facetObj.name!!.lowercase()) {
                    "bio" -> {
                        // Needs at least two facets, since index 1 must exist.
                        Collections.swap(facetList, 1, mFacetIndex)
                    }
                    "promo" -> {
                        Collections.swap(facetList, 0, mFacetIndex)
                    }
                }
            }
        }

        facetList?.also {
            // Runs after the reordering, so "promo" is still the name matched at that point.
            for (facetObj in facetList) {
                when (facetObj.name!!.lowercase()) {
                    "marque" -> {
                        facetObj.name = "Marques"
                    }
                    "promo" -> {
                        facetObj.name = "Promotions"
                    }
                    "affiner par rayon" -> {
                        facetObj.name = "Rayons"
                    }
                }
            }
        }

        // after renaming we need to remove all empty terms
        removeEmptyTerms(facetList)

        return  facetList
    }

    private fun removeEmptyTerms(facetList: ArrayList<Facet>?){

        var brandFacet : Facet? = null

        // keep the last facet named "marques"
        facetList?.forEach {
            when (it.name!!.lowercase()) {
                "marques" -> {
                    // we caught facet by brand source ref
                    brandFacet = it
                }
            }
        }

        // process filter here
        var brandsFiltered = brandFacet?.terms?.let { listTerms ->
            ArrayList(
                listTerms.filter { term -> term.value.count() > 0 }
            )
        }

        brandFacet?.let {
            it.terms = brandsFiltered
            val index = facetList?.indexOf(it)
            index?.run { facetList!![index] = it }
        }
    }
}
