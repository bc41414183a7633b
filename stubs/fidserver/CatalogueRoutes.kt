// Stand-in for the catalogue back ends the app calls (no such server answers here): the products-management BFF (v1 and
// v2: product lists by query, department term, promotion tag or gtins, a product's page, its facets, alternatives,
// substitutes and complements, the customer's frequent purchases), the search's suggestions (utilities-management) and
// the customer's shopping lists (mof shopping_lists), the shopper agent's conversations (agent-shopper), and the
// simulation of a basket's switch to another store service (on the checkout part's [BasketRoutes.baskets]).
// Products come from data/catalogue-products.json (each with the departments and words it is found by); the frequent
// purchases are the catalogue's products of the customer's orders (the orders part's [OrdersRoutes.orders], which a paid
// basket adds to), most bought first, less those the customer took out; the shopping lists (one of each type) live in
// this object, changed by the requests. A list's terms (each `pi`: a department's id or a facet's "field:term") are all
// read: a product is listed when it has one of the terms of each field; a list asked with several sorts is read by its last.
// A list, a search, their facets, complements and substitutes hold what the store services asked sell, at their prices there.
package fidserver

import java.net.URLDecoder
import java.text.Normalizer
import java.time.Instant
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

class CatalogueRoutes(private val server: FidServer) : PartRoutes {

    /** One shopping list of the customer: its items in the order they were added. */
    class ShoppingList(val id: String, val label: String, val type: String) {
        val items = mutableListOf<JsonObject>()
        var updated: String = Instant.now().toString()
    }

    val shoppingLists = mutableListOf<ShoppingList>()
    private var lastId = 0

    /** The gtins the customer took out of the frequent purchases. */
    val removedFrequentPurchases = mutableSetOf<String>()

    override fun answer(method: String, path: List<String>, query: Map<String, String>, body: String): JsonElement? = synchronized(this) {
        val params = query.mapValues { URLDecoder.decode(it.value, Charsets.UTF_8) }
        val terms = all("pi")
        when {
            path.take(4) == PRODUCTS_V1 -> products(method, path.drop(4), params, terms, body)
            path.take(4) == PRODUCTS_V2 && path.drop(4) == listOf("frequently_purchased_products") && method == "GET" ->
                page(frequentPurchases(), params) { products -> buildJsonObject { put("products", products) } }
            path.take(4) == PRODUCTS_V2 && path.size == 5 && path[4] in listOf("complementary_products", "substituted_products") ->
                products(method, path.drop(4), params, terms, body)
            path.take(5) == SHOPPING_LISTS -> shoppingLists(method, path.drop(5), body)
            path.take(4) == AGENT -> agent(method, path.drop(4), body)
            // what a basket of the checkout part's would lose in another store service: the products not sold there
            path.take(6) == BASKETS && path.size == 8 && path[7] == "simulation" && method == "GET" -> simulation(path[6], params["store_service"].orEmpty())
            // the search's suggestions for the words typed: the products found and the words they are found by
            path == SUGGESTIONS && method == "GET" -> listed(mapOf("q" to params["keyword"].orEmpty())).take(5).let { found ->
                buildJsonObject {
                    put("data", buildJsonObject {
                        put("search_suggestions", buildJsonObject {
                            put("text_suggestions", JsonArray(found.mapNotNull { it.string("keywords") }.distinct().map { words ->
                                buildJsonObject { put("text", words); put("bff_text", words); put("bff_highlight", words) }
                            }))
                            put("products", plp(found))
                        })
                    })
                }
            }
            else -> null
        }
    }

