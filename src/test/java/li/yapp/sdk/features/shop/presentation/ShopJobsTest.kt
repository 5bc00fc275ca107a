/*
 * Tests the shop features from the app's start: the shop screen's map, list cards, detail card,
 * search dialog and photo pager, plus GPS check-in. setUp starts the ContentServer, grants
 * location, enables the GPS provider and simulates the fixed location here, so distance sorting
 * and the check-in range are measured from that point. openShops opens the stores link, waits
 * until the map exists and the view model is in its Map state, then runs 500 ms of frames. Most
 * tests then pick a shop with selectCell and go through openDetailOfCurrentCard. idleFor steps the
 * main looper in 16 ms increments, so frame callbacks run between steps.
 */
package li.yapp.sdk.features.shop.presentation

import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.location.LocationServices
import com.google.android.material.bottomsheet.BottomSheetBehavior
import li.yapp.sdk.AppStart
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.ComposeNodes
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.features.shop.domain.entity.ShopListDesignSettings
import li.yapp.sdk.features.shop.presentation.view.GPSCheckinFragment
import li.yapp.sdk.features.shop.presentation.view.YLCheckinDialog
import li.yapp.sdk.features.shop.presentation.view.YLShopFragment
import li.yapp.sdk.features.shop.presentation.view.YLShopListDialog
import li.yapp.sdk.features.shop.presentation.view.YLShopListFragment
import li.yapp.sdk.features.shop.presentation.view.YLShopMapFragment
import li.yapp.sdk.features.shop.presentation.view.dialog.ShopListFragmentDialog
import li.yapp.sdk.features.shop.presentation.view.dialog.YLPhotoPagerDialog
import li.yapp.sdk.features.shop.presentation.viewmodel.YLShopDetailCardViewModel
import li.yapp.sdk.features.shop.presentation.viewmodel.YLShopMapViewModel
import li.yapp.stubs.ContentServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

