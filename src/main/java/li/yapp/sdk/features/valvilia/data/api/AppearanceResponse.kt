package li.yapp.sdk.features.valvilia.data.api

/**
 * …/appearance: the screens' components ("ListView", "DetailView", "SearchView",
 * "FreeWordSearchView").
 */
data class AppearanceResponse(val components: List<AppearanceInfo>)
