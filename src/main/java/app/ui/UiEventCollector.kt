/*
 * Shared FlowCollector that chooses its behavior by kind. Each kind fixes both the type expected
 * for every emitted value and the type of target, and both casts run on every emit, so a
 * mismatched pairing throws ClassCastException. The kinds show load or reload error snackbars,
 * reload screens on events, apply design-setting colors to views and bindings, and forward values
 * to lambdas. Kinds 15 and 23 act only while the target's lifecycle is RESUMED, and kinds 10, 13
 * and 23 suspend emit until nested work finishes, which holds back the next value.
 */
package app.ui

import T0.s0_2
import android.graphics.drawable.ColorDrawable
import android.widget.RelativeLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Z_2
import androidx.lifecycle.a0_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import li.yapp.sdk.core.domain.util.Dp
import li.yapp.sdk.core.presentation.extension.makeLoadDataErrorSnackbar
import li.yapp.sdk.core.presentation.view.YLBaseFragment
import li.yapp.sdk.core.presentation.view.dialog.FragmentPopupDialog
import li.yapp.sdk.core.presentation.view.model.ErrorType
import li.yapp.sdk.core.presentation.view.util.binding.setTint
import li.yapp.sdk.databinding.ActivityPdfReaderBinding
import li.yapp.sdk.databinding.CellShopDetailCardBinding
import li.yapp.sdk.databinding.FragmentNotificationBinding
import li.yapp.sdk.event.YLCloseTelreTorDialogEvent
import li.yapp.sdk.event.YLFavoriteSaveDoneEvent
import li.yapp.sdk.event.YLTelreTorClickEvent
import li.yapp.sdk.event.YLReloadFragmentEvent
import li.yapp.sdk.features.animationlayout.presentation.view.YLHomeFragment
import li.yapp.sdk.features.auth.presentation.view.YLAuthActivity
import li.yapp.sdk.features.catalog.domain.entity.CatalogDetailDesignSettings
import li.yapp.sdk.features.catalog.presentation.view.YLProductDetailFragment
import li.yapp.sdk.features.coupon.presentation.view.YLCouponDetailFragment
import li.yapp.sdk.features.ebook.presentation.view.YLBookFragment
import li.yapp.sdk.features.ebook.presentation.view.YLPdfJsReaderActivity
import li.yapp.sdk.features.telretor.YLBioFragment
import li.yapp.sdk.features.telretor.YLBioViewModel
import li.yapp.sdk.features.telretor.view.dialog.YLTelreTorDialog
import li.yapp.sdk.features.introduction.presentation.view.YLWelcomeActivity
import li.yapp.sdk.features.news.presentation.view.YLPrDetailFragment
import li.yapp.sdk.features.notification.presentation.view.YLNotificationFragment
import li.yapp.sdk.features.photo.presentation.view.YLPhotoAssetFragment
import li.yapp.sdk.features.photo.presentation.view.YLPhotoDetailFragment
import li.yapp.sdk.features.photo.presentation.view.YLPhotoFragment
import li.yapp.sdk.features.shop.domain.entity.ShopDetailDesignSettings
import li.yapp.sdk.features.shop.domain.entity.ShopListDesignSettings
import li.yapp.sdk.features.shop.presentation.view.customview.YLShopDetailCard
import li.yapp.sdk.features.shop.presentation.view.dialog.ShopListFragmentDialog
import li.yapp.sdk.features.stampcard.presentation.view.YLStampcardFragment
import li.yapp.sdk.features.video.presentation.view.YLVideoFragment
import li.yapp.sdk.model.YLBrightness
import photo.PhotoAssetLambda
import photo.PhotoDetailLambda
import photo.PhotoLambda
import stampcard.StampcardDialogCloseCoroutine
import ui.listeners.ClickHandler