/**
 * The shop jobs, each from the app's start: the served shop link opened as a tap opens it, the
 * device at Shinjuku (location permission granted). The map is the stand-in of stubs/.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class ShopJobsTest {
    private val server = ContentServer(File("src/test/resources/content"))
    /**
     * The fixed device location from which every distance and the check-in range are measured.
     */
    private val here = Location(LocationManager.GPS_PROVIDER).apply {
        latitude = 35.6900
        longitude = 139.7000
        time = System.currentTimeMillis()
    }

    @Before
    fun setUp() {
        server.start()
        val app = RuntimeEnvironment.getApplication()
        // Both fine and coarse location are granted, so whichever permission the code checks is
        // already held.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val locationManager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        // The simulated fix is in place before any screen opens, so the first location read
        // already sees here.
        shadowOf(locationManager).simulateLocation(here)
    }

    @After
    fun tearDown() {
        server.stop()
    }

    /** Frames for millis (the Choreographer is paused: one frame a 16 ms step). */
    private fun idleFor(millis: Long) = repeat((millis / 16).toInt()) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)) }

    /** The shop screen of stores.json, once its map shows the cards. */
    private fun openShops(main: YLMainActivity): Pair<YLShopFragment, YLShopMapFragment> {
        val shop = AppStart.openLink<YLShopFragment>(main, "api/v1.1/tab/shop/stores", frames = true)
        // Both conditions are needed: the map object exists, and the map view model has reached
        // its Map state, so markers and cards are set up.
        AppStart.waitFrames { shop.mapFragment?.map != null && shop.mapFragment?.viewModel?.uiState?.value is YLShopMapViewModel.UiState.Map }
        // Half a second of frames lets the map's pager and camera settle before tests read them.
        idleFor(500)
        return shop to shop.mapFragment!!
    }

    /**
     * Taps the current card and returns its detail once it has loaded. A failed detail request
     * never reaches Success, so this helper is used only for shops whose link answers.
     */
    private fun openDetailOfCurrentCard(map: YLShopMapFragment): YLShopDetailCardViewModel.ViewData {
        map.onCardClick()
        AppStart.waitFrames { map.detailCard!!.viewModel.state.value is YLShopDetailCardViewModel.State.Success }
        return (map.detailCard!!.viewModel.state.value as YLShopDetailCardViewModel.State.Success).viewData
    }

    /**
     * Several cards can be attached at once, so the one shown is picked by the name that matches
     * the view model's current cell; first throws if no child matches.
     */
    private fun currentCard(map: YLShopMapFragment): View {
        val pager = map.binding!!.shopList
        AppStart.waitFrames { pager.childCount > 0 }
        return (0 until pager.childCount).map { pager.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.shop_name)!!.text == map.viewModel.currentCell!!.name }
    }

    @Test
    fun shopListIsLoadedAndSortedNearestFirst() {
        val main = AppStart.main()
        val (shop, _) = openShops(main)
        val ids = shop.viewModel.cells.value!!.map { it.id }
        // Shinjuku is next door, Shibuya 3.6 km away; Umeda (over 100 km) and a shop without a
        // position have no distance and come last, in list order.
        assertEquals(listOf("s3", "s1", "s2", "s4"), ids)
        // The nearest shop is under 100 m (0.1 km) from here.
        assertTrue(shop.viewModel.cells.value!![0].locationDistance!!.distanceKM < 0.1f)
    }

    @Test
    fun shopDetailIsRequestedAndAFailedRequestShowsItsMessage() {
        val main = AppStart.main()
        val (_, map) = openShops(main)
        map.selectCell("s1", true)
        val viewData = openDetailOfCurrentCard(map)
        assertEquals("Shibuya", viewData.shopName)
        // The detail rows are label and value pairs in their served order.
        assertEquals(listOf("Hours" to "10:00-20:00", "Phone" to "03-0000-0000"), viewData.details)

        // Umeda's link answers 404: the card stays, a message tells.
        ShadowToast.reset()
        map.selectCell("s2", true)
        map.onCardClick()
        // A toast is the only sign of the failure here, so the test waits for one. The reset above
        // keeps an earlier toast from satisfying the wait.
        AppStart.waitFrames { ShadowToast.getLatestToast() != null }
        assertNotNull(ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun favouriteFromTheListCardAndFromTheDetailCard() {
        val main = AppStart.main()
        val (shop, map) = openShops(main)
        map.selectCell("s1", true)
        idleFor(500)
        // The favourite icon on the list card is tapped, and the wait reads the shop view model's
        // cells, so the change must reach the shared list.
        currentCard(map).findViewById<View>(R.id.favorite_image)!!.performClick()
        AppStart.waitFrames { shop.viewModel.cells.value!!.first { it.id == "s1" }.isFavorite }
        assertTrue(shop.viewModel.cells.value!!.first { it.id == "s1" }.isFavorite)

        map.selectCell("s3", true)
        openDetailOfCurrentCard(map)
        // The detail card's favourite control updates the same shop list that the list card did.
        map.detailCard!!.binding.favoriteContainer.performClick()
        AppStart.waitFrames { shop.viewModel.cells.value!!.first { it.id == "s3" }.isFavorite }
        // s2 was a favourite on the server already.
        assertEquals(listOf("s1", "s2", "s3"), shop.viewModel.cells.value!!.filter { it.isFavorite }.map { it.id }.sorted())
        assertTrue(map.detailCard!!.viewModel.isFavorite)
    }

    @Test
    fun searchScreenTakesTheDesignColoursAndCancelOrACellTapClosesIt() {
        val main = AppStart.main()
        val (_, map) = openShops(main)
        // Opens the search dialog directly; opening it through its map button is covered in
        // theMapsThreeButtonsAreDrawnAndEachWorks.
        YLShopMapFragment.accessShowShopSearchDialog(map)
        AppStart.waitFrames { map.childFragmentManager.findFragmentByTag(ShopListFragmentDialog.TAG) != null }
        val dialog = map.childFragmentManager.findFragmentByTag(ShopListFragmentDialog.TAG) as DialogFragment
        AppStart.waitFrames { dialog.childFragmentManager.fragments.firstOrNull() is YLShopListFragment }
        val search = dialog.childFragmentManager.fragments.first() as YLShopListFragment
        // The test waits until the design settings reach the adapter; only then does the search
        // bar carry its colours.
        AppStart.waitFrames { search.adapter.cellDesignSettings != null }
        val binding = search.binding!!
        // The expected colours are the defaults of a new ShopListDesignSettings.
        val design = ShopListDesignSettings()
        assertEquals(design.searchBarBackgroundColor, (binding.searchBarContainer.background as ColorDrawable).color)
        assertEquals(design.cancelButtonTextColor, binding.cancelButton.currentTextColor)

        // Cancel removes the dialog from the map's child fragment manager; the check is by tag.
        binding.cancelButton.performClick()
        AppStart.waitFrames { map.childFragmentManager.findFragmentByTag(ShopListFragmentDialog.TAG) == null }
        assertEquals(null, map.childFragmentManager.findFragmentByTag(ShopListFragmentDialog.TAG))

        // The dialog is reopened for the row-tap case. The wait goes through the dialog, its first
        // child fragment and its list until row 1 is bound.
        YLShopMapFragment.accessShowShopSearchDialog(map)
        AppStart.waitFrames {
            (map.childFragmentManager.findFragmentByTag(ShopListFragmentDialog.TAG) as? DialogFragment)
                ?.childFragmentManager?.fragments?.firstOrNull()?.view?.findViewById<RecyclerView>(R.id.list)?.findViewHolderForAdapterPosition(1) != null
        }
        val list = (map.childFragmentManager.findFragmentByTag(ShopListFragmentDialog.TAG) as DialogFragment)
            .childFragmentManager.fragments.first().requireView().findViewById<RecyclerView>(R.id.list)!!
        val row = list.findViewHolderForAdapterPosition(1)!!.itemView
        // The row's name is read before the tap, so the selection can still be checked after the
        // dialog is gone.
        val name = row.findViewById<TextView>(R.id.name)!!.text.toString()
        row.performClick()
        AppStart.waitFrames { map.childFragmentManager.findFragmentByTag(ShopListFragmentDialog.TAG) == null }
        assertEquals(name, map.viewModel.currentCell!!.name)
        // The pager ends on the tapped shop's index in the map's cell list.
        assertEquals(map.viewModel.cells.value!!.indexOfFirst { it.name == name }, map.binding!!.shopList.currentItem)
    }

    @Test
    fun mapShowsAPinPerShopAndAPinTapPagesToItsCardAndMovesTheCamera() {
        val main = AppStart.main()
        val (_, map) = openShops(main)
        val googleMap = map.map!!
        // Markers follow the sorted order (s3, s1, s2), and the shop without a position gets none.
        // Each marker's tag is its shop's index, so tapping markers[2] pages to item 2, which is
        // s2.
        assertEquals(listOf("Shinjuku", "Shibuya", "Umeda"), googleMap.markers.map { it.title })
        assertEquals(listOf<Any?>(0, 1, 2), googleMap.markers.map { it.tag })
        assertTrue(googleMap.isMyLocationEnabled)
        assertEquals(false, googleMap.uiSettings.isMyLocationButtonEnabled)

        googleMap.clickMarker(googleMap.markers[2])
        idleFor(500)
        assertEquals(2, map.binding!!.shopList.currentItem)
        assertEquals("s2", map.viewModel.currentCell!!.id)
        // The camera has moved to the tapped shop's latitude.
        assertEquals(34.7025, googleMap.cameraPosition.target.latitude, 1e-6)
    }

    @Test
    fun theMapsThreeButtonsAreDrawnAndEachWorks() {
        val main = AppStart.main()
        val (_, map) = openShops(main)
        // Current location and (for several shops) search, as drawn on the map.
        val buttons = ComposeNodes.nodes(map.binding!!.actionButtonsComposable).mapNotNull { it.config.getOrNull(SemanticsActions.OnClick) }
        // Only nodes with a click action are kept, so two entries means two tappable buttons:
        // index 0 is current location and index 1 is search. The third button tested is the detail
        // card's route button.
        assertEquals(2, buttons.size)
        // here is fed to LocationServices before the current-location button is tapped, so the
        // camera has a fix to move to.
        LocationServices.feed(here)
        buttons[0].action!!.invoke()
        AppStart.waitFrames { map.map!!.cameraPosition.target.latitude == here.latitude }
        assertEquals(here.longitude, map.map!!.cameraPosition.target.longitude, 1e-9)

        map.selectCell("s1", true)
        openDetailOfCurrentCard(map)
        // The button is drawn a frame after the detail has loaded.
        AppStart.waitFrames { "Route" in ComposeNodes.texts(map.detailCard!!.binding.routeButton) }
        // The route button is Compose content inside routeButton, clicked through its "Route"
        // text.
        ComposeNodes.click(map.detailCard!!.binding.routeButton, "Route")
        // The started activity's data names the selected shop s1 as the destination.
        assertTrue(shadowOf(main).nextStartedActivity.dataString!!.contains("destination=35.658,139.7016"))

        // The second button opens the search dialog.
        buttons[1].action!!.invoke()
        val search = { (map.childFragmentManager.findFragmentByTag(ShopListFragmentDialog.TAG) as? DialogFragment)?.childFragmentManager?.fragments?.firstOrNull() }
        AppStart.waitFrames { search() is YLShopListFragment }
        assertTrue(search() is YLShopListFragment)
    }

    @Test
    fun detailCardOpensTheWalkingRouteAndAHiddenCardComesUpOnATap() {
        val main = AppStart.main()
        val (_, map) = openShops(main)
        map.selectCell("s1", true)
        openDetailOfCurrentCard(map)
        val card = map.detailCard!!
        // Opened from its link, the shop shows its distance from the device after the address.
        assertEquals("Shibuya 1-1 3.6km", card.binding.shopAddressAndDistance.text.toString())
        // Tapping the address line starts an ACTION_VIEW intent whose route ends at the shop.
        card.binding.shopAddressAndDistance.performClick()
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertTrue(intent.dataString!!, intent.dataString!!.contains("destination=35.658,139.7016"))

        // The sheet is collapsed by hand so the card tap has something to expand.
        map.bottomSheetBehavior!!.state = BottomSheetBehavior.STATE_COLLAPSED
        card.binding.card.performClick()
        // Half a second of frames lets the sheet reach EXPANDED.
        idleFor(500)
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, map.bottomSheetBehavior!!.state)
    }

    @Test
    fun listCardShowsItsShopAndATapLoadsTheDetail() {
        val main = AppStart.main()
        val (_, map) = openShops(main)
        map.selectCell("s1", true)
        idleFor(500)
        val card = currentCard(map)
        assertEquals("Shibuya 1-1", card.findViewById<TextView>(R.id.shop_address)!!.text.toString())
        assertEquals("By the crossing", card.findViewById<TextView>(R.id.shop_description)!!.text.toString())
        // The tap goes to the card view inside the list card; it loads the detail and expands the
        // sheet.
        card.findViewById<View>(R.id.card)!!.performClick()
        AppStart.waitFrames { map.detailCard!!.viewModel.state.value is YLShopDetailCardViewModel.State.Success }
        idleFor(500)
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, map.bottomSheetBehavior!!.state)
        assertEquals("Shibuya", map.detailCard!!.binding.shopName.text.toString())
    }

    @Test
    fun gpsCheckinListsTheShopsInRangeAndATapChecksIn() {
        val main = AppStart.main()
        val checkin = AppStart.openLink<GPSCheckinFragment>(main, "api/v1.1/tab/shop/checkin")
        // Waits for the fragment's location manager, after which a new fix can be delivered to it.
        AppStart.waitFrames { checkin.locationManager != null }
        val locationManager = main.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // A copy of here with a later time is delivered as a fresh fix, so it differs from the one
        // simulated in setUp; the shops in range are listed from it.
        shadowOf(locationManager).simulateLocation(Location(here).apply { time = System.currentTimeMillis() + 1000 })
        val manager = checkin.parentFragmentManager
        // The list dialog is looked up by tag in the check-in's parent fragment manager and
        // awaited until its Dialog exists.
        AppStart.waitFrames { (manager.findFragmentByTag(YLShopListDialog.TAG) as? DialogFragment)?.dialog != null }
        val dialog = (manager.findFragmentByTag(YLShopListDialog.TAG) as DialogFragment).dialog!!
        val rows = dialog.findViewById<RecyclerView>(R.id.shop_list)!!
        AppStart.waitFrames { rows.findViewHolderForAdapterPosition(1) != null }
        // Row 1's address is that of the shop at Shinjuku, next to here.
        assertEquals("Shinjuku 3-3", rows.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<TextView>(R.id.address_text)!!.text.toString())
        rows.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        AppStart.waitFrames { main.supportFragmentManager.findFragmentByTag(YLCheckinDialog.TAG) != null }
        val done = main.supportFragmentManager.findFragmentByTag(YLCheckinDialog.TAG) as YLCheckinDialog
        // The check-in dialog carries the shop's title and transition URL in its arguments.
        assertEquals("Shinjuku", done.requireArguments().getString("ARGS_TITLE"))
        assertEquals("https://example.com/shinjuku", done.requireArguments().getString("ARGS_TRANSITION_URL"))
        // The location updates ended when the GPS dialog closed.
        assertTrue(shadowOf(locationManager).getLocationRequests(LocationManager.GPS_PROVIDER).isEmpty())
    }

    @Test
    fun theShopsInRangeStayListedAfterARotation() {
        // The activity controller is kept so the activity can be recreated below.
        val controller = AppStart.mainController()
        val checkin = AppStart.openLink<GPSCheckinFragment>(controller.get(), "api/v1.1/tab/shop/checkin")
        AppStart.waitFrames { checkin.locationManager != null }
        val locationManager = controller.get().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(locationManager).simulateLocation(Location(here).apply { time = System.currentTimeMillis() + 1000 })
        AppStart.waitFrames { (checkin.parentFragmentManager.findFragmentByTag(YLShopListDialog.TAG) as? DialogFragment)?.dialog != null }
        // recreate yields a new controller. References to the old fragment and dialog no longer
        // apply, so the dialog is looked up again through AppStart.content.
        val recreated = AppStart.recreate(controller)
        val main = recreated.get()
        val listed = { (AppStart.content(main)?.parentFragmentManager?.findFragmentByTag(YLShopListDialog.TAG) as? DialogFragment)?.dialog }
        AppStart.waitFrames { listed() != null }
        val rows = listed()!!.findViewById<RecyclerView>(R.id.shop_list)!!
        AppStart.waitFrames { rows.findViewHolderForAdapterPosition(1) != null }
        assertEquals("Shinjuku 3-3", rows.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<TextView>(R.id.address_text)!!.text.toString())
        // The recreated check-in searches again; leaving the app ends that search and its timeout.
        recreated.pause().stop()
    }

    @Test
    fun aPhotoOfTheDetailOpensThePhotosAndATapClosesThemOnThatPage() {
        val main = AppStart.main()
        val (shop, map) = openShops(main)
        map.selectCell("s1", true)
        openDetailOfCurrentCard(map)
        val pager = map.detailCard!!.binding.imagePager
        // The pager has no size in the test, so it is measured at exactly 400 by 300, which lets
        // it create more than one photo page.
        pager.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY))
        AppStart.waitFrames { pager.childCount > 1 }
        // The second photo: the photos open on it, and closing them leaves the card's pager there.
        pager.getChildAt(1).performClick()
        AppStart.waitFrames { (shop.childFragmentManager.findFragmentByTag(YLPhotoPagerDialog.TAG) as? DialogFragment)?.view != null }
        val photos = shop.childFragmentManager.findFragmentByTag(YLPhotoPagerDialog.TAG) as YLPhotoPagerDialog
        // The photo dialog's view is measured the same way, so its pages get views.
        photos.requireView().measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY))
        AppStart.waitFrames { photos.childFragmentManager.fragments.any { it.view != null } }
        // Tapping a shown photo page closes the dialog.
        photos.childFragmentManager.fragments.first { it.view != null }.requireView().performClick()
        AppStart.waitFrames { shop.childFragmentManager.findFragmentByTag(YLPhotoPagerDialog.TAG) == null }
        assertEquals(null, shop.childFragmentManager.findFragmentByTag(YLPhotoPagerDialog.TAG))
        // The card's pager is still on the second photo (index 1) after the dialog closes.
        assertEquals(1, pager.currentItem)
    }

    @Test
    fun backLeavesTheShopScreen() {
        val main = AppStart.main()
        // The content fragment from before the shop screen opens; after back it is compared by
        // identity.
        val before = AppStart.content(main)
        openShops(main)
        // Back goes through the activity's back dispatcher, as a system back press would.
        main.onBackPressedDispatcher.onBackPressed()
        AppStart.waitFrames { AppStart.content(main) !is YLShopFragment }
        assertTrue(AppStart.content(main) === before)
    }
}