    private fun products(method: String, rest: List<String>, query: Map<String, String>, terms: List<String>, body: String): JsonElement? = when {
        rest.isEmpty() && method == "GET" -> page(listed(query, terms, all("store_services")), query) { it }
        rest == listOf("facets") && method == "GET" -> facets(query, terms, all("store_services"))
        rest == listOf("gtins") && method == "POST" -> {
            val gtins = Json.parseToJsonElement(body).jsonObject["gtins"]?.jsonArray.orEmpty().map { it.jsonPrimitive.content }
            val found = gtins.mapNotNull { catalogue()[it]?.jsonObject }
            buildJsonObject { put("data", plp(found)); put("metadata", metadata(found.size, 0, found.size.coerceAtLeast(1))) }
        }
        rest == listOf("frequently_purchased_products") && method == "GET" ->
            buildJsonObject {
                put("data", JsonArray(frequentPurchases().map { entry ->
                    buildJsonObject { put("frequently_purchased_product", buildJsonObject { }); put("product", entry.product()) }
                }))
            }
        rest.size == 2 && rest[0] == "frequently_purchased_products" && method == "DELETE" -> {
            removedFrequentPurchases += rest[1]
            buildJsonObject { }
        }
        rest == listOf("substituted_products") && method == "GET" -> {
            val services = all("store_service")
            buildJsonObject {
                put("data", JsonArray(all("substitute_for").flatMap { gtin -> alike(gtin).mapNotNull { it.soldIn(services) }.map { gtin to it } }.map { (gtin, entry) ->
                    buildJsonObject { put("product", entry.product()); put("substituted_product", buildJsonObject { put("gtin", gtin) }) }
                }))
            }
        }
        rest == listOf("complementary_products") && method == "GET" -> buildJsonObject {
            // the products of the other departments than those of the products asked, sold in the store service asked
            val askedProducts = all("complementary_to").mapNotNull { catalogue()[it]?.jsonObject }
            val others = catalogue().values.map { it.jsonObject }.filter { askedProducts.isNotEmpty() && it !in askedProducts && it.departments().none { d -> askedProducts.any { asked -> d in asked.departments() } } }
                .mapNotNull { it.soldIn(all("store_service")) }
            put("data", JsonArray(others.map { buildJsonObject { put("complementary_product", buildJsonObject { }); put("product", it.product()) } }))
        }
        rest.size == 1 && method == "GET" -> {
            val entry = catalogue()[rest[0]]?.jsonObject
                ?: throw Refusal(404, buildJsonObject { put("errors", buildJsonObject { put("product", buildJsonArray { add(buildJsonObject { put("code", "PRODUCT_NOT_FOUND") }) }) }) })
            buildJsonObject { put("data", buildJsonObject { put("product", entry.product()) }) }
        }
        rest.size == 2 && rest[1] == "alternative_products" && method == "GET" -> {
            val found = alike(rest[0])
            buildJsonObject { put("data", plp(found)); put("metadata", metadata(found.size, 0, found.size.coerceAtLeast(1))) }
        }
        rest.size == 2 && rest[1] == "reviews" && method == "GET" -> buildJsonObject {
            put("data", JsonArray(emptyList())); put("metadata", buildJsonObject { })
        }
        else -> null
    }

    /**
     * The products a list asks for: its words (q), its promotion tag, its [terms] (pi: departments, "field:term"), sorted;
     * those the store [services] asked sell, with their offers there (all products when none is asked).
     */
    private fun listed(query: Map<String, String>, terms: List<String> = emptyList(), services: List<String> = emptyList()): List<JsonObject> {
        val words = query["q"]?.let(::plain)?.split(" ")?.filter { it.isNotBlank() }.orEmpty()
        val fields = terms.groupBy { if (":" in it) it.substringBefore(":") else "" }.values
        val found = catalogue().values.mapNotNull { it.jsonObject.soldIn(services) }.filter { entry ->
            val text = plain(listOfNotNull(entry.product().string("title"), entry.product().string("brand"), entry.string("keywords")).joinToString(" "))
            words.all { it in text } &&
                (query["tags"] == null || entry["promo"]?.jsonPrimitive?.booleanOrNull == true) &&
                fields.all { field -> field.any { entry.matches(it) } }
        }
        return when (query["sort"]) {
            "price:asc" -> found.sortedBy { it.price() }
            "price:desc" -> found.sortedByDescending { it.price() }
            else -> found
        }
    }

    /** A term "field:term" (a facet's: brand) or a department's id. */
    private fun JsonObject.matches(term: String): Boolean = when (term.substringBefore(":")) {
        "brand" -> product().string("brand") == term.substringAfter(":")
        else -> term.substringAfter(":") in departments()
    }

    /**
     * The list's facets: the brands of its products but for the brands chosen (a checkbox), its sorts (the default order,
     * "score", that of a list asked with no sort, then by price), the one the list is read with selected, and how many
     * products the selection holds.
     */
    private fun facets(query: Map<String, String>, terms: List<String>, services: List<String>) = buildJsonObject {
        val found = listed(query, terms, services)
        val chosen = terms.filter { it.startsWith("brand:") }.map { it.substringAfter(":") }
        val brands = listed(query, terms.filter { !it.startsWith("brand:") }, services).groupingBy { it.product().string("brand").orEmpty() }.eachCount()
        put("data", buildJsonObject {
            put("facets", buildJsonObject {
                put("sorts", JsonArray(listOf("score" to "Pertinence", "price:asc" to "Prix croissant", "price:desc" to "Prix décroissant").map { (field, label) ->
                    buildJsonObject { put("field", field); put("label", label); put("order", field.substringAfter(":", "desc")); put("selected", (query["sort"] ?: "score") == field) }
                }))
                put("filters", buildJsonArray {
                    add(buildJsonObject {
                        put("field", "brand"); put("type", "checkbox"); put("totalTerms", brands.size); put("selected", chosen.isNotEmpty()); put("name", "Marque")
                        put("topTerms", JsonArray(brands.map { (brand, count) ->
                            buildJsonObject { put("term", brand); put("count", count); put("selected", brand in chosen) }
                        }))
                    })
                })
                put("products_metrics", buildJsonObject { put("total_result", found.size) })
            })
        })
    }

