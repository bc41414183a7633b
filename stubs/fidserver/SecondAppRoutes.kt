// Stand-in for the second app's back ends (see FidServer.kt), under secondapp/: the general configuration its start waits
// for (ConfigManager), the load-to-card configuration and the list of needs (data/secondapp-config.json); the catalogues'
// headers (data/secondapp-catalogs.json); the ad server's interstitial and slider ads (data/secondapp-ads.json); the indoor
// maps' plans of the stores (data/secondapp-indoor.json); the deals of the day (data/secondapp-deals.json); the recipes'
// search, by text, season, theme and attributes, a page at a time (data/secondapp-recipes.json); the chatbot, which answers
// a message or a suggestion with the products of its universe that the words name, else with suggestions, and opens a
// session for a conversation that has none (data/secondapp-chatbot.json); the wishlist's products' search, by barcode or
// title (data/secondapp-products.json). The data files are read, not changed.
package fidserver

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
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
            // the products' search of the wishlist (a scanned barcode, or words typed)
            method == "POST" && route == listOf("wishlist", "search") -> searchProducts(Json.parseToJsonElement(body).jsonObject)
            // the chatbot's conversation
            method == "POST" && route.firstOrNull() == "chatbot" -> chat(Json.parseToJsonElement(body).jsonObject)
            else -> null
        }
    }

    private var sessions = 0

    /** The chatbot's answer to a message, a suggestion pressed (its payload) or the clearing of the console ("clrS"). */
    private fun chat(asked: JsonObject): JsonElement {
        val request = asked["messageReqList"]!!.jsonArray.first().jsonObject
        fun JsonObject.text(name: String) = this[name]?.takeIf { it != JsonNull }?.jsonPrimitive?.content
        val session = request.text("sessionId") ?: "session-${++sessions}"
        val bot = server.read("secondapp-chatbot.json").jsonObject
        val products = bot["products"]!!.jsonObject[request.text("universe") ?: "jouet"]?.jsonArray.orEmpty().map { it.jsonObject }
        val result = buildJsonObject {
            if (request.text("action") == "clrS") {
                put("messages", JsonArray(listOf(bot["cleared"]!!)))
                put("actions", JsonArray(listOf(JsonPrimitive("followupReinit"))))
                return@buildJsonObject
            }
            val text = request.text("message") ?: (request["ctaAction"] as? JsonObject)?.text("payLoad").orEmpty()
            val words = text.lowercase().split(Regex("[^\\p{L}\\p{N}]+")).filter { it.length >= 3 }
            val found = products.filter { product ->
                val named = (product.text("name")!! + " " + product["perfect"]!!.jsonArray.joinToString(" ") { it.jsonPrimitive.content }).lowercase()
                words.any { it in named }
            }
            if (found.isNotEmpty()) {
                put("messages", JsonArray(listOf(JsonPrimitive(bot.text("found")!!.format(text)), bot["more"]!!)))
                put("products", JsonArray(found))
            } else {
                put("messages", JsonArray(listOf(JsonPrimitive(bot.text("notFound")!!.format(text)))))
                put("ctas", JsonArray(products.flatMap { p -> p["perfect"]!!.jsonArray.map { it.jsonPrimitive.content } }.distinct().map {
                    buildJsonObject { put("code", "search"); put("ctaMesssage", it); put("payload", it) }
                }))
            }
        }
        val now = System.currentTimeMillis()
        return buildJsonObject {
            put("time", now)
            put("messaging", JsonArray(listOf(buildJsonObject {
                put("result", result)
                put("sessionId", session)
                put("userId", request.text("userId") ?: session.replace("session", "user"))
                put("timestamp", now)
            })))
        }
    }

    /** The products whose barcode is one of the terms asked, or whose title holds one, a page long. */
    private fun searchProducts(asked: JsonObject): JsonElement {
        val terms = (asked["what"] as? JsonArray)?.map { it.jsonPrimitive.content.lowercase() }.orEmpty()
        val found = server.read("secondapp-products.json").jsonObject["products"]!!.jsonArray.map { it.jsonObject }.filter { product ->
            terms.any { it == product["IdProduit_Drive"]!!.jsonPrimitive.content || it in product["Title_Drive"]!!.jsonPrimitive.content.lowercase() }
        }
        val size = asked["pageSize"]?.takeIf { it != JsonNull }?.jsonPrimitive?.int ?: found.size
        return buildJsonObject {
            put("products", buildJsonObject {
                put("totalHits", found.size)
                put("hits", JsonArray(found.take(size)))
            })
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
