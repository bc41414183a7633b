// Stand-in for the second app's back ends (see FidServer.kt), under secondapp/: the general configuration its start waits
// for (ConfigManager), the load-to-card configuration and the list of needs (data/secondapp-config.json); the catalogues'
// headers (data/secondapp-catalogs.json); the ad server's interstitial and slider ads (data/secondapp-ads.json); the indoor
// maps' plans of the stores, their images and the products' search on them (data/secondapp-indoor*); the deals of the day
// (data/secondapp-deals.json); the recipes' search, by text, season, theme and attributes, a page at a time
// (data/secondapp-recipes.json); the chatbot, which answers a message or a suggestion with the products of its universe
// that the words name, else with suggestions, and opens a session for a conversation that has none
// (data/secondapp-chatbot.json); the wishlist's products' search, by barcode or title (data/secondapp-products.json);
// the store locator's search (by city, zip code or position, with the services, store types and Sunday opening asked), a
// store by its name and its news (data/secondapp-stores.json); the personal space's accounts, their cards' e-mails, logins
// and the user of a session, the changes of an account and new accounts (data/secondapp-accounts.json, AES-encrypted
// fields as the app sends and reads them), the newsletters' subscriptions; the e-coupons of a card, for a token its code
// gives, and the states the app gives them (data/secondapp-coupons.json); the fidelity service's cards and their holders'
// accounts, their visits and the channels their lost code is sent to, for the card's code (data/secondapp-accounts.json), and
// the cards created and the secret codes set on them. The data files are read, not changed; the sessions,
// tokens, coupons' states, accounts' changes, subscriptions, created cards and secret codes are kept while the server runs.
package fidserver

