package li.yapp.sdk.event

/**
 * A favourite was saved (its id and new state), so lists showing favourites can reload.
 */
data class YLFavoriteSaveDoneEvent(val id: String, val isFavorite: Boolean)
