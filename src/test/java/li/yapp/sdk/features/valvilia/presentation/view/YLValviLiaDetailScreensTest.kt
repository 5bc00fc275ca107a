/*
 * Drives the product detail screen under Robolectric from the app's start. Each test starts the
 * main activity, opens the served list and taps a product cell through openDetail, then works the
 * detail's rows by their index and checks the screen each row opens. Content comes from the files
 * under src/test/resources/content, through the ContentServer handed to the Serving rule. Steps
 * that finish asynchronously are each followed by an AppStart.waitFrames call whose condition
 * names what the next step needs. A lookup or cast done straight after an action would still see
 * the previous fragment or view.
 */
package li.yapp.sdk.features.valvilia.presentation.view

import android.view.View
import android.webkit.WebView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import li.yapp.sdk.AppStart
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.ComposeNodes
import li.yapp.sdk.R
import li.yapp.sdk.Serving
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.features.valvilia.presentation.view.dialog.YLCartDialog
import li.yapp.sdk.features.valvilia.presentation.view.dialog.YLValviLiaImagePagerDialog
import li.yapp.sdk.features.webview.presentation.view.YLCustomDetailFragment
import li.yapp.stubs.ContentServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File

/** What the product detail opens, from the app's start: its images full screen, the description, the cart. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class YLValviLiaDetailScreensTest {
    /**
     * JUnit makes a new instance for each test method, so each test gets its own server over the
     * same content directory, resolved from the working directory.
     */
    private val server = ContentServer(File("src/test/resources/content"))
    @get:Rule
    val serving = Serving(server)

    @Test
    fun aTapOnTheCarouselShowsTheImagesFullScreenAndTheCarouselFollowsThePageItClosesOn() {
        val main = AppStart.main()
        // Index 1 is the second served cell, バッグ in the list test; in its detail, row 3 is the
        // description and row 5 the carousel.
        val detail = openDetail(main, 1)
        val carousel = rows(detail).getChildAt(5)
        val pager = carousel.findViewById<ViewPager>(R.id.imagePager)!!
        // The detail is measured and laid out on every poll because a ViewPager creates its pages
        // while it is measured. Two children means both carousel images have pages.
        AppStart.waitFrames { layOut(detail); pager.childCount == 2 }
        // The click on the first page's view is the tap that opens the full-screen image dialog.
        pager.getChildAt(0).performClick()

        // The tapped image moves from its place to the middle, then the pages can be swiped.
        AppStart.waitFrames { detail.childFragmentManager.fragments.any { it is YLValviLiaImagePagerDialog } }
        // The dialog is a child of the detail fragment, so it is looked up in detail's
        // childFragmentManager, not the activity's.
        val dialog = detail.childFragmentManager.fragments.filterIsInstance<YLValviLiaImagePagerDialog>().first()
        val fullScreen = dialog.requireView() as ViewPager
        AppStart.waitFrames { page(dialog, 0) != null }
        // As soon as the first page exists, the full-screen pager is still disabled, so no swipe
        // can start while the image is moving.
        assertFalse(fullScreen.isEnabled)
        // The pager is enabled again only after the first image's translationY is back to 0, which
        // is the end of its move.
        AppStart.waitFrames { page(dialog, 0)!!.binding.itemImage.translationY == 0f && fullScreen.isEnabled }
        assertTrue(fullScreen.isEnabled)
        // One page for each image passed in.
        assertEquals(2, fullScreen.adapter!!.count)

        // On the second image a tap closes it; the carousel shows that image with its text.
        fullScreen.currentItem = 1
        // Setting currentItem only selects the page; the wait lets the pager create the second
        // page's fragment and view, which page() needs.
        AppStart.waitFrames { page(dialog, 1) != null }
        page(dialog, 1)!!.binding.itemImage.performClick()
        // pager is the carousel's own pager, found before the dialog opened. Closing on page 1
        // hands that index back to it.
        AppStart.waitFrames { pager.currentItem == 1 }
        // The text under the carousel follows the current image; 横 is the second image's served
        // comment.
        assertEquals("横", carousel.findViewById<TextView>(R.id.imageComment)!!.text.toString())
    }

    @Test
    fun theDescriptionRowOpensTheDescriptionWhoseCloseButtonGoesBackToTheDetail() {
        val main = AppStart.main()
        val detail = openDetail(main, 1)
        // Screens opened from the detail replace it in root's R.id.content_fragment container, so
        // every lookup goes through root.
        val root = AppStart.root(main)
        rows(detail).getChildAt(3).performClick()
        // The description takes the detail's place in the same container; it does not open as a
        // dialog.
        AppStart.waitFrames { root.childFragmentManager.findFragmentById(R.id.content_fragment) is YLValviLiaDescriptionFragment }
        val sheet = root.childFragmentManager.findFragmentById(R.id.content_fragment)!!.requireView()
        assertEquals("商品説明", sheet.findViewById<TextView>(R.id.descriptionTitle)!!.text.toString())
        assertEquals("革のバッグ", sheet.findViewById<TextView>(R.id.descriptionBody)!!.text.toString())

        sheet.findViewById<View>(R.id.closeButton)!!.performClick()
        // The check is by identity (===): close brings back the very same detail instance, with
        // its rows, rather than a new one.
        AppStart.waitFrames { root.childFragmentManager.findFragmentById(R.id.content_fragment) === detail }
        assertTrue(root.childFragmentManager.findFragmentById(R.id.content_fragment) === detail)
        // The detail takes the row's tap again once the description has closed.
        rows(detail).getChildAt(3).performClick()
        // Reopening shows that the row's click still works after the detail's view has come back.
        AppStart.waitFrames { root.childFragmentManager.findFragmentById(R.id.content_fragment) is YLValviLiaDescriptionFragment }
    }

    @Test
    fun theDescriptionKeepsItsTextAndClosesAfterARotation() {
        // A controller, unlike AppStart.main(), lets the test recreate the activity.
        val controller = AppStart.mainController()
        val detail = openDetail(controller.get(), 1)
        rows(detail).getChildAt(3).performClick()
        AppStart.waitFrames { AppStart.content(controller.get()) is YLValviLiaDescriptionFragment }
        // Recreation makes a new activity and restores its fragments as new objects, so main and
        // every fragment are looked up again from here on.
        val main = AppStart.recreate(controller).get()
        // The restored fragment gets its view later than the activity, so the text is read only
        // after the view exists.
        AppStart.waitFrames { AppStart.content(main)?.view != null }
        val sheet = AppStart.content(main) as YLValviLiaDescriptionFragment
        // The body text comes from the restored fragment's own state, not from a second tap on the
        // row.
        assertEquals("革のバッグ", sheet.requireView().findViewById<TextView>(R.id.descriptionBody)!!.text.toString())
        sheet.requireView().findViewById<View>(R.id.closeButton)!!.performClick()
        // The check is by type only, since the detail was recreated too and no earlier reference
        // can match it.
        AppStart.waitFrames { AppStart.content(main) is YLValviLiaDetailFragment }
        assertTrue(AppStart.content(main) is YLValviLiaDetailFragment)
    }

    @Test
    fun addToCartLoadsTheCartAddPageThenTheDialogsToCartOpensTheCartPage() {
        val main = AppStart.main()
        // Index 0 is the first served product, whose id p1 appears in the cart-add URL below.
        val detail = openDetail(main, 0)
        val view = detail.requireView()
        // The buy button loads the cart-add page into this WebView and does not navigate; the
        // shadow records the URL last loaded.
        view.findViewById<View>(R.id.buyButtonContainer)!!.performClick()
        val webView = view.findViewById<WebView>(R.id.addCartWebView)!!
        assertEquals("https://shop.example/cart/add?id=p1", shadowOf(webView).lastLoadedUrl)
        // The progress bar is shown while the cart-add page is loading.
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.progressBar)!!.visibility)

        // The page has loaded (a WebView here loads nothing): the cart dialog; its "to cart" opens the cart page.
        shadowOf(webView).webViewClient.onPageFinished(webView, shadowOf(webView).lastLoadedUrl)
        // Finishing the page opens YLCartDialog as a child of the detail.
        AppStart.waitFrames { detail.childFragmentManager.fragments.any { it is YLCartDialog } }
        val dialog = detail.childFragmentManager.fragments.filterIsInstance<YLCartDialog>().first()
        // The dialog's content is read through ComposeNodes from its window's decor view, not with
        // findViewById, and only once the カートへ text is there.
        AppStart.waitFrames { ComposeNodes.texts(dialog.requireDialog().window!!.decorView).contains("カートへ") }
        ComposeNodes.click(dialog.requireDialog().window!!.decorView, "カートへ")
        // The cart replaces the detail in the content container as a YLCustomDetailFragment.
        AppStart.waitFrames { AppStart.content(main) is YLCustomDetailFragment }
        // The URL travels in the fragment's arguments under ARGS_URL; it is the shop's cart page
        // and carries no product id.
        assertEquals("https://shop.example/cart", AppStart.content(main)!!.requireArguments().getString("ARGS_URL"))
    }

    /**
     * Opens the served list, taps the cell at index in served order (0 シャツ, 1 バッグ) and returns the
     * detail once its rows are filled.
     */
    private fun openDetail(main: YLMainActivity, index: Int): YLValviLiaDetailFragment {
        val list = YLValviLiaListFragmentTest.open(main)
        // cells lays the grid out before returning its children, so the index refers to a cell
        // that has a view.
        YLValviLiaListFragmentTest.cells(list)[index].performClick()
        val root = AppStart.root(main)
        AppStart.waitFrames { root.childFragmentManager.findFragmentById(R.id.content_fragment) is YLValviLiaDetailFragment }
        val detail = root.childFragmentManager.findFragmentById(R.id.content_fragment) as YLValviLiaDetailFragment
        // Six rows and a non-empty header mean both the product and its layout are bound. Callers
        // index rows(detail) straight away, so leaving this out would give them missing rows.
        AppStart.waitFrames { rows(detail).childCount == 6 && detail.requireView().findViewById<TextView>(R.id.headerText)!!.text.isNotEmpty() }
        return detail
    }

    /**
     * Row indexes in these tests are child indexes of this LinearLayout.
     */
    private fun rows(detail: YLValviLiaDetailFragment): LinearLayout = detail.requireView().findViewById(R.id.detailContainer)!!

    /**
     * Measures and lays out the whole detail with exact 1080 by 1920 specs, so the carousel pager
     * inside it is measured and can make its pages.
     */
    private fun layOut(detail: YLValviLiaDetailFragment) = detail.requireView().run {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
    }

    /** The shown page of the index-th image. */
    private fun page(dialog: YLValviLiaImagePagerDialog, index: Int): YLValviLiaImagePagerDialog.YLValviLiaImageFragment? {
        // The dialog's ARGUMENT_IMAGES list maps the index to its image. The page is then found by
        // matching its own ARGUMENT_IMAGE, not by its place in the fragment list.
        val image = dialog.requireArguments().getStringArrayList("ARGUMENT_IMAGES")!![index]
        // Returns null until that page's fragment has a view; callers wait on exactly this.
        return dialog.childFragmentManager.fragments.filterIsInstance<YLValviLiaImagePagerDialog.YLValviLiaImageFragment>()
            .firstOrNull { it.view != null && it.requireArguments().getString("ARGUMENT_IMAGE") == image }
    }
}