    /** One page of [found] (page from 0, size), the page's products put in the answer's data by [data]. */
    private fun page(found: List<JsonObject>, query: Map<String, String>, data: (JsonArray) -> JsonElement): JsonObject {
        val size = query["size"]?.toIntOrNull()?.coerceAtLeast(1) ?: 10
        val page = query["page"]?.toIntOrNull() ?: 0
        return buildJsonObject {
            put("data", data(plp(found.drop(page * size).take(size))))
            put("metadata", metadata(found.size, page, size))
        }
    }

    private fun plp(found: List<JsonObject>) = JsonArray(found.map { buildJsonObject { put("product", it.product()) } })

    private fun metadata(total: Int, page: Int, size: Int) = buildJsonObject {
        val pages = (total + size - 1) / size
        put("total_results", total); put("total_pages", pages); put("results_per_page", size); put("current_page", page)
        if (page > 0) put("previous_page", page - 1)
        if (page + 1 < pages) put("next_page", page + 1)
    }

    /** The other products of the product's departments. */
    private fun alike(gtin: String): List<JsonObject> {
        val product = catalogue()[gtin]?.jsonObject ?: return emptyList()
        return catalogue().values.map { it.jsonObject }.filter { it != product && it.departments().any { d -> d in product.departments() } }
    }

    /** The catalogue's products of the customer's orders, most bought first, less those taken out. */
    private fun frequentPurchases(): List<JsonObject> {
        val bought = server.part<OrdersRoutes>().orders.flatMap { it["offers"]?.jsonArray.orEmpty() }.map { it.jsonObject }
            .groupBy { it.string("gtin").orEmpty() }.mapValues { (_, lines) -> lines.sumOf { it["quantity"]?.jsonPrimitive?.intOrNull ?: 1 } }
        return bought.entries.sortedByDescending { it.value }.map { it.key }
            .filter { it !in removedFrequentPurchases }.mapNotNull { catalogue()[it]?.jsonObject }
    }

    private fun shoppingLists(method: String, rest: List<String>, body: String): JsonElement? = when {
        rest.isEmpty() && method == "GET" -> buildJsonObject {
            put("number_of_shopping_lists", shoppingLists.size)
            put("shopping_lists", JsonArray(shoppingLists.map {
                buildJsonObject { put("shopping_list_id", it.id); put("shopping_list_type", it.type); put("last_update_date", it.updated) }
            }))
        }
        rest.isEmpty() && method == "POST" -> {
            val asked = Json.parseToJsonElement(body).jsonObject
            val type = asked.string("shopping_list_type") ?: "STD"
            // the customer keeps one list of each type: asking for one they have keeps it
            if (shoppingLists.none { it.type == type }) shoppingLists += ShoppingList("list-${++lastId}", asked.string("label") ?: "STD List", type)
            buildJsonObject { }
        }
        rest.size == 1 && method == "GET" -> list(rest[0]).let { list ->
            buildJsonObject {
                put("shopping_list", buildJsonObject {
                    put("shopping_list_id", list.id); put("label", list.label); put("shopping_list_type", list.type); put("number_of_items", list.items.size)
                })
                put("items", JsonArray(list.items))
            }
        }
        rest.size == 2 && rest[1] == "items" && method == "POST" -> {
            val list = list(rest[0])
            val now = Instant.now().toString()
            Json.parseToJsonElement(body).jsonObject["items"]?.jsonArray.orEmpty().map { it.jsonObject }.forEach { item ->
                val gtin = item.string("gtin").orEmpty()
                // a product already on the list is not listed twice
                if (gtin.isEmpty() || list.items.none { it.string("gtin") == gtin }) list.items += buildJsonObject {
                    put("item_id", "item-${++lastId}")
                    put("item_type", item.string("item_type").orEmpty())
                    put("label", item.string("label") ?: catalogue()[gtin]?.jsonObject?.product()?.string("title").orEmpty())
                    put("description", item.string("description").orEmpty())
                    put("gtin", gtin)
                    put("last_update_date", now)
                    put("creation_date", now)
                }
            }
            list.updated = now
            buildJsonObject { }
        }
        rest.size == 3 && rest[1] == "items" && method == "DELETE" -> {
            val list = list(rest[0])
            if (!list.items.removeAll { it.string("item_id") == rest[2] }) throw Refusal(404, buildJsonObject { put("error", "item ${rest[2]} not found") })
            list.updated = Instant.now().toString()
            buildJsonObject { }
        }
        else -> null
    }

