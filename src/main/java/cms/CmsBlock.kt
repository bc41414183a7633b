package cms

/**
 * One block of a home CMS carousel (top or bottom), as the home screen shows and tracks it: its
 * image, and its content id and creative slot (its 1-based place in the carousel).
 */
interface CmsBlock {
    val urlImage: String?
    val alt: String?
    val contentId: String
    val creativeSlot: String
}
