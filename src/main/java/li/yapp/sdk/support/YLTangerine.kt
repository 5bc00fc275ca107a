package li.yapp.sdk.support

/**
 * The Tangerine SDK's place in the app. This class is the stand-in used when the Tangerine module
 * is not bundled (ApplicationModule.provideTangerine); the module's own subclass does the work.
 * No present caller calls a member of it yet.
 */
open class YLTangerine
