package li.yapp.sdk.features.barcode.presentation.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.common.Barcode
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import li.yapp.sdk.R
import li.yapp.sdk.features.barcode.domain.entity.LightButtonInfo

/**
 * バーコードリーダ画面: the setup state (Init -> Setting -> SettingCompleted -> BarcodeReaderReady),
 * the torch state and the scanner options.
 */
class YLBarcodeReaderViewModel(application: Application) : AndroidViewModel(application) {

    enum class State {
        Init,
        Setting,
        SettingCompleted,
        BarcodeReaderReady,
    }

    private val _state = MutableStateFlow(State.Init)
    val state: StateFlow<State> = _state.asStateFlow()

    private val _isOnLightButton = MutableStateFlow(false)
    val isOnLightButton: StateFlow<Boolean> = _isOnLightButton.asStateFlow()

    /** The last barcode read: its raw value and ML Kit format. */
    var foundBarcode: Pair<String, Int>? = null
        private set

    /** The last failure while setting up the camera or the scanner. */
    var settingError: Exception? = null
        private set

    fun onStartSetting() {
        _state.value = State.Setting
    }

    fun onSettingCompleted() {
        _state.value = State.SettingCompleted
    }

    fun onReady() {
        _state.value = State.BarcodeReaderReady
    }

    /**
     * Torch on: dark icon on a white, opaque zabuton. Torch off: white icon on a half-transparent
     * black one.
     */
    fun getLightButtonInfo(isOn: Boolean): LightButtonInfo {
        val context = getApplication<Application>()
        return if (isOn) {
            LightButtonInfo(
                context.getColor(R.color.barcode_reader_light_on_icon_color),
                context.getColor(R.color.barcode_reader_light_on_icon_back_color),
                1f
            )
        } else {
            LightButtonInfo(
                context.getColor(R.color.barcode_reader_light_off_icon_color),
                context.getColor(R.color.barcode_reader_light_off_icon_back_color),
                0.5f
            )
        }
    }

    /** Receives the camera's torch state. */
    fun onLightButtonClick(isOn: Boolean) {
        setOnLight(isOn)
    }

    fun setOnLight(isOn: Boolean) {
        _isOnLightButton.value = isOn
    }

    fun onBarcodeFound(value: String, format: Int) {
        LogInstrumentation.d(TAG, "[onBarcodeFound] format=$format")
        foundBarcode = value to format
    }

    /** Receives a failure of the camera or scanner setup. */
    fun onSettingClick(e: Exception) {
        LogInstrumentation.d(TAG, "[onSettingClick] ${e.message}")
        settingError = e
    }

    /** formats is a bit set of ML Kit's Barcode.FORMAT_* values (256 = QR code). */
    fun createBarcodeScannerOptions(formats: Int): BarcodeScannerOptions =
        BarcodeScannerOptions.Builder().setBarcodeFormats(formats).build()

    /**
     * The first barcode with a raw value whose format is among the requested ones; null when none.
     * FORMAT_ALL_FORMATS (0) accepts every format.
     */
    fun detectRequiredBarcode(formats: Int, barcodes: List<Barcode>): Barcode? =
        barcodes.firstOrNull { barcode ->
            barcode.rawValue != null &&
                (formats == Barcode.FORMAT_ALL_FORMATS || barcode.format and formats != 0)
        }

    companion object {
        private const val TAG = "YLBarcodeReaderViewModel"
    }
}
