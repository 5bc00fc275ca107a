package li.yapp.sdk.features.atom.domain.entity.page

import li.yapp.sdk.features.atom.domain.entity.space.Space

/**
 * A page of the atom tab. isCache is true when the layout is the last good copy, kept because the
 * server could not be reached. referenceDateTime is the server's time for the page ("" when not
 * given).
 */
data class Page(
    val id: String,
    val title: String,
    val referenceDateTime: String,
    val spaces: List<Space>,
    val isCache: Boolean,
)
