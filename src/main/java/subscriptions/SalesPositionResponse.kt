package subscriptions

/** What a sales position shows: title, image and the product codes offered there. */
class SalesPositionResponse(
    val position: String = "",
    val title: String = "",
    val imageUrl: String? = null,
    val productCodes: List<String> = emptyList(),
)