class UiEventCollector(
    val kind: Int,
    val target: Any,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Used by kinds 15 and 23 in an equality check; because RESUMED is the highest lifecycle
        // state, the check is the same as being at least resumed.
        val state = Lifecycle.State.RESUMED
        // Any kind outside 0 to 25 falls to the else branch, which expects a YLVideoFragment.
        when (kind) {
            0 -> {
                val data = value as ErrorType
                val fragment = target as YLHomeFragment
                // When the fragment has no activity, no snackbar is shown; requireView throws if
                // the fragment has no view yet.
                fragment.activity?.let {
                    // makeLoadDataErrorSnackbar can return null, in which case nothing further is
                    // called.
                    makeLoadDataErrorSnackbar(it, fragment.requireView(), data, ClickHandler(1, fragment))
                        ?.h()
                }
            }
            1 -> {
                val data = value as YLFavoriteSaveDoneEvent
                val fragment = target as YLPrDetailFragment
                // Every emitted event reloads the detail, whatever its fields hold.
                fragment.reloadData()
            }
            2 -> {
                // Null values are skipped, so only a real error shows the reload snackbar; kinds
                // 5, 6, 7 and else follow the same rule.
                val data = value as ErrorType?
                data?.let {
                    (target as YLBookFragment).showReloadDataErrorSnackbar(it)
                }
            }
            3 -> {
                val data = value as ErrorType
                val fragment = target as YLPdfJsReaderActivity
                val binding: ActivityPdfReaderBinding = fragment.binding
                makeLoadDataErrorSnackbar(fragment, binding.root, data, ClickHandler(2, fragment))?.h()
            }
            4 -> {
                val data = value as Int
                val binding: FragmentNotificationBinding = (target as YLNotificationFragment).binding
                // The value is a color int applied directly to the empty-message text.
                binding.emptyMessage.setTextColor(data)
            }
            5 -> {
                val data = value as ErrorType?
                data?.let {
                    (target as YLPhotoAssetFragment).showReloadDataErrorSnackbar(data, PhotoAssetLambda(target, 0))
                }
            }
            6 -> {
                val data = value as ErrorType?
                data?.let {
                    (target as YLPhotoDetailFragment).showReloadDataErrorSnackbar(
                        data,
                        PhotoDetailLambda(target, 0)
                    )
                }
            }
            7 -> {
                val data = value as ErrorType?
                data?.let {
                    (target as YLPhotoFragment).showReloadDataErrorSnackbar(it, PhotoLambda(target, 0))
                }
            }
            8 -> {
                val data = value as Dp
                (target as FragmentPopupDialog).reportContentsFullHeight(data)
            }
            9 -> {
                val data = value as Float
                (target as s0_2).S.f(data)
            }
            10 -> {
                val scope = target as a0_2
                withContext(scope.b, Z_2(scope, value, null))
            }
            11 -> {
                val data = value as List<Any?>?
                val fragment = target as YLBioFragment
                fragment.adapter?.let {
                    // Nothing happens while the adapter is null; a null list is replaced with an
                    // empty one, so the list is cleared rather than left stale.
                    it.submitList(data ?: listOf())
                    fragment.activity?.window?.let {
                        // Assigning the attributes back goes through Window.setAttributes, which
                        // notifies the window that its attributes changed after the list update.
                        it.attributes = it.attributes
                    }
                }
            }
            12 -> {
                val data = value as YLFavoriteSaveDoneEvent
                val fragment = target as YLBioViewModel
                fragment.reloadData()
            }
            13 -> {
                val data = value as Boolean
                (target as suspend (Boolean) -> Unit).invoke(data)
            }
            14 -> {
                val isFailure = value as Boolean
                // A false value does nothing.
                if (isFailure) {
                    (target as YLAuthActivity).showTabBarInfoFailureSnackBar()
                }
            }
            15 -> {
                val data = value as YLReloadFragmentEvent
                val fragment = target as YLBaseFragment
                if (fragment.lifecycle.currentState == state) {
                    // Reload events that arrive while the fragment is not resumed are dropped, not
                    // queued.
                    fragment.reloadData()
                }
            }
            16 -> {
                val data = value as YLTelreTorClickEvent
                (target as YLTelreTorDialog).closeDialog(data.isCancelled)
            }
            17 -> {
                val data = value as ShopDetailDesignSettings
                val binding = target as CellShopDetailCardBinding
                binding.title.setTextColor(data.itemTitleColor)
                binding.summary.setTextColor(data.itemSummaryColor)
                binding.border.setBackgroundColor(data.borderColor)
                val imageView = binding.image
                // The image tint goes through the shared setTint binding helper, not directly on
                // the view.
                setTint(imageView, data.itemImageTintColor)

            }
            18 -> {
                val data = value as ShopDetailDesignSettings
                (target as RelativeLayout).setBackgroundColor(data.borderColor)
            }
            19 -> {
                val data = value as ShopDetailDesignSettings
                (target as YLShopDetailCard).binding.card.setCardBackgroundColor(data.contentBackgroundColor)
                // target is already smart-cast to YLShopDetailCard by the cast on the line above.
                target.binding.listContainer.setBackgroundColor(data.listBackgroundColor)
                target.binding.slideBar.setCardBackgroundColor(data.slideBarColor)
                target.binding.shopName.setTextColor(data.shopNameColor)
                target.binding.shopAddressAndDistance.setTextColor(data.shopAddressAndDistanceColor)
                target.binding.shopDescription.setTextColor(data.shopDescriptionColor)
            }
            20 -> {
                val data = value as String
                (target as (String) -> Unit).invoke(data)
            }
            21 -> {
                val data = value as ShopListDesignSettings
                val fragment = target as ShopListFragmentDialog
                // A null dialog or window skips the change.
                fragment.dialog?.window?.setBackgroundDrawable(ColorDrawable(data.contentBackgroundColor))
            }
            22 -> {
                val data = value as CatalogDetailDesignSettings
                (target as YLProductDetailFragment).binding.toolbar.setBackgroundColor(data.toolbarBackgroundColor)
            }
            23 -> {
                val data = value as YLCloseTelreTorDialogEvent
                val fragment = target as YLStampcardFragment
                if (fragment.lifecycle.currentState == state) {
                    // The close coroutine runs on the main dispatcher, and emit waits for it to
                    // finish.
                    withContext(Dispatchers.Main, StampcardDialogCloseCoroutine(fragment, data))
                }
            }
            24 -> {
                val isFailure = value as Boolean
                if (isFailure) {
                    val fragment = target as YLWelcomeActivity
                    fragment.showTabBarInfoFailureSnackBar()
                }
            }
            25 -> {
                val isFailure = value as Boolean
                // Unlike kinds 14 and 24, the Boolean is passed on unchanged, so both true and
                // false reach switchBrightness.
                YLBrightness.switchBrightness(
                    (target as YLCouponDetailFragment).requireActivity(),
                    isFailure
                )
            }
            else -> {
                val data = value as ErrorType?
                data?.let {
                    (target as YLVideoFragment).showReloadDataErrorSnackbar(it)
                }
            }
        }
    }

}
