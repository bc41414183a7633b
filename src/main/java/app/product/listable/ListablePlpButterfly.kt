package app.product.listable

import app.listing.ProductCardTypeResolver
import com.cysanex.fid.android.design.components.widgets.productcard.ProductCardTypes
import com.cysanex.fid.android.domain.models.citrus.PlpButterflyItemData

data class ListablePlpButterfly(
   val butterfly:PlpButterflyItemData,
   val selectedProductPosition:Int
):ProductCardTypeResolver{
    override fun getType(typeFactory: ProductCardTypes.ProductCardTypeFactory)= 7

    /**
     * Devuelve el hash de la lista de Gtin de los productos (0 si no hay lista)
     *
     * */
    fun getGtinListHashCode(): Int{
        // Null items yields 0 through the nullable hashCode, but an empty list yields 1.
        return  butterfly.items?.map {
            it?.plpItemData?.productPlp?.gtin
        }.hashCode()
    }

}
