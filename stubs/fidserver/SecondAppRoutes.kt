// Stand-in for the second app's back ends (see FidServer.kt), under secondapp/: the general configuration its start waits
// for (ConfigManager), the load-to-card configuration and the list of needs (data/secondapp-config.json); the catalogues'
// headers (data/secondapp-catalogs.json); the ad server's interstitial and slider ads (data/secondapp-ads.json); the indoor
// maps' plans of the stores (data/secondapp-indoor.json). Read, not changed.
package fidserver

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject

class SecondAppRoutes(private val server: FidServer) : PartRoutes {

    override fun answer(method: String, path: List<String>, query: Map<String, String>, body: String): JsonElement? {
        if (path.firstOrNull() != "secondapp") return null
        val route = path.drop(1)
        return when {
            // general (config), load-to-card (loadtocard) and needs (besoins) configurations, by name
            method == "GET" && route.size == 2 && route[0] == "config" -> server.read("secondapp-config.json").jsonObject[route[1]]
            // the headers of every catalogue
            method == "GET" && route == listOf("catalogs") -> server.read("secondapp-catalogs.json")
            // the ads of the interstitial or of the slider
            method == "GET" && route.size == 2 && route[0] == "ads" -> server.read("secondapp-ads.json").jsonObject[route[1]]
            // the plans of the stores that have an indoor map
            method == "POST" && route == listOf("indoor", "getallplans") -> server.read("secondapp-indoor.json")
            else -> null
        }
    }
}
