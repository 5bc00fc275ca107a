package li.yapp.sdk.features.legal.domain.entity

import li.yapp.sdk.model.gson.YLEntry

/** The legal page: feed id, entries, logo image address and rights text. */
data class LegalData(
    val id: String,
    val entry: List<YLEntry>,
    val logo: String,
    val rights: String,
)
