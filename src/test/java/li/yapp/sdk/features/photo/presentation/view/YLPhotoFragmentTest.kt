/*
 * Opens the photo tab as a link on the main screen and steps through it with taps. openAlbum taps
 * the first album and returns the YLPhotoDetailFragment that replaces the list, and openPhoto goes
 * one step further into YLPhotoAssetFragment at a given photo. Each step waits until
 * AppStart.content shows the next fragment and its data is bound, because loading and fragment
 * swaps happen asynchronously. Both list screens keep their RecyclerView under the same photo_list
 * id, so list serves both.
 */
package li.yapp.sdk.features.photo.presentation.view

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import li.yapp.sdk.AppStart
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.R
import li.yapp.sdk.Serving
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.core.presentation.view.dialog.YLShareMenuDialog
import li.yapp.stubs.ContentServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File

/**
 * The photo tab from the app's start: its albums (p1), an album's photos (p1/a1) and the photo
 * pager, as taps open them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class YLPhotoFragmentTest {
    private val server = ContentServer(File("src/test/resources/content"))
    @get:Rule
    val serving = Serving(server)

    private fun list(fragment: androidx.fragment.app.Fragment): RecyclerView =
        fragment.requireView().requireViewById<RecyclerView>(R.id.photo_list)

    /**
     * A view holder exists only once its row is bound and laid out, so the tap waits for it.
     */
    private fun tapItem(list: RecyclerView, position: Int) {
        AppStart.waitUntil { list.findViewHolderForAdapterPosition(position) != null }
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    private fun openAlbum(main: YLMainActivity): YLPhotoDetailFragment {
        val albums = AppStart.openLink<YLPhotoFragment>(main, "api/v1.1/tab/photo/p1")
        AppStart.waitUntil { list(albums).adapter!!.itemCount > 0 }
        tapItem(list(albums), 0)
        AppStart.waitUntil { AppStart.content(main) is YLPhotoDetailFragment }
        return AppStart.content(main) as YLPhotoDetailFragment
    }

    private fun openPhoto(main: YLMainActivity, position: Int): YLPhotoAssetFragment {
        val album = openAlbum(main)
        AppStart.waitUntil { list(album).adapter!!.itemCount == 2 }
        tapItem(list(album), position)
        // The asset fragment appears before its pager binds a page, so the wait is on a non-empty
        // title rather than on the fragment type alone.
        AppStart.waitUntil { (AppStart.content(main) as? YLPhotoAssetFragment)?.view?.requireViewById<TextView>(R.id.photo_asset_title)?.text?.isNotEmpty() == true }
        return AppStart.content(main) as YLPhotoAssetFragment
    }

    private fun title(asset: YLPhotoAssetFragment) = asset.requireView().requireViewById<TextView>(R.id.photo_asset_title).text.toString()

    @Test
    fun theTabListsTheAlbumsWithAPicture() {
        val main = AppStart.main()
        val albums = AppStart.openLink<YLPhotoFragment>(main, "api/v1.1/tab/photo/p1")
        AppStart.waitUntil { list(albums).adapter!!.itemCount > 0 }
        AppStart.waitUntil { list(albums).findViewHolderForAdapterPosition(0) != null }
        assertEquals(1, list(albums).adapter!!.itemCount)
        assertEquals("Summer", list(albums).findViewHolderForAdapterPosition(0)!!.itemView.requireViewById<TextView>(R.id.photo_title).text)
        assertEquals("Albums", main.title)
    }

    @Test
    fun anAlbumTappedShowsItsPhotosAndBackReturnsToTheAlbums() {
        val main = AppStart.main()
        val album = openAlbum(main)
        AppStart.waitUntil { list(album).adapter!!.itemCount == 2 }
        // The album's link is the tab URL with the album id added as the id query parameter.
        assertEquals("http://127.0.0.1:8080/api/v1.1/tab/photo/p1?id=a1", album.tabbarLink.href)

        // Back pops the album screen and returns to the album list.
        main.onBackPressedDispatcher.onBackPressed()
        AppStart.waitUntil { AppStart.content(main) is YLPhotoFragment }
        assertTrue(AppStart.content(main) is YLPhotoFragment)
    }

    @Test
    fun aPhotoTappedOpensThePagerAtItAndATapOnThePhotoHidesTheBar() {
        val main = AppStart.main()
        val asset = openPhoto(main, 1)
        assertEquals("Sunset", title(asset))
        val overlay = asset.requireView().requireViewById<View>(R.id.photo_asset_overlay)
        val pager = asset.requireView().requireViewById<androidx.viewpager2.widget.ViewPager2>(R.id.photo_asset_pager)
        // The pager opens at the tapped photo, position 1.
        assertEquals(1, pager.currentItem)

        // ViewPager2's first child is its internal RecyclerView, and the holder at position 1 is
        // the page on screen.
        val page = (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(1)!!.itemView
        // Each tap on the page toggles the overlay between GONE and VISIBLE.
        page.performClick()
        assertEquals(View.GONE, overlay.visibility)
        page.performClick()
        assertEquals(View.VISIBLE, overlay.visibility)

        // The jump happens without animation, and the title follows the page change
        // asynchronously, so the check waits for Beach.
        pager.setCurrentItem(0, false)
        AppStart.waitUntil { title(asset) == "Beach" }
        assertEquals("Beach", title(asset))

        asset.requireView().requireViewById<View>(R.id.photo_asset_back_button).performClick()
        AppStart.waitUntil { AppStart.content(main) is YLPhotoDetailFragment }
        assertTrue(AppStart.content(main) is YLPhotoDetailFragment)
    }

    @Test
    fun shareOpensTheShareMenuForThePhotoShown() {
        val main = AppStart.main()
        val asset = openPhoto(main, 0)
        asset.requireView().requireViewById<View>(R.id.photo_asset_share_button).performClick()
        AppStart.waitUntil { asset.childFragmentManager.findFragmentByTag("SHARE_MENU_DIALOG_TAG") != null }
        val dialog = asset.childFragmentManager.findFragmentByTag("SHARE_MENU_DIALOG_TAG") as YLShareMenuDialog
        // The share text is the photo's title, a newline, then the album's link, which is the same
        // href as tabbarLink.
        assertEquals("Beach\nhttp://127.0.0.1:8080/api/v1.1/tab/photo/p1?id=a1", dialog.buildShareText())
    }
}
