/*
 * Routes a view click to one of many UI actions, picked by the integer close that a caller
 * supplies together with two untyped values. onClick switches on close and casts initialBrightness
 * and initialScreenOrientation to the pair of types that case expects. It then hands off to a
 * redirect builder, a router, a view model, a callback or an analytics call. The listener keeps no
 * state beyond its three constructor values, so each click repeats the same work. Any close value
 * without its own case falls through to the video branch.
 */
package app.ui

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.view.View
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import app.dispatch4.ActionDispatcher
import form2.select.SelectComponentHolder
import com.google.android.material.snackbar.Snackbar
import kotlin.jvm.internal.Ref
import li.yapp.sdk.R
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.config.YLRouter
import li.yapp.sdk.core.extension.showConfirmMessageDialog
import li.yapp.sdk.core.presentation.extension.SnackbarWarningTarget
import li.yapp.sdk.core.presentation.legacy.YLRedirectConfig
import li.yapp.sdk.core.presentation.view.YLBaseFragment
import li.yapp.sdk.core.util.YLGsonUtil
import li.yapp.sdk.databinding.CellBioLikeBinding
import li.yapp.sdk.features.animationlayout.data.api.YLHomeJSON
import li.yapp.sdk.features.auth.presentation.view.YLAuthActivity
import li.yapp.sdk.features.barcode.presentation.view.YLBarcodeReaderActivity
import li.yapp.sdk.features.catalog.data.api.CatalogDetailJSON
import li.yapp.sdk.features.catalog.data.api.CatalogJSON
import li.yapp.sdk.features.catalog.presentation.view.YLProductDetailVerticalFragment
import li.yapp.sdk.features.catalog.presentation.view.YLProductFragment
import li.yapp.sdk.features.ebook.data.api.YLBookDetailJSON
import li.yapp.sdk.features.ebook.presentation.view.YLBookDetailFragment
import li.yapp.sdk.features.ebook.presentation.view.YLBookReaderActivity
import li.yapp.sdk.features.favorite.presentation.view.YLFavoriteFragment
import li.yapp.sdk.features.form2.domain.entity.components.InputComponentInfo
import li.yapp.sdk.features.form2.domain.entity.components.SelectComponentInfo
import li.yapp.sdk.features.form2.presentation.view.item.input.InputSelectComponentItem
import li.yapp.sdk.features.form2.presentation.view.item.list.ListItem
import li.yapp.sdk.features.telretor.data.YLBioLikeCell
import li.yapp.sdk.features.introduction.presentation.view.YLWelcomeActivity
import li.yapp.sdk.features.photo.domain.entity.YLPhotoCell
import li.yapp.sdk.features.photo.presentation.view.adapter.CellPhotoAdapter
import li.yapp.sdk.features.point2.domain.entity.PointCardLayout
import li.yapp.sdk.features.point2.presentation.view.YLPointCardContentFragment
import li.yapp.sdk.features.shop.data.api.YLShopJSON
import li.yapp.sdk.features.shop.presentation.view.YLCheckinDialog
import li.yapp.sdk.features.shop.presentation.view.customview.YLShopDetailCard
import li.yapp.sdk.features.stampcard.data.api.YLStampcardJSON
import li.yapp.sdk.features.stampcard.presentation.view.YLStampcardFragment
import li.yapp.sdk.features.video.domain.entry.YLVideoContent
import li.yapp.sdk.model.gson.YLLink
import app.runnable.ClickRunnable
import app.stampcard.StampcardHolder
import app.video.VideoListHolder

/**
 * A caller must pair each close value with arguments of exactly the types its case casts to; a
 * mismatch is only found when the view is clicked, as a ClassCastException, not when the listener
 * is built.
 */
