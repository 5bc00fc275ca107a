/*
 * Wraps the map view that SupportMapFragment creates inside a MapGestureLayout, which is built
 * with this fragment and its context, and returns that layout as the fragment's root view.
 */
package li.yapp.sdk.features.shop.presentation.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.gms.maps.SupportMapFragment

/**
 * イベントリスナを拡張したMapFragment
 *
 */
internal class YLSupportMapFragment: SupportMapFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // requireContext() throws if the fragment is not attached to a context.
        val mapGestureLayout = MapGestureLayout(this, requireContext())
        mapGestureLayout.addView(view)
        return mapGestureLayout
    }

    /**
     * Declares a single onMoveGesture callback for map move gestures.
     */
    internal interface OnMapMoveGestureListener {
        fun onMoveGesture()
    }
}
