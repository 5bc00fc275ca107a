package li.yapp.sdk.features.webview.presentation.view

import androidx.fragment.app.Fragment

/**
 * Where the web screen's location permission notices are shown: the fragment whose parent and
 * activity host the snackbar.
 */
internal class LocationPermissionNotifier(val fragment: Fragment)