    private fun simulation(basketId: String, facility: String): JsonElement {
        val basket = server.part<BasketRoutes>().let { baskets -> synchronized(baskets) { baskets.baskets.firstOrNull { it.id == basketId } } }
            ?: throw Refusal(404, buildJsonObject { put("error", "basket $basketId not found") })
        // the basket's products with no offer of the catalogue in the other service
        val sold = server.part<BasketRoutes>()
        val lost = basket.quantities.keys.filter { gtin -> sold.offer(gtin, facility) == null }
        return buildJsonObject {
            put("data", buildJsonObject {
                put("missing_products", JsonArray(lost.map { gtin ->
                    val product = sold.product(gtin)!!
                    buildJsonObject {
                        put("gtin", gtin); put("name", product.string("title")); put("is_non_food", "food" !in product)
                        put("pictures", buildJsonObject {
                            put("small", JsonArray(product["images"]?.jsonArray.orEmpty().take(1).map { buildJsonObject { put("path", it); put("order", 0) } }))
                        })
                    }
                }))
            })
        }
    }

    /** One conversation of the shopper agent: the items it suggests (label to selected), the text asked of it. */
    class Agent(val id: String) {
        val items = linkedMapOf<String, Pair<String, Boolean>>()
        var processed = false
        var updated: String = Instant.now().toString()
    }

    val agents = mutableListOf<Agent>()

    /**
     * The shopper agent (products-management agent-shopper): a signed-in customer is eligible; a new conversation suggests
     * the words of the customer's frequent purchases and of the promoted products, less what the basket sent holds; a text
     * asked adds the catalogue's products it names; an item's products are the catalogue's products its words find.
     */
    private fun agent(method: String, rest: List<String>, body: String): JsonElement? = when {
        rest == listOf("eligibility") && method == "GET" ->
            if (server.headers.get()?.getFirst("authorization").isNullOrBlank()) throw Refusal(403, buildJsonObject { put("error", "not eligible") })
            else buildJsonObject { }
        rest == listOf("prompt-suggestions") && method == "GET" -> buildJsonObject {
            put("data", server.read("catalogue-agent.json").jsonObject["prompt_suggestions"]!!)
            put("metadata", buildJsonObject { })
        }
        rest == listOf("suggestions") && method == "POST" -> {
            val inBasket = Json.parseToJsonElement(body.ifBlank { "{}" }).jsonObject["basket"]?.jsonObject?.get("gtins")?.jsonArray.orEmpty()
                .map { it.jsonPrimitive.content }
            val agent = Agent("agent-${++lastId}").also { agents += it }
            frequentPurchases().filter { it.product().string("gtin") !in inBasket }.forEach { agent.suggest(it, "FREQUENT") }
            catalogue().values.map { it.jsonObject }.filter { it["promo"]?.jsonPrimitive?.booleanOrNull == true && it.product().string("gtin") !in inBasket }
                .forEach { agent.suggest(it, "POPULAR") }
            buildJsonObject { put("metadata", buildJsonObject { }); put("data", agent.json()) }
        }
        rest.size == 2 && rest[0] == "suggestions" && method == "PATCH" -> {
            val agent = agent(rest[1])
            val asked = Json.parseToJsonElement(body).jsonObject
            val content = asked["content"]?.jsonArray.orEmpty().map { it.jsonPrimitive.content }
            when (asked.string("action")) {
                "SELECT", "UNSELECT" -> content.forEach { label ->
                    agent.items[label]?.let { (source, _) -> agent.items[label] = source to (asked.string("action") == "SELECT") }
                }
                "SUGGEST_FROM_TEXT" -> content.forEach { text -> listed(mapOf("q" to text)).forEach { agent.suggest(it, "COMPLEMENTARY") } }
            }
            agent.updated = Instant.now().toString()
            buildJsonObject {
                put("metadata", buildJsonObject { })
                put("data", buildJsonObject { put("suggestedItems", agent.json()["suggestedItems"]!!); put("suggestedRecipes", JsonArray(emptyList())) })
            }
        }
        rest.size == 3 && rest[0] == "suggestions" && rest[2] == "products" && method == "GET" -> {
            val agent = agent(rest[1])
            buildJsonObject {
                put("metadata", buildJsonObject { })
                put("data", JsonArray(agent.items.filter { it.value.second }.map { (label, item) ->
                    buildJsonObject {
                        put("item", label)
                        put("products", JsonArray(listed(mapOf("q" to label)).map { entry ->
                            buildJsonObject { put("source", item.first); put("label", label); put("product", entry.product()) }
                        }))
                    }
                }))
                put("recipes", JsonArray(emptyList()))
            }
        }
        rest.size == 3 && rest[0] == "suggestions" && rest[2] == "processed" && method == "POST" -> {
            agent(rest[1]).processed = true
            buildJsonObject { }
        }
        else -> null
    }