class HomeClickListener(
    val close: Int,
    val initialBrightness: Any?,
    val initialScreenOrientation: Any?
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (close) {
            0 -> {
                val holder = this.initialBrightness as HomeEntryHolder
                val entry = this.initialScreenOrientation as YLHomeJSON.Entry
                val host = holder.host
                val redirect = YLRedirectConfig
                    .from(host)
                    .entry(entry)
                redirect.redirect()
            }
            1 -> {
                val fragment = this.initialBrightness as YLBookDetailFragment
                val actionBuy = fragment.getString(R.string.analytics_action_button)
                val ylLink = this.initialScreenOrientation as YLLink
                val uri = Uri.parse(ylLink.href)
                val intent = Intent(
                    Intent.ACTION_VIEW,
                    uri
                )

                // Analytics are sent only after startActivity returns. When no app can handle the
                // link, the exception is logged and no purchase event is recorded.
                try {
                    fragment.startActivity(intent)
                    // A null navigation title becomes an empty category rather than skipping the
                    // event.
                    val logTag = fragment.navigationTitle.orEmpty()
                    // The link title and the localized button label are joined directly with no
                    // separator, so title T and label L give the action TL.
                    val eventLabel = ylLink.title + actionBuy
                    AnalyticsManager.sendEventForBookDetailPurchase(
                        context = fragment.requireActivity(),
                        category = logTag,
                        action = eventLabel,
                        label = ylLink.title
                    )
                } catch (e: ActivityNotFoundException) {
                    LogInstrumentation.e(
                        "YLBookDetailFragment",
                        "[buttonBuy] e.getMessage()=${e.message}",
                        e
                    )
                }
            }
            2 -> {
                val fragment = this.initialBrightness as YLBookDetailFragment
                val entry = this.initialScreenOrientation as YLBookDetailJSON.Entry
                YLRedirectConfig
                    .from(fragment)
                    .entry(entry)
                    .activityClass(YLBookReaderActivity::class.java)
                    .redirect()
            }
            3 -> {
                val holder = this.initialBrightness as CellPhotoAdapter.ViewHolder
                val item = this.initialScreenOrientation as YLPhotoCell
                holder.onPhotoClick.invoke(item)
            }
            4 -> {
                val fragment = this.initialBrightness as YLPointCardContentFragment
                val cell = this.initialScreenOrientation as PointCardLayout.Component
                fragment.viewModel.onCellClick(cell)
            }
            5 -> {
                val item = this.initialBrightness as YLFavoriteFragment.MyItem
                val fragment = this.initialScreenOrientation as YLFavoriteFragment
                // The redirect is skipped when the entry has an empty URL link. The tap is still
                // tracked below whenever the fragment has an analytics screen type.
                if (item.entry.urlLink.isNotEmpty()) {
                    val entry = item.entry
                    YLRedirectConfig
                        .from(fragment)
                        .entry(entry)
                        .redirect()
                }

                fragment.analyticsScreenType?.let { analyticsType ->
                    fragment.trackEventForListItemTapped(
                        type = analyticsType,
                        id = item.entry.id
                    )
                }
            }
            6 -> {
                val component = this.initialBrightness as InputSelectComponentItem
                val item = this.initialScreenOrientation as SelectComponentInfo.Item
                component.onItemClick(itemId = item.id)
            }
            7 -> {
                val holder = this.initialBrightness as SelectComponentHolder
                val item = this.initialScreenOrientation as InputSelectComponentItem
                // Multi-select holders toggle the item through onItemClick, while single-select
                // holders set it as the value through selectItem; both use the holder item's id.
                when {
                    holder.isMulti -> item.onItemClick(itemId = holder.item.id)
                    else -> item.selectItem(value = holder.item.id)
                }
            }
            8 -> {
                val item = this.initialBrightness as ListItem
                val info = this.initialScreenOrientation as InputComponentInfo
                item.callback.moveToInput(inputComponent = info)
            }
            9 -> {
                val application = this.initialBrightness as BaseApplication
                // The warning target is reset before the wrapped listener runs, and the same
                // clicked view is passed through to it.
                application.setWarningTarget(SnackbarWarningTarget.NONE)
                val snackBarClickListener = this.initialScreenOrientation as View.OnClickListener

                snackBarClickListener.onClick(v)
            }
            10 -> {
                val activity = this.initialBrightness as YLAuthActivity
                // The snackbar is read from a Ref at click time; if its element is still null,
                // only the restart happens.
                val snackbar = this.initialScreenOrientation as Ref.ObjectRef<Snackbar?>
                YLRouter.restartApp(activity = activity)
                snackbar.element?.dismiss()
            }
            11 -> {
                val onClick = this.initialBrightness as Function0<*>
                val baseFragment = this.initialScreenOrientation as YLBaseFragment
                // The callback runs before the reload error snackbar is hidden.
                onClick.invoke()
                baseFragment.hideReloadDataErrorSnackbar()
            }
            12 -> {
                val binding = this.initialBrightness as CellBioLikeBinding
                val cell = this.initialScreenOrientation as YLBioLikeCell
                // The image view's click runs first, and then the cell's own handler.
                binding.likeImage.click()
                cell.onClick()
            }
            13 -> {
                val action = this.initialBrightness as String
                val checkinDialog = this.initialScreenOrientation as YLCheckinDialog
                LogInstrumentation.d(
                    YLCheckinDialog.TAG,
                    "[onClick] v=$v"
                )
                val connectedScreenUri = Uri.parse(action)
                val scheme = connectedScreenUri.scheme
                val path = connectedScreenUri.path
                if (!scheme.isNullOrEmpty() && !path.isNullOrEmpty()) {
                    LogInstrumentation.d(
                        YLCheckinDialog.TAG,
                        " action $action"
                    )
                    val router = checkinDialog.router
                    val context = checkinDialog.requireActivity()
                    router.redirect(
                        context = context,
                        uri = connectedScreenUri,
                        dataType = "application/json"
                    )
                    // The dialog is dismissed only after the route hand-off; on the error path it
                    // stays open.
                    checkinDialog.dismiss()
                } else {
                    LogInstrumentation.d(YLCheckinDialog.TAG, "[showConnectionErrorDialog]")
                    // A dialog that is no longer attached has no context, so the click then does
                    // nothing.
                    val context = checkinDialog.context ?: return
                    context.showConfirmMessageDialog(
                        message = R.string.checkin_dialog_connection_error,
                        onConfirm = ActionDispatcher(29, checkinDialog)
                    )
                }
            }
            14 -> {
                val item = this.initialBrightness as YLShopJSON.Entry
                val card = this.initialScreenOrientation as YLShopDetailCard
                item.urlYLLink.also { link ->
                    if (link.href.isNotEmpty()) {
                        val action = card.callBack
                        action?.onRowClick(link = link)
                    }
                }
            }
            15 -> {
                val adapter = this.initialBrightness as YLShopDetailCard.MyAdapter
                val holder = this.initialScreenOrientation as YLShopDetailCard.MyAdapter.PagerViewHolder
                // The tapped holder's position is passed to the adapter's image tap callback.
                adapter.callBack.onImageTap(position = holder.position)
            }
            16 -> {
                // This case reverses the usual order: the entry comes from initialBrightness and
                // the fragment from initialScreenOrientation. A null entry or a null itemDelegate
                // makes the click a no-op.
                val fragment = this.initialScreenOrientation as YLProductDetailVerticalFragment
                val entry = this.initialBrightness as CatalogDetailJSON.Entry?
                entry?.let { productDetail ->
                    val delegate = fragment.itemDelegate
                    delegate?.productDetailItemDidClick(productDetail)
                }
            }
            17 -> {
                val adapter = this.initialBrightness as YLProductFragment.MyAdapter
                val entry = this.initialScreenOrientation as CatalogJSON.Entry
                val fragment = adapter.fragment
                // The adapter's whole list is serialized to JSON and attached under list_items, so
                // the redirected screen receives it alongside the tapped entry.
                val list = adapter.getListItems()
                val gson = YLGsonUtil.gson()
                YLRedirectConfig
                    .from(fragment)
                    .entry(entry)
                    .putBundle("list_items", gson.toJson(list))
                    .redirect()
            }
            18 -> {
                val links = this.initialBrightness as Iterable<*>
                val fragment = this.initialScreenOrientation as YLStampcardFragment
                // Only the first element is used. The iterable must be non-empty and that element
                // must be a YLLink, or this line throws.
                val link = links.iterator().next() as YLLink
                YLRouter.redirectToUrl(fragment, link.href)
            }
            19 -> {
                val context = this.initialBrightness as Context
                val fragment = this.initialScreenOrientation as YLStampcardFragment
                val intent = Intent(context, YLBarcodeReaderActivity::class.java)
                // The scanner is started through the fragment, so its result comes back to that
                // fragment under request code 2.
                fragment.startActivityForResult(intent, 2)
            }
            20 -> {
                val entry = this.initialBrightness as YLStampcardJSON.Entry
                val holder = this.initialScreenOrientation as StampcardHolder
                // The view is disabled at once, so further taps are not delivered. ClickRunnable
                // is then posted 500 ms later on a Handler bound to the current thread's looper.
                v.isEnabled = false
                Handler()
                    .postDelayed(ClickRunnable(1, v), 500L)
                val analytics = entry.analytics
                val fragment = holder.fragment
                // The prize display event needs both analytics data on the entry and an attached
                // activity; the redirect below runs either way.
                if (analytics != null) {
                    val context = fragment.activity
                    if (context != null) {
                        AnalyticsManager.sendEventStampCardPrizeDisplay(context, analytics)
                    }
                }
                YLRedirectConfig
                    .from(fragment)
                    .entry(entry)
                    .redirect()
            }
            21 -> {
                val activity = this.initialBrightness as YLWelcomeActivity
                val snackbar = this.initialScreenOrientation as Ref.ObjectRef<Snackbar?>
                // This is the same restart-and-dismiss sequence as case 10, but for the welcome
                // screen rather than the auth screen.
                YLRouter.restartApp(activity = activity)
                snackbar.element?.dismiss()
            }
            else -> {
                // This is the fallback for every close value not matched above, including
                // negatives and values past 21.
                val holder = this.initialBrightness as VideoListHolder
                val item = this.initialScreenOrientation as YLVideoContent
                holder.onVideoClick.invoke(item)
            }
        }
    }
}
