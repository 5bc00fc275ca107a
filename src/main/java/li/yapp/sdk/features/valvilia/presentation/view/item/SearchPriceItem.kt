/*
 * Provides a list item with two price inputs, minimum and maximum, whose text is held in per-item
 * LiveData seeded from SearchPriceInfo. While a field has focus, its text is shown without
 * grouping commas and limited to 7 characters. When focus leaves, the limit is dropped, the text
 * is reformatted with grouping separators and the comma-free value is sent to that field's
 * callback. One TextWatcher strips leading zeros from both fields. The binding reference is valid
 * only between bind and unbind, and the focus and editor handlers use it to reach the EditTexts.
 */
package li.yapp.sdk.features.valvilia.presentation.view.item

import androidx.core.content.ContextCompat
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.newrelic.agent.android.NewRelic
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import java.util.IllegalFormatException
import li.yapp.sdk.R
import li.yapp.sdk.databinding.ItemValviLiaSearchPriceBinding
import li.yapp.sdk.features.valvilia.domain.entity.components.SearchPriceInfo
import u9.a_2
import u9.b_2

/**
 * 最低価格・最高価格の入力が行えるアイテム
 *
 * @param onMinPriceInputFinished 入力領域のフォーカスが外れた場合のコールバック
 * @param onMaxPriceInputFinished 入力領域のフォーカスが外れた場合のコールバック
 * @param onClick 項目がクリックされた場合のコールバック
 */
