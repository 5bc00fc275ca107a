/*
 * Maps an integer action code to one UI effect on a single target, so one listener class serves
 * many screens. The effects include reloading data, dismissing dialogs, finishing an activity,
 * opening system settings, forwarding to item callbacks and launching view-model work. The code
 * and the target are fixed at construction, and onClick casts the target to the type its code
 * expects, so the two must be chosen together. The clicked view is used only by codes 24 and 27.
 */
package ui.listeners

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import androidx.core.view.children
import androidx.lifecycle.viewModelScope
import androidx.media3.ui.PlayerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import kotlinx.coroutines.launch
import li.yapp.sdk.config.YLRouter
import li.yapp.sdk.core.presentation.extension.startAppDetailsSettings
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.core.presentation.view.YLRootFragment
import li.yapp.sdk.core.presentation.view.YLBaseFragment
import li.yapp.sdk.core.presentation.view.customview.YLAnimationImageButton
import li.yapp.sdk.databinding.ItemForm2InputDateComponentBinding
import li.yapp.sdk.features.animationlayout.presentation.view.YLHomeFragment
import li.yapp.sdk.features.ar.presentation.view.YLARCoreAugmentedImageFragment
import li.yapp.sdk.features.atom.presentation.view.AtomFragment
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface
import li.yapp.sdk.features.barcode.presentation.view.YLBarcodeReaderHistoryFragment
import li.yapp.sdk.features.ebook.presentation.view.YLPdfJsReaderActivity
import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaDescriptionFragment
import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaDetailFragment
import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaListFragment
import li.yapp.sdk.features.valvilia.presentation.view.dialog.YLValviLiaImagePagerDialog
import li.yapp.sdk.features.valvilia.presentation.view.item.SearchPriceItem
import li.yapp.sdk.features.valvilia.presentation.view.item.SearchSaleItem
import li.yapp.sdk.features.valvilia.presentation.view.item.SearchSortItem
import li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaDetailViewModel
import li.yapp.sdk.features.valvilia.presentation.viewmodel.FavoriteToggleLambda
import li.yapp.sdk.features.form2.domain.entity.components.InputTextComponentInfo
import li.yapp.sdk.features.form2.presentation.view.Form2Fragment
import li.yapp.sdk.features.form2.presentation.view.Form2ListFragment
import li.yapp.sdk.features.form2.presentation.view.item.input.InputShopSelectComponentItem
import li.yapp.sdk.features.form2.presentation.view.item.input.InputTextComponentItem
import li.yapp.sdk.features.legal.presentation.YLLegalFragment
import li.yapp.sdk.features.notification.presentation.entity.YLNotificationCell
import li.yapp.sdk.features.notification.presentation.view.YLNotificationDialogFragment
import li.yapp.sdk.features.notification.presentation.view.YLNotificationFragment
import li.yapp.sdk.features.shop.presentation.view.YLGPSDialog
import li.yapp.sdk.features.shop.presentation.view.YLShopFragment

