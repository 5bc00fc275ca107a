/*
 * Shows the barcode reader in Compose and drives its one-time setup from the view's lifecycle
 * scope, moving the view model from Init through setting and setting-completed to ready. A refused
 * permission or unavailable module stops setup early through BarcodeReaderFragmentLambda. A read
 * value goes back through the hosting activity's result. The history screen is added on top of
 * this fragment in the same container.
 */
package li.yapp.sdk.features.barcode.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.barcode2.BarcodeReaderFragmentLambda
import com.google.android.gms.common.moduleinstall.ModuleInstall
import com.google.android.gms.common.moduleinstall.ModuleInstallRequest
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import li.yapp.sdk.core.presentation.PermissionManager
import li.yapp.sdk.features.barcode.presentation.view.composable.BarcodeReaderScreen
import li.yapp.sdk.features.barcode.presentation.viewmodel.YLBarcodeReaderViewModel

/**
 * バーコードリーダ画面. Before scanning it asks for the camera permission and makes sure the
 * scanner's services module is installed (Init -> Setting -> SettingCompleted -> ready).
 */
@AndroidEntryPoint
class YLBarcodeReaderFragment : Hilt_YLBarcodeReaderFragment() {

    companion object {
        const val TAG = "YLBarcodeReaderFragment"
        const val EX_BARCODE_FORMATS = "EX_BARCODE_FORMATS"
        const val EX_HISTORY = "EX_HISTORY"
        const val EX_BARCODE_COMPLETION = "EX_BARCODE_COMPLETION"

        /**
         * A missing bundle becomes an empty one, so arguments is never null here.
         */
        fun newInstance(arguments: Bundle?) = YLBarcodeReaderFragment().apply {
            this.arguments = arguments ?: Bundle()
        }

        /**
         * These static bridges let code outside the class reach private members, and each one only
         * forwards to the member it names.
         */
        @JvmStatic
        @JvmName("_access\$getBarcodeFormats")
        fun accessGetBarcodeFormats(fragment: YLBarcodeReaderFragment): Int = fragment.barcodeFormats

        @JvmStatic
        @JvmName("_access\$getShowsHistory")
        fun accessGetShowsHistory(fragment: YLBarcodeReaderFragment): Boolean = fragment.showsHistory

        @JvmStatic
        @JvmName("_access\$getViewModel")
        fun accessGetViewModel(fragment: YLBarcodeReaderFragment): YLBarcodeReaderViewModel = fragment.viewModel

        @JvmStatic
        @JvmName("_access\$navigateToBarcodeReaderHistory")
        fun accessNavigateToBarcodeReaderHistory(fragment: YLBarcodeReaderFragment) =
            fragment.navigateToBarcodeReaderHistory()

        @JvmStatic
        @JvmName("_access\$checkPermission")
        suspend fun accessCheckPermission(fragment: YLBarcodeReaderFragment): Boolean = fragment.checkPermission()

        @JvmStatic
        @JvmName("_access\$checkGooglePlayServiceModule")
        suspend fun accessCheckGooglePlayServiceModule(fragment: YLBarcodeReaderFragment): Boolean =
            fragment.checkGooglePlayServiceModule()
    }

    /**
     * Obtained through the base class's Hilt-wrapped default factory and scoped to this fragment.
     */
    private val viewModel by viewModels<YLBarcodeReaderViewModel>()

    // Registered while the fragment is made, before it starts.
    private val permissionManager = PermissionManager(this)

    // ML Kit format bits; QR code (256) without arguments.
    private val barcodeFormats: Int by lazy { BarcodeReaderFragmentLambda(this, 0).invoke() as Int }

    /**
     * Read on first use, which here is only navigateToBarcodeReaderHistory.
     */
    private val completion: String by lazy { BarcodeReaderFragmentLambda(this, 3).invoke() as String }

    private val showsHistory: Boolean by lazy { BarcodeReaderFragmentLambda(this, 5).invoke() as Boolean }

