// Stand-in for the pictures the other back ends' data names (no picture server answers here): a GET of a picture's path
// (`images/...`, the second app's catalogue covers `secondapp/catalogs/{id}/cover.png`, recipes `secondapp/recipes/images/...`
// and store news `secondapp/stores/news-images/...`, a file's name with its extension) answers the file of that path under
// data/pictures/, with the content type its name gives (404 when there is none); a lucky-cart ticket (`luckycart/tickets/{order}.png`) the picture of a
// ticket, for a ticket the basket part gave ([BasketRoutes.luckyCartTickets]). Each picture is a plain placeholder: one
// solid shape in its own colour.
package fidserver

import kotlinx.serialization.json.JsonElement

class PicturesRoutes(private val server: FidServer) : PartRoutes {

    override fun answer(method: String, path: List<String>, query: Map<String, String>, body: String): JsonElement? = null

    override fun file(path: List<String>): String? = when {
        ".." in path -> null
        path.size == 3 && path.take(2) == listOf("luckycart", "tickets") ->
            server.part<BasketRoutes>().let { basket -> synchronized(basket) { basket.luckyCartTickets.containsKey(path[2].removeSuffix(".png")) } }
                .let { held -> if (held) "pictures/luckycart/ticket.png" else null }
        path.firstOrNull() == "images" || '.' in path.last() && PREFIXES.any { path.size > it.size && path.take(it.size) == it } ->
            "pictures/" + path.joinToString("/")
        else -> null
    }

    private companion object {
        val PREFIXES = listOf(listOf("secondapp", "catalogs"), listOf("secondapp", "recipes", "images"), listOf("secondapp", "stores", "news-images"))
    }
}
