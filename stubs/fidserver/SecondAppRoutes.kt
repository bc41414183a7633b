// Stand-in for the second app's back ends (see FidServer.kt), under secondapp/: the general configuration its start waits
// for (ConfigManager), the load-to-card configuration and the list of needs (data/secondapp-config.json); the catalogues'
// headers (data/secondapp-catalogs.json); the ad server's interstitial and slider ads (data/secondapp-ads.json); the indoor
// maps' plans of the stores (data/secondapp-indoor.json); the deals of the day (data/secondapp-deals.json); the recipes'
// search, by text, season, theme and attributes, a page at a time (data/secondapp-recipes.json). Read, not changed.
package fidserver

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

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
            // the deals of the day
            method == "GET" && route == listOf("stores", "deal") -> server.read("secondapp-deals.json")
            // the recipes' search
            method == "POST" && route == listOf("recipes", "search", "convertigo", "api", "cookingrecipe", "getlist") ->
                searchRecipes(Json.parseToJsonElement(body).jsonObject)
            else -> null
        }
    }

    /** The recipes whose title holds the text, of the season and theme asked, with one of each attribute's values asked. */
    private fun searchRecipes(asked: JsonObject): JsonElement {
        fun JsonObject.text(name: String) = (this[name] as? JsonElement)?.takeIf { it != JsonNull }?.jsonPrimitive?.content
        fun JsonObject.values(name: String) = (this[name] as? JsonArray)?.map { it.jsonPrimitive.content }.orEmpty()
        val rules = (asked["rules"] as? JsonObject) ?: JsonObject(emptyMap())
        val text = asked.text("searchText").orEmpty().lowercase()
        val attributes = mapOf("budget" to "Budget", "category" to "Category", "difficulty" to "Difficulty",
            "preparationTime" to "Preparation_time")
        val found = server.read("secondapp-recipes.json").jsonObject["recipes"]!!.jsonArray.map { it.jsonObject }.filter { recipe ->
            recipe["Title"]!!.jsonObject.text("value")!!.lowercase().contains(text) &&
                rules.text("season")?.let { it in recipe.values("seasons") } != false &&
                rules.text("theme")?.let { it in recipe.values("themes") } != false &&
                attributes.all { (rule, attribute) ->
                    val wanted = rules.values(rule)
                    wanted.isEmpty() || recipe["RecipeAttributes"]!!.jsonObject[attribute]!!.jsonObject.text("value") in wanted
                }
        }
        val from = asked["startPage"]?.takeIf { it != JsonNull }?.jsonPrimitive?.int ?: 0
        val size = asked["pageSize"]?.takeIf { it != JsonNull }?.jsonPrimitive?.int ?: found.size
        return buildJsonObject {
            put("products", buildJsonObject {
                put("totalHits", found.size)
                put("hits", JsonArray(found.drop(from).take(size)))
            })
        }
    }
}