@Instrumented
class SearchPriceItem(
    val lifecycleOwner: LifecycleOwner,
    val priceInfo: SearchPriceInfo,
    private val onMinPriceInputFinished: (String) -> Unit,
    private val onMaxPriceInputFinished: (String) -> Unit,
    private val onClick: () -> Unit,
) : a_2<ItemValviLiaSearchPriceBinding>() {

    companion object {
        val TAG = SearchPriceItem::class.simpleName
    }

    /**
     * Each field's text starts from priceInfo and may contain commas, since the blur path writes
     * the formatted string back here.
     */
    private val minPriceData = MutableLiveData<String?>(priceInfo.minPrice)
    val minPrice: MutableLiveData<String?> get() = minPriceData
    private val maxPriceData = MutableLiveData<String?>(priceInfo.maxPrice)
    val maxPrice: MutableLiveData<String?> get() = maxPriceData

    /**
     * One shared watcher instance serves both fields, so bind and unbind can add and remove the
     * same object.
     */
    private val editTextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable?) {
            // 先頭に「0」が入力された場合は除去
            s?.let { text ->
                when {
                    text.length <= 1 -> {
                        // 一文字入力ならReplaceは不要
                    }

                    else -> {
                        // 複数文字の場合、先頭文字が「0」かチェック
                        val headChar = text.getOrNull(0)
                        // The zero is stripped by round-tripping through Int. For example "0120"
                        // becomes 120 and then "120", and "00" becomes "0". Replacing the text
                        // fires afterTextChanged again, and that pass stops because the result no
                        // longer starts with 0 or is one character long.
                        when (headChar) {
                            '0' -> {
                                // 0を除去
                                s.replace(0, text.length, text.toString().toInt().toString())
                            }

                            else -> {
                                // 置き換え不要
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Held only while bound, so the focus and editor handlers return early or do nothing once
     * unbind has cleared it.
     */
    private var binding: ItemValviLiaSearchPriceBinding? = null

    override fun bind(viewBinding: ItemValviLiaSearchPriceBinding, position: Int) {
        LogInstrumentation.d(TAG, "[bind] viewBinding=$viewBinding, position=$position")
        viewBinding.apply {
            lifecycleOwner = this@SearchPriceItem.lifecycleOwner
            priceItem = this@SearchPriceItem
            priceInfo = this@SearchPriceItem.priceInfo
            root.setOnClickListener { onClick.invoke() }
        }
        binding = viewBinding
        // The watcher is added on every bind and removed in unbind, which keeps one listener per
        // field across recycling.
        viewBinding.minPrice.addTextChangedListener(editTextWatcher)
        viewBinding.maxPrice.addTextChangedListener(editTextWatcher)
    }

    override fun unbind(viewHolder: b_2<ItemValviLiaSearchPriceBinding>) {
        super.unbind(viewHolder)
        LogInstrumentation.d(TAG, "[unbind] viewHolder=$viewHolder")
        binding?.minPrice?.removeTextChangedListener(editTextWatcher)
        binding?.maxPrice?.removeTextChangedListener(editTextWatcher)
        binding = null
    }

    override fun getLayout(): Int {
        return R.layout.item_ec_connect_search_price
    }

    // View Events
    fun onMaxPriceEditorAction(v: View, actionId: Int): Boolean {
        LogInstrumentation.d(TAG, "[onMaxPriceEditorAction] actionId=$actionId")
        // Returning true consumes the Done action after hiding the keyboard and clearing focus
        // from both fields. Any other action returns false and is left to default handling.
        when (actionId) {
            EditorInfo.IME_ACTION_DONE -> {
                // ソフトウェアキーボードを閉じる
                LogInstrumentation.d(TAG, "[hideSoftwareKeyboard] view=$v")
                val inputMethodManager = ContextCompat.getSystemService(v.context, InputMethodManager::class.java)
                inputMethodManager?.hideSoftInputFromWindow(v.windowToken, 0)
                binding?.minPrice?.clearFocus()
                binding?.maxPrice?.clearFocus()
                return true
            }

            else -> {
                return false
            }
        }
    }

    fun onMinPriceFocusChange(hasFocus: Boolean) {
        LogInstrumentation.d(TAG, "[onMinPriceFocusChange] hasFocus=$hasFocus")
        // If the item is not bound, the focus change is ignored and the LiveData is not touched.
        val editText = binding?.minPrice ?: return
        onPriceFocusChange(
            editText = editText,
            textLiveData = minPriceData,
            hasFocus = hasFocus,
            onInputFinished = onMinPriceInputFinished
        )
    }

    fun onMaxPriceFocusChange(hasFocus: Boolean) {
        LogInstrumentation.d(TAG, "[onMaxPriceFocusChange] hasFocus=$hasFocus")
        val editText = binding?.maxPrice ?: return
        onPriceFocusChange(
            editText = editText,
            textLiveData = maxPriceData,
            hasFocus = hasFocus,
            onInputFinished = onMaxPriceInputFinished
        )
    }

    /**
     * Both fields share this logic and differ only in the EditText, the LiveData and the callback
     * passed in.
     */
    private fun onPriceFocusChange(
        editText: EditText,
        textLiveData: MutableLiveData<String?>,
        hasFocus: Boolean,
        onInputFinished: (String) -> Unit
    ) {
        LogInstrumentation.d(TAG, "[onPriceFocusChange] textLiveData=$textLiveData, hasFocus=$hasFocus")
        // A null LiveData value is treated as empty text.
        val text = textLiveData.value ?: ""
        if (hasFocus) {
            // 編集モード
            val cursorPosition: Int = editText.selectionStart

            // フォーカス時はカンマを消す & 7文字制限設定を追加
            // hasFocus=trueのとき
            // 1,000 -> 1000
            // 9,999,999 -> 9999999

            // 一時的に「,」を削除する
            textLiveData.value = text.replace(",", "")
            // A 7-character LengthFilter is appended on focus and removed on blur, so filters do
            // not pile up as long as focus alternates.
            editText.filters = editText.filters.toMutableList().apply {
                // 最大7文字まで入力可能にする
                add(InputFilter.LengthFilter(6 + 1))
            }.toTypedArray()
            binding?.executePendingBindings() // LiveDataの変更を即時反映

            // 削除したカンマの分、カーソル位置を補正する
            // 4文字（3桁＋カンマ）ごとに1文字分前に詰める
            val precedeComma = (cursorPosition / 4) * 3
            // cursorPosition was read before the commas were removed, so it indexes the formatted
            // text. At the end of "1,000", position 5 gives (5/4)*3 = 3 plus 5%4 = 1, which is 4,
            // the end of "1000".
            val restPosition = cursorPosition % 4 // 余りについても考慮
            editText.setSelection(precedeComma + restPosition)
        } else {
            // フォーカスが外れた時には桁数制限を無効化、カンマ区切りで表示
            editText.filters = editText.filters.toMutableList().apply {
                // Removes every LengthFilter on the field, including any that did not come from
                // the focus branch.
                this.removeAll { it is InputFilter.LengthFilter }
            }.toTypedArray()

            // Uses the default locale's grouping, so 1000 becomes "1,000" under a comma-grouping
            // locale. Empty or non-numeric text fails toInt, the failure is recorded and the field
            // is cleared.
            val commaText = try {
                // 数値に変換できなかった場合は空文字にする
                String.format("%,d", text.toInt())
            } catch (e: NumberFormatException) {
                NewRelic.recordHandledException(
                    e,
                    mapOf(
                        "errorNo" to "202311-167",
                        "data" to text
                    )
                )
                ""
            } catch (e: IllegalFormatException) {
                NewRelic.recordHandledException(
                    e,
                    mapOf(
                        "errorNo" to "202311-168",
                        "data" to text
                    )
                )
                ""
            }
            // The field shows the formatted string, but the callback receives the earlier text
            // with commas removed. Invalid input is therefore reported as typed, even though the
            // field is now blank.
            textLiveData.value = commaText

            // 入力完了を通知
            onInputFinished.invoke(text.replace(",", ""))
        }
    }
}