import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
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
            method == "POST" && route == listOf("indoor", "getallplans") ->
                buildJsonObject { put("infoOfPlan", server.read("secondapp-indoor.json").jsonObject["infoOfPlan"]!!) }
            // the products of a store found on its plan (words typed or barcodes), with the sections, brands and promotions
            method == "POST" && route == listOf("indoor", "search") -> searchIndoor(Json.parseToJsonElement(body).jsonObject)
            // the deals of the day
            method == "GET" && route == listOf("stores", "deal") -> server.read("secondapp-deals.json")
            // the recipes' search
            method == "POST" && route == listOf("recipes", "search", "convertigo", "api", "cookingrecipe", "getlist") ->
                searchRecipes(Json.parseToJsonElement(body).jsonObject)
            // the products' search of the wishlist (a scanned barcode, or words typed)
            method == "POST" && route == listOf("wishlist", "search") -> searchProducts(Json.parseToJsonElement(body).jsonObject)
            // the store locator: the stores found by a search, a store by its name, a store's news
            method == "GET" && route == listOf("stores", "search") -> searchStores(query)
            method == "GET" && route.size == 3 && route[0] == "stores" && route[1] == "store" -> storeNamed(decode(route[2]))
            method == "GET" && route.size == 4 && route[0] == "stores" && route[1] == "news" -> storeNews(decode(route[2]), route[3].toInt())
            // the chatbot's conversation
            method == "POST" && route.firstOrNull() == "chatbot" -> chat(Json.parseToJsonElement(body).jsonObject)
            // the personal space: a card's e-mails, an e-mail's account, the login, the user of a session, an account's
            // change, its password's change, a new account
            method == "POST" && route.size == 2 && route[0] == "account" -> account(route[1], form(body))
            // the newsletters' subscriptions of an e-mail: read, changed, created
            route.size == 2 && route[0] == "optin" -> optin(method, decode(route[1]), body)
            // the e-coupons: a card's token (its code), the token renewed, the card's wallet, the coupons' new states
            route.firstOrNull() == "coupons" -> coupons(method, route.drop(1), body)
            // the fidelity service: a sequence a call (`fidelity//.json?__sequence=...`), its fields in the query, or in the
            // JSON body of a POST
            method == "GET" && route.firstOrNull() == "fidelity" -> fidelity(query.mapValues { decode(it.value) })
            method == "POST" && route.firstOrNull() == "fidelity" ->
                fidelity(query.mapValues { decode(it.value) } + Json.parseToJsonElement(body).jsonObject.mapValues { it.value.jsonPrimitive.content })
            else -> null
        }
    }

    /** A plan's image, `indoor/plans/{name}`: data/secondapp-indoor-{name}; a coupon's picture: data/secondapp-coupon.png. */
    override fun file(path: List<String>): String? = when {
        path.size == 4 && path.take(3) == listOf("secondapp", "indoor", "plans") -> "secondapp-indoor-${path[3]}"
        path.size == 4 && path.take(3) == listOf("secondapp", "coupons", "images") -> "secondapp-coupon.png"
        else -> null
    }

    /**
     * The products of the store asked (`shop`, its anabel code) whose label, brand or section holds the words asked, or
     * whose barcode is one of those asked, kept to the promotions, sections and brands of the rules when given; with the
     * store's plans and, of the products found, their brands, promotions and sections (where each section's products lie).
     */
    private fun searchIndoor(asked: JsonObject): JsonElement {
        fun JsonObject.text(name: String) = this[name]?.takeIf { it != JsonNull }?.jsonPrimitive?.content
        val indoor = server.read("secondapp-indoor.json").jsonObject
        val shop = asked.text("shop")
        val what = asked["what"]
        val rules = (asked["rules"] as? JsonObject) ?: JsonObject(emptyMap())
        fun JsonObject.values(name: String) = (this[name] as? JsonArray)?.map { it.jsonPrimitive.content }.orEmpty()
        val found = indoor["products"]!!.jsonObject[shop]?.jsonArray.orEmpty().map { it.jsonObject }.filter { product ->
            (if (what is JsonArray) product.text("EANProduit") in what.map { it.jsonPrimitive.content }
            else (asked.text("what") ?: "").lowercase().let { words ->
                listOf("libelleProduit", "libelleMarque", "libelleRayon").any { words in product.text(it)!!.lowercase() }
            }) &&
                rules.text("flagPromo")?.let { it == product.text("flagPromo") } != false &&
                rules.values("libelleRayonProduit").let { it.isEmpty() || product.text("libelleRayon") in it } &&
                rules.values("libelleMarque").let { it.isEmpty() || product.text("libelleMarque") in it }
        }
        fun terms(name: String, details: Boolean = false) = JsonArray(found.groupBy { it.text(name)!! }.map { (term, products) ->
            buildJsonObject {
                put("term", term)
                put("count", products.size)
                if (details) put("details", buildJsonObject {
                    put("libelleRayon", term)
                    put("localisations", JsonArray(products.flatMap { it["localisations"]!!.jsonArray }))
                })
            }
        })
        val plans = indoor["infoOfPlan"]!!.jsonObject["array"]!!.jsonArray.filter { it.jsonObject.text("magCode") == shop }
        return buildJsonObject {
            put("infoOfPlan", buildJsonObject { put("array", JsonArray(plans)) })
            put("products", buildJsonObject {
                // a hit's localisations come last, as the app's reader of them expects
                put("hits", JsonArray(found.map { JsonObject(it - "libelleRayon" - "localisations" + ("localisations" to it["localisations"]!!)) }))
                put("marqueTerms", terms("libelleMarque"))
                put("promoTerms", terms("flagPromo"))
                put("sectionLabelTerms", terms("libelleRayon", details = true))
            })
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

    private fun decode(text: String) = java.net.URLDecoder.decode(text, "UTF-8")

    /** The fields of a form the app posts (`application/x-www-form-urlencoded`). */
    private fun form(body: String) = body.split("&").filter { "=" in it }
        .associate { decode(it.substringBefore("=")) to decode(it.substringAfter("=")) }

    /** The sessions the personal space's logins opened: token to the account's uid. */
    private val logins = java.util.concurrent.ConcurrentHashMap<String, String>()

    /** The accounts the app registered, and the fields the app changed in accounts (by uid), while the server runs. */
    private val registered = java.util.concurrent.CopyOnWriteArrayList<JsonObject>()
    private val changes = java.util.concurrent.ConcurrentHashMap<String, Map<String, JsonElement>>()

    /**
     * The personal space's service (data/secondapp-accounts.json). Its fields come AES-encrypted with the key the app and
     * the service share (`cipherKey`), as the app's cipher helper does it: the answer's identifiers and names go back so.
     * `emails`: the e-mails of the accounts of a card, when its code is the card's (code 0, `mail` ";"-separated; 1009 when
     * none; 1003 for a wrong code); `check`: the account of an e-mail (0 with its uid, else 1008); `login`: e-mail and
     * password of an account open a session (0 with its uid and token, else 1010); `user`: the account of a session's
     * uid and token (1014 when the token is no session of that uid); `modify`: a session's account gets the names,
     * civility, birth date and card sent; `password`: a session's account gets its new password when the old one is its
     * own (1007 else), with a new session; `register`: a new account for an e-mail that has none (1002 else), not yet
     * activated, with its session.
     */
    private fun account(action: String, form: Map<String, String>): JsonElement? {
        val data = server.read("secondapp-accounts.json").jsonObject
        val key = data["cipherKey"]!!.jsonPrimitive.content
        val accounts = (data["accounts"]!!.jsonArray.map { it.jsonObject } + registered).map { account ->
            changes[account["uid"]!!.jsonPrimitive.content]?.let { JsonObject(account + it) } ?: account
        }
        fun JsonObject.text(name: String) = this[name]!!.jsonPrimitive.content
        fun field(name: String) = form[name]?.let { decrypt(key, it) }
        fun code(code: Int) = buildJsonObject { put("code", code) }
        fun session(uid: String) = java.util.UUID.randomUUID().toString().also { logins[it] = uid }
        fun change(uid: String, fields: Map<String, String?>) {
            changes[uid] = changes[uid].orEmpty() + fields.filterValues { it != null }.mapValues { JsonPrimitive(it.value) }
        }
        val sessionUid = field("uid")?.takeIf { form["token"] != null && logins[form["token"]] == it }
        return when (action) {
            "emails" -> {
                val card = field("card")
                val cards = data["cards"]!!.jsonObject
                if (card !in cards || cards[card]!!.jsonPrimitive.content != field("code")) code(1003)
                else accounts.filter { it.text("card") == card }.map { it.text("email") }.let { mails ->
                    if (mails.isEmpty()) code(1009) else buildJsonObject { put("code", 0); put("mail", mails.joinToString(";")) }
                }
            }
            "check" -> accounts.firstOrNull { it.text("email") == field("email") }
                ?.let { buildJsonObject { put("code", 0); put("uid", encrypt(key, it.text("uid"))) } }
                ?: buildJsonObject { put("code", 1008); put("message", "no account") }
            "login" -> accounts.firstOrNull { it.text("email") == field("email") && it.text("password") == field("password") }
                ?.let { account ->
                    val token = java.util.UUID.randomUUID().toString()
                    logins[token] = account.text("uid")
                    buildJsonObject { put("code", 0); put("uid", encrypt(key, account.text("uid"))); put("token", token) }
                } ?: code(1010)
            "user" -> {
                val uid = field("uid")
                val account = accounts.firstOrNull { it.text("uid") == uid }
                if (account == null || logins[form["token"]] != uid) code(1014)
                else buildJsonObject {
                    put("code", 0)
                    put("uid", encrypt(key, uid!!))
                    put("civility", account.text("civility"))
                    put("dateOfBirth", encrypt(key, account.text("dateOfBirth")))
                    put("firstName", encrypt(key, account.text("firstName")))
                    put("lastName", encrypt(key, account.text("lastName")))
                    put("loyaltyNumero", encrypt(key, account.text("card")))
                    put("indicActivated", account.text("activated"))
                }
            }
            "modify" -> if (sessionUid == null) code(1014) else {
                change(sessionUid, mapOf("civility" to field("civility"), "firstName" to field("firstName"),
                    "lastName" to field("lastName"), "dateOfBirth" to field("birthdate"), "card" to field("card")))
                buildJsonObject { put("code", 0); put("token", form["token"]) }
            }
            "password" -> when {
                sessionUid == null -> code(1014)
                accounts.first { it.text("uid") == sessionUid }.text("password") != field("oldPassword") -> code(1007)
                else -> {
                    change(sessionUid, mapOf("password" to field("newPassword")))
                    buildJsonObject { put("code", 0); put("token", session(sessionUid)) }
                }
            }
            "register" -> if (accounts.any { it.text("email") == field("email") }) code(1002) else {
                val uid = (70001 + accounts.size).toString()
                registered += buildJsonObject {
                    put("uid", uid)
                    listOf("email", "password", "civility", "firstName", "lastName").forEach { put(it, field(it) ?: "") }
                    put("dateOfBirth", field("birthdate") ?: "")
                    put("card", field("card") ?: "")
                    put("activated", "0")
                }
                buildJsonObject { put("code", 0); put("uid", encrypt(key, uid)); put("token", session(uid)) }
            }
            else -> null
        }
    }

    /** The secret codes the app set on the cards (`initSecretCode`), by card. */
    private val secretCodes = java.util.concurrent.ConcurrentHashMap<String, String>()

    /** The cards the app created (`createLoyaltyCard`): each one's code and holder's account, by card. */
    private val createdCards = java.util.concurrent.ConcurrentHashMap<String, Pair<String, JsonObject>>()

    /**
     * The fidelity service (data/secondapp-accounts.json), its answer under "document", an error as its "error" (code and
     * message): `checkPassAccount` whether the card `cardNum` exists (`cardExists`); `getAccountPME` the holder's account of
     * the card (`XMLCompleteFamilyDataInternet`) for its code `passwd` (error 100 for a code that is not the card's);
     * `getLoyaltyStatementsV2` the card's visits (`statements`), for its code; `retrievePreferedChannelForLostPassword`
     * the card's channels (`channels`: SMS and e-mail) its code can be sent to (error 1001 for a card that has none);
     * `sendLoyaltyCode` the code sent to the card's channel `id` (an error title for a channel that is not the card's);
     * `initSecretCode` the card's secret code set to `secretCode`, for its code (kept while the server runs);
     * `createLoyaltyCard` a new card, its code and its holder's account from the fields sent (kept while the server runs);
     * `getAccountType2` the card's account key and balances, for its code.
     */
    private fun fidelity(asked: Map<String, String>): JsonElement? {
        val data = server.read("secondapp-accounts.json").jsonObject
        val card = asked["cardNum"]
        val code = data["cards"]!!.jsonObject[card]?.jsonPrimitive?.content ?: card?.let { createdCards[it]?.first }
        val holder = data["holders"]!!.jsonObject[card]?.jsonObject ?: card?.let { createdCards[it]?.second }
        fun error(number: Int, message: String) =
            buildJsonObject { put("error", buildJsonObject { put("code", number); put("message", message) }) }
        fun titled(title: String) = buildJsonObject { put("Title", title); put("Message", title); put("Code", if (title == "SUCCESS") "0" else "1") }
        val rightCode = code != null && code == asked["passwd"]
        val channels = data["channels"]!!.jsonObject[card]?.jsonArray
        val document = when (asked["__sequence"]) {
            "checkPassAccount" -> buildJsonObject { put("cardExists", code != null) }
            "getAccountPME" ->
                if (!rightCode) error(100, "wrong card or code")
                else buildJsonObject { put("XMLCompleteFamilyDataInternet", holder!!) }
            "getAccountType2" ->
                if (!rightCode) error(100, "wrong card or code")
                else buildJsonObject {
                    put("XMLAccountTransmitCheck", buildJsonObject {
                        put("CLE_COMPTE", holder!!["CLE_COMPTE"]!!)
                        put("PRINCIPAL_CARD", card)
                        put("SOLDE", (holder["SOMME_AVANTAGES"]!!.jsonPrimitive.int / 100).toString())
                        put("SOLDE_3112", "${holder["SOLDE_3112"]!!.jsonPrimitive.int / 100}€")
                    })
                }
            "createLoyaltyCard" -> buildJsonObject {
                val number = "913572%013d".format(1000L + data["cards"]!!.jsonObject.size + createdCards.size)
                val created = "%05d".format(10000 + (number.hashCode() and 0xffff) % 90000)
                createdCards[number] = created to buildJsonObject {
                    put("CLE_COMPTE", "44" + number.takeLast(5))
                    put("NOM_PORTEUR", asked["lastname"].orEmpty().uppercase())
                    put("PRENOM_PORTEUR", asked["firstname"].orEmpty().uppercase())
                    put("CLE_CIVILITE", asked["title"].orEmpty())
                    put("DATE_NAISSANCE_PORTEUR", asked["birthday"].orEmpty().replace("/", ""))
                    put("CODE_POSTAL", asked["postalcode"].orEmpty())
                    put("EMAIL_PERSO", asked["email"].orEmpty())
                    put("ECONOMIES_CUMULEES", 0); put("SOMME_AVANTAGES", 0); put("SOLDE_3112", 0)
                }
                put("successfullyCreated", "true"); put("cardNumber", number); put("personalCode", created)
            }
            "getLoyaltyStatementsV2" ->
                if (!rightCode) error(100, "wrong card or code")
                else buildJsonObject {
                    put("getReleveFideliteResponse", buildJsonObject {
                        put("getReleveFideliteLigne", data["statements"]!!.jsonObject[card] ?: JsonArray(emptyList()))
                    })
                }
            "retrievePreferedChannelForLostPassword" ->
                if (channels == null) error(1001, "no channel for this card")
                else buildJsonObject {
                    put("validationMediaTypeResponse", buildJsonObject {
                        put("validationMediaTypeOutput", buildJsonObject { put("numCard", card); put("media", channels) })
                    })
                }
            "sendLoyaltyCode" -> buildJsonObject {
                val channel = channels?.map { it.jsonObject }?.firstOrNull {
                    it["id"]!!.jsonPrimitive.content == asked["id"] && it["typeMedia"]!!.jsonPrimitive.content == asked["typemedia"]
                }
                put("XmlSetResult", titled(if (channel != null) "SUCCESS" else "UNKNOWN CHANNEL"))
            }
            "initSecretCode" ->
                if (!rightCode || asked["secretCode"].isNullOrEmpty()) error(100, "wrong card or code")
                else buildJsonObject {
                    secretCodes[card!!] = asked["secretCode"]!!
                    put("InitMajCodeSecretResponse", buildJsonObject { put("InitMajCodeSecretOutput", titled("SUCCESS")) })
                }
            else -> return null
        }
        return buildJsonObject { put("document", document) }
    }

    /** The newsletters' subscriptions, by e-mail: the data file's, and those the app created or changed. */
    private val optins by lazy {
        java.util.concurrent.ConcurrentHashMap(server.read("secondapp-accounts.json").jsonObject["optins"]!!.jsonObject
            .mapValues { it.value.jsonObject })
    }

    /**
     * The newsletters' subscriptions, by e-mail: `GET` (or `POST` of an empty form) `optin/{email}` its record (404 with
     * status "1" when it has none), `PUT optin/{email}` the fields sent changed in its record (status "1" when it has
     * none), `POST optin/` a record for the e-mail sent (409 with status "5" when it has one). The record answered stands
     * under "newsLetterRecord", with status "0".
     */
    private fun optin(method: String, email: String, body: String): JsonElement? {
        fun refused(status: Int, code: String): Nothing =
            throw Refusal(status, buildJsonObject { put("status", code); put("message", "refused") })
        fun answer(record: JsonObject) = buildJsonObject { put("status", "0"); put("newsLetterRecord", record) }
        return when {
            // the app asks a record with a POST of an empty form to the e-mail's address
            method == "GET" || method == "POST" && email.isNotEmpty() -> answer(optins[email] ?: refused(404, "1"))
            method == "PUT" -> answer(JsonObject((optins[email] ?: refused(404, "1")) + Json.parseToJsonElement(body).jsonObject)
                .also { optins[email] = it })
            method == "POST" -> {
                val sent = Json.parseToJsonElement(body).jsonObject
                val to = sent["email"]?.jsonPrimitive?.content ?: refused(400, "2")
                if (optins.containsKey(to)) refused(409, "5")
                answer(sent.also { optins[to] = it })
            }
            else -> null
        }
    }

    /** The coupons' states the app changed, by card and coupon (EAN); the others are the data file's. */
    private val couponStates = java.util.concurrent.ConcurrentHashMap<String, MutableMap<String, String>>()

    /** The access tokens given, and the refresh tokens: token to card. */
    private val couponTokens = java.util.concurrent.ConcurrentHashMap<String, String>()
    private val refreshTokens = java.util.concurrent.ConcurrentHashMap<String, String>()

    /**
     * The e-coupons' service (data/secondapp-coupons.json; the cards' codes are those of data/secondapp-accounts.json).
     * `POST auth` `{cardNumber, password}`: a token for the card whose code it is (401 else); `POST auth/refresh`
     * `{refresh_token}`: a new token for that card; `GET cards/{card}/coupons` (the card's token as bearer, else 401): the
     * card's wallet, each coupon in its state, with the address patterns of the pictures; `PUT cards/{card}/coupons`
     * `[{ean, status}]`: the coupons' new states, kept.
     */
    private fun coupons(method: String, route: List<String>, body: String): JsonElement? {
        val data = server.read("secondapp-coupons.json").jsonObject
        fun token(card: String) = buildJsonObject {
            val access = java.util.UUID.randomUUID().toString()
            val refresh = java.util.UUID.randomUUID().toString()
            couponTokens[access] = card
            refreshTokens[refresh] = card
            put("access_token", access); put("refresh_token", refresh); put("expires_in", 3600)
        }
        fun refused(): Nothing = throw Refusal(401, buildJsonObject { put("error", "unauthorized") })
        fun JsonObject.text(name: String) = this[name]?.takeIf { it != JsonNull }?.jsonPrimitive?.content
        return when {
            method == "POST" && route == listOf("auth") -> {
                val asked = Json.parseToJsonElement(body).jsonObject
                val card = asked.text("cardNumber") ?: refused()
                val code = server.read("secondapp-accounts.json").jsonObject["cards"]!!.jsonObject[card]?.jsonPrimitive?.content
                if (code == null || code != asked.text("password")) refused()
                token(card)
            }
            method == "POST" && route == listOf("auth", "refresh") ->
                token(refreshTokens[Json.parseToJsonElement(body).jsonObject.text("refresh_token")] ?: refused())
            route.size == 3 && route[0] == "cards" && route[2] == "coupons" -> {
                val card = route[1]
                val bearer = server.headers.get().getFirst("Authorization")?.removePrefix("Bearer ")
                if (couponTokens[bearer] != card) refused()
                val wallet = data["wallets"]!!.jsonObject[card]?.jsonObject ?: refused()
                val states = couponStates.getOrPut(card) { java.util.concurrent.ConcurrentHashMap() }
                if (method == "PUT") {
                    val updates = Json.parseToJsonElement(body).jsonArray.map { it.jsonObject }
                    updates.forEach { states[it.text("ean")!!] = it.text("status")!! }
                    buildJsonObject {
                        put("number of ecoupons updated", updates.size)
                        put("coupons", JsonArray(updates.map { JsonPrimitive(it.text("ean")) }))
                    }
                } else if (method == "GET") {
                    val coupons = wallet["coupons"]!!.jsonArray.map { it.jsonObject }.map { coupon ->
                        JsonObject(coupon + ("status" to JsonPrimitive(states[coupon.text("ean")] ?: coupon.text("status"))))
                    }
                    val selected = coupons.filter { it.text("status") in listOf("SELECTED", "IN_CART") }
                    buildJsonObject {
                        put("data", buildJsonObject {
                            put("patterns", data["patterns"]!!)
                            put("wallet", JsonObject(wallet + mapOf(
                                "coupons" to JsonArray(coupons),
                                "number_of_coupons_selected" to JsonPrimitive(selected.size),
                                "amount_of_coupons_selected" to JsonPrimitive(selected.sumOf { it.text("value")!!.toDouble() }))))
                        })
                    }
                } else null
            }
            else -> null
        }
    }

    /** A field the app encrypted: the first block is the IV, the text follows, padded with zeros. */
    private fun decrypt(key: String, text: String): String {
        val bytes = java.util.Base64.getDecoder().decode(text)
        val cipher = Cipher.getInstance("AES/CBC/NoPadding")
        cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec(hex(key), "AES"), IvParameterSpec(bytes, 0, 16))
        return cipher.doFinal(bytes).copyOfRange(16, bytes.size).decodeToString().trim { it <= ' ' }
    }

    /** A field for the app: a random IV as first block, then the text padded with zeros, encrypted with that IV. */
    private fun encrypt(key: String, text: String): String {
        val iv = ByteArray(16).also { java.security.SecureRandom().nextBytes(it) }
        val data = text.encodeToByteArray().let { it.copyOf((it.size + 15) / 16 * 16) }
        val cipher = Cipher.getInstance("AES/CBC/NoPadding")
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(hex(key), "AES"), IvParameterSpec(iv))
        return java.util.Base64.getEncoder().encodeToString(cipher.doFinal(iv + data))
    }

    private fun hex(key: String) = ByteArray(key.length / 2) { key.substring(it * 2, it * 2 + 2).toInt(16).toByte() }

    private fun stores() = server.read("secondapp-stores.json").jsonObject["stores"]!!.jsonArray.map { it.jsonObject }

    /**
     * The stores of the city, zip code or around the position asked (nearest first, within the maximum distance if one is
     * asked), that have every service asked, are of one of the types asked (a store lists the type ids it answers to) and
     * open on Sunday if asked; as many as asked. The query reaches the routes with one value a name: of the type ids the
     * app repeats, the last.
     */
    private fun searchStores(query: Map<String, String>): JsonElement {
        val asked = query.entries.associate { decode(it.key).removePrefix("parameters[").removeSuffix("]") to decode(it.value) }
        fun JsonObject.text(name: String) = this[name]!!.jsonPrimitive.content
        fun JsonObject.number(name: String) = this[name]!!.jsonPrimitive.content.toDouble()
        fun plain(city: String) = city.lowercase().replace('-', ' ').trim()
        val position = asked["GeoCoordinates"]?.split(",")?.map { it.toDouble() }
        fun distance(store: JsonObject): Double {
            val (lat, lng) = position!!
            val dLat = Math.toRadians(store.number("latitude") - lat)
            val dLng = Math.toRadians(store.number("longitude") - lng)
            val a = Math.sin(dLat / 2).let { it * it } +
                Math.cos(Math.toRadians(lat)) * Math.cos(Math.toRadians(store.number("latitude"))) * Math.sin(dLng / 2).let { it * it }
            return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a))
        }
        val services = asked["list_of_service"]?.split(",").orEmpty()
        val types = asked.filterKeys { it.startsWith("typology_id") }.values.map { it.toInt() }
        var found = stores().filter { store ->
            asked["City"]?.let { plain(it) == plain(store.text("city")) } != false &&
                asked["ZipCode"]?.let { it.toInt() == store.text("zipcode").toInt() } != false &&
                services.all { it in store["services"]!!.jsonObject } &&
                (types.isEmpty() || store["typologyIds"]!!.jsonArray.any { it.jsonPrimitive.int in types }) &&
                asked["is_open_on_sunday"]?.let { it != "true" || store["openOnSunday"]!!.jsonPrimitive.content == "true" } != false &&
                (position == null || asked["maximum_distance"]?.let { distance(store) <= it.toDouble() } != false)
        }
        if (position != null) found = found.sortedBy { distance(it) }
        return JsonArray(found.take(asked["result_number"]?.toInt() ?: found.size).map { store ->
            buildJsonObject {
                put("data", buildJsonObject { put("storeId", store.text("storeId")); put("storeName", store.text("name")) })
                put("position", buildJsonObject {
                    put("latitude", store.number("latitude")); put("longitude", store.number("longitude"))
                    put("address", store.text("address")); put("zipcode", store.text("zipcode")); put("city", store.text("city"))
                })
                put("type", buildJsonObject { put("tid", store["typologyId"]!!); put("name", store.text("typology")) })
            }
        })
    }

    /** The stores named so, by their ids (the search of a store by its name). */
    private fun storeNamed(name: String): JsonElement =
        JsonObject(stores().filter { it["name"]!!.jsonPrimitive.content == name }.associate { it["storeId"]!!.jsonPrimitive.content to it })

    /** The first news of the store, as many as asked, by their ids. */
    private fun storeNews(storeId: String, count: Int): JsonElement {
        val news = stores().firstOrNull { it["storeId"]!!.jsonPrimitive.content == storeId }?.get("news")?.jsonArray.orEmpty()
        return JsonObject(news.take(count).associate { it.jsonObject["event_id"]!!.jsonPrimitive.content to it })
    }
}
