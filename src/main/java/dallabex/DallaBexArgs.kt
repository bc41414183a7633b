package dallabex

import android.os.Bundle
import androidx.navigation.NavArgs
import com.cysanex.fid.android.shared.util.DallaBexStoreInfo

/**
 * Navigation arguments of the price checker (DallaBex) graph: the store whose prices are checked.
 */
data class DallaBexArgs(
    val dallaBexStoreInfo: DallaBexStoreInfo
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putParcelable("dallaBexStoreInfo", this.dallaBexStoreInfo)
        return result
    }
}