    /**
     * A new ComposeView is made each time the view is created. The lazy values are read at first
     * composition, after arguments have been set.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent {
                // The fourth argument may pass a null or empty value, which onFinish treats as
                // closing without a result.
                BarcodeReaderScreen(
                    barcodeFormats,
                    showsHistory,
                    { BarcodeReaderFragmentLambda(this@YLBarcodeReaderFragment, 4).invoke() },
                    { value -> onFinish(value) },
                    viewModel
                )
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs in the view's lifecycle scope, so the setup coroutine and any awaited permission
        // request or module task are cancelled together with the view.
        viewLifecycleOwner.lifecycleScope.launch {
            // Null inputs mean both checks are actually performed here rather than supplied by a
            // caller.
            handleInputs(null, null)
        }
    }

    /**
     * Runs the setup once, from Init: the camera permission (asked unless given), then the
     * scanner module (checked unless given). A refusal of either closes the reader.
     */
    suspend fun handleInputs(permissionGranted: Boolean?, moduleAvailable: Boolean?) {
        // Once the view model has left Init, later calls return at once. For example, a new view
        // created after onStartSetting skips both checks.
        if (viewModel.state.value != YLBarcodeReaderViewModel.State.Init) return
        // A value supplied by the caller skips the permission request.
        val granted = permissionGranted ?: checkPermission()
        if (!granted) {
            BarcodeReaderFragmentLambda(this, 1).invoke()
            return
        }
        // Reached only with the permission granted, so a refused permission leaves the state at
        // Init.
        viewModel.onStartSetting()
        // As with the permission, a supplied value skips the module check and install.
        val available = moduleAvailable ?: checkGooglePlayServiceModule()
        if (!available) {
            BarcodeReaderFragmentLambda(this, 2).invoke()
            return
        }
        // Both transitions run back to back once the module is available.
        viewModel.onSettingCompleted()
        viewModel.onReady()
    }

    /**
     * True only when every requested permission, here just CAMERA, is granted.
     */
    private suspend fun checkPermission(): Boolean =
        permissionManager.requestPermissions(listOf(PermissionManager.Permission.CAMERA)).allGranted

    /**
     * The barcode model comes as a Google Play services module: installed here when missing
     * (the screen shows the download meanwhile). Any failure counts as unavailable.
     */
    private suspend fun checkGooglePlayServiceModule(): Boolean {
        // Without an attached context, the module counts as unavailable.
        val context = context ?: return false
        return try {
            // Built from the same format bits the screen receives, so the module is checked for
            // the scanner that will actually run.
            val scanner = BarcodeScanning.getClient(viewModel.createBarcodeScannerOptions(barcodeFormats))
            val client = ModuleInstall.getClient(context)
            if (client.areModulesAvailable(scanner).await().areModulesAvailable()) {
                true
            } else {
                // True once the install task completes without throwing. A failed install throws
                // into the catch below instead.
                client.installModules(ModuleInstallRequest.newBuilder().addApi(scanner).build()).await()
                true
            }
        } catch (e: CancellationException) {
            // Rethrown so that coroutine cancellation is not reported as an unavailable module.
            throw e
        } catch (e: Exception) {
            LogInstrumentation.d(TAG, "[checkGooglePlayServiceModule] ${e.message}")
            false
        }
    }

    /**
     * A read value goes back to the caller; closing without one (null or empty) just finishes.
     */
    private fun onFinish(value: String?) {
        // The result is set only when the host is YLBarcodeReaderActivity. For example, a null or
        // "" value takes the else branch and finishes with no result set.
        if (!value.isNullOrEmpty()) {
            (activity as? YLBarcodeReaderActivity)?.finishActivity(value)
        } else {
            activity?.finish()
        }
    }

    /**
     * Adds rather than replaces, using this fragment's own container id, so the reader stays
     * underneath and back pops the history off again.
     */
    private fun navigateToBarcodeReaderHistory() {
        parentFragmentManager.beginTransaction()
            .add(id, YLBarcodeReaderHistoryFragment.newInstance(completion))
            .addToBackStack(null)
            .commit()
    }
}