    /** Suggests the words [entry] is found by (its first two), selected. */
    private fun Agent.suggest(entry: JsonObject, source: String) {
        val label = entry.string("keywords")?.split(" ")?.take(2)?.joinToString(" ") ?: return
        if (label !in items) items[label] = source to true
    }

    private fun Agent.json() = buildJsonObject {
        put("id", id)
        put("name", "Ma liste")
        put("suggestedItems", JsonArray(items.map { (label, item) ->
            buildJsonObject { put("label", label); put("selected", item.second); put("source", item.first) }
        }))
        put("suggestedRecipes", JsonArray(emptyList()))
        put("updatedAt", updated)
    }

    private fun agent(id: String): Agent = agents.firstOrNull { it.id == id }
        ?: throw Refusal(404, buildJsonObject { put("error", "agent $id not found") })

    private fun list(id: String): ShoppingList = shoppingLists.firstOrNull { it.id == id }
        ?: throw Refusal(404, buildJsonObject { put("error", "shopping list $id not found") })

    private fun catalogue(): JsonObject = server.read("catalogue-products.json").jsonObject

    /** Every value of the request's query [name], decoded, each split on "," (a list the app joins or repeats). */
    private fun all(name: String): List<String> = server.queryValues.get()?.get(name).orEmpty()
        .flatMap { URLDecoder.decode(it, Charsets.UTF_8).split(",") }.filter { it.isNotBlank() }

    /**
     * The product as the store [services] sell it (each a facility service id, "0042-294-1", or a store service's id, the
     * middle of it, "294"), with its offers there only, in the order asked; null when none does (as it is when none is asked).
     */
    private fun JsonObject.soldIn(services: List<String>): JsonObject? {
        if (services.isEmpty()) return this
        fun rank(offer: JsonElement) = offer.jsonObject.string("facility_service_id").orEmpty()
            .let { id -> services.indexOfFirst { it == id || it == id.split("-").getOrNull(1) } }
        val offers = product()["offers"]?.jsonArray.orEmpty().filter { rank(it) >= 0 }.sortedBy { rank(it) }
        return if (offers.isEmpty()) null else JsonObject(this + ("product" to JsonObject(product() + ("offers" to JsonArray(offers)))))
    }

    private fun JsonObject.product(): JsonObject = get("product")!!.jsonObject

    private fun JsonObject.departments(): List<String> = get("departments")?.jsonArray.orEmpty().map { it.jsonPrimitive.content }

    private fun JsonObject.price(): Int = product()["offers"]?.jsonArray?.firstOrNull()?.jsonObject?.get("prices")?.jsonObject
        ?.get("sale_price")?.jsonObject?.get("unscaled_amount")?.jsonPrimitive?.intOrNull ?: 0

    private fun JsonObject.string(key: String): String? = (get(key) as? JsonPrimitive)?.contentOrNull

    /** Lower case, without accents: "Écrémé" is found by "ecreme". */
    private fun plain(text: String) = Normalizer.normalize(text, Normalizer.Form.NFD).replace(Regex("\\p{M}"), "").lowercase()

    private companion object {
        val PRODUCTS_V1 = listOf("retail", "v1", "products-management", "products")
        val PRODUCTS_V2 = listOf("retail", "v2", "products-management", "products")
        val SHOPPING_LISTS = listOf("retail", "v1", "mof", "shopping_lists", "me")
        val BASKETS = listOf("retail", "v1", "customers-management", "customers", "me", "baskets")
        val AGENT = listOf("retail", "v1", "products-management", "agent-shopper")
        val SUGGESTIONS = listOf("retail", "v1", "utilities-management", "utilities", "search_suggestions")
    }
}
