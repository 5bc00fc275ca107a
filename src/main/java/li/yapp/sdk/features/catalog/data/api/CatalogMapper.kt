package li.yapp.sdk.features.catalog.data.api

/**
 * カタログ一覧の変換: the list's products are the feed entries that have a link (a product is opened
 * through its first link, so an entry without one can't be shown).
 */
class CatalogMapper {
    fun mapToEntity(json: CatalogJSON): List<CatalogJSON.Entry> =
        json.feed.entry.filter { it.link.isNotEmpty() }
}