// Dispatches a click by [action]; [fragment] is the object the click acts on.
class ClickHandler(
    val action: Int,
    val fragment: Any
) : View.OnClickListener {
    /**
     * Every branch casts fragment without checking it first, so an action code paired with the
     * wrong target type throws ClassCastException when the view is clicked.
     */
    override fun onClick(v: View?) {
        when(action) {
            0 -> (fragment as YLLegalFragment).startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://vendor.example/")))
            // Codes 1, 5, 9, 10 and 22 differ only in the fragment type whose reloadData is
            // called.
            1 -> (fragment as YLHomeFragment).reloadData()
            2 -> (fragment as YLPdfJsReaderActivity).run { viewModel.loadData(apiUrl) }
            3 -> {
                val fragment = fragment as YLARCoreAugmentedImageFragment
                LogInstrumentation.d(YLARCoreAugmentedImageFragment.TAG, "[onCloseClick]")

                // activity is null once the fragment is detached, and in that case the close click
                // does nothing.
                fragment.activity?.finish()
            }
            4 -> (fragment as YLNotificationDialogFragment).viewModel.onClickContent()
            5 -> (fragment as YLNotificationFragment).reloadData()
            6 -> (fragment as YLNotificationCell).onClick()
            7 -> (fragment as AtomFragment).viewModel.event(AtomInterface.Event.ReloadContent)
            8 -> (fragment as YLValviLiaDescriptionFragment).closeDescription2()
            9 -> (fragment as YLValviLiaDetailFragment).reloadData()
            10 -> (fragment as YLValviLiaListFragment).reloadData()
            11 -> {
                val fragment = fragment as YLValviLiaImagePagerDialog.YLValviLiaImageFragment
                fragment.dialogFragment.dismiss()
            }
            // Codes 12 to 14 run the onClick function stored on the matching search item.
            12 -> (fragment as SearchPriceItem).onClick.invoke()
            13 -> (fragment as SearchSaleItem).onClick.invoke()
            14 -> (fragment as SearchSortItem).onClick.invoke()
            15 -> {
                val viewModel = fragment as YLValviLiaDetailViewModel
                LogInstrumentation.d(YLValviLiaDetailViewModel.TAG, "[onClick]")
                LogInstrumentation.d(YLValviLiaDetailViewModel.TAG, "[changeFavoriteStatus]")

                // The toggle runs in viewModelScope, so it outlives this click but is cancelled
                // when the view model is cleared.
                viewModel.viewModelScope.launch(block = FavoriteToggleLambda(viewModel, null))
            }
            16 -> (fragment as Form2Fragment).viewModel.retryLoadingLayout()
            17 -> (fragment as Form2ListFragment).viewModel.moveToPrevScreen(true)
            18 -> {
                val binding = fragment as ItemForm2InputDateComponentBinding
                // hasFocus is also true when a child holds focus, so tapping never moves focus
                // away from a field that is already focused.
                if (!binding.editContainer.hasFocus()) {
                    // Only the first visible EditText child gets focus; if no child is visible,
                    // the click is ignored.
                    val editText = (binding.editContainer as ViewGroup).children.filterIsInstance<EditText>().firstOrNull { it.visibility == View.VISIBLE } ?: return
                    editText.requestFocus()
                }
            }
            19 -> (fragment as InputShopSelectComponentItem).activity.startAppDetailsSettings()
            20 -> {
                val item = fragment as InputTextComponentItem
                val component = item.componentInfo
                // This code is valid only when the component's icon action is BarcodeReader; any
                // other icon action throws ClassCastException here.
                val avaties = (component.type.iconAction as InputTextComponentInfo.Type.IconAction.BarcodeReader).availableBarcodeTypes
                item.scanner.scanBarCode(component, avaties)
            }
            // At runtime the cast checks only that the target is a no-argument function; its
            // return value is discarded.
            21 -> (fragment as () -> Unit).invoke()
            22 -> (fragment as YLBaseFragment).reloadData()
            23 -> {
                (fragment as YLMainActivity).run {
                    // The restart is requested first, and then the bottom sheet is expanded before
                    // its reference is dropped. After this, bottomSheetBehavior stays null until
                    // something sets it again.
                    YLRouter.restartApp(this)
                    bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
                    bottomSheetBehavior = null
                }
            }
            // The tab index is parsed from the clicked Button's tag as text, so a tag of "2"
            // selects tab 2. A non-Button view, a null tag or a non-numeric tag throws.
            24 -> (fragment as YLRootFragment).selectTab((v as Button).tag.toString().toInt(), false)
            25 -> {
                val fragment = fragment as PlayerView
                // Restarts from media item 0 at position 0 and plays once ready; if no player is
                // attached, both calls are skipped.
                fragment.player?.seekTo(0, 0)
                fragment.player?.playWhenReady = true
            }
            26 -> (fragment as YLBarcodeReaderHistoryFragment).viewModel.onBackButtonClick()
            27 -> (fragment as YLAnimationImageButton).run {
                // Clicking is disabled before the animation starts, so repeated taps are ignored.
                // The listener, if set, then receives the original clicked view.
                isClickable = false
                clickAnimation.start()
                listener?.onClick(v)
            }
            28 -> (fragment as YLGPSDialog).dismiss()
            else -> (fragment as YLShopFragment).startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
        }
    }
}
