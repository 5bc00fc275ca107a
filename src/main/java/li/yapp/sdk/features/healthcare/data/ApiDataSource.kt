package li.yapp.sdk.features.healthcare.data

import li.yapp.sdk.model.api.YLService

/**
 * The health-care tab's settings from the app's API.
 */
class ApiDataSource(private val service: YLService)
