/*
 * Provides a list item that leads to drill-down search. It carries a SearchDrillDownInfo and an
 * onClick lambda, and it hands itself to the data-binding layout. The layout can then read its
 * data and call onDrillDownItemClick, which only logs and runs the lambda.
 */
package li.yapp.sdk.features.valvilia.presentation.view.item

import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import li.yapp.sdk.R
import li.yapp.sdk.databinding.ItemValviLiaSearchDrillDownBinding
import li.yapp.sdk.features.valvilia.domain.entity.components.SearchDrillDownInfo
import u9.a_2

/**
 * 絞り込み検索に遷移するアイテム
 */
@Instrumented
class SearchDrillDownItem(
    val drillDownInfo: SearchDrillDownInfo,
    private val onClick: () -> Unit
) : a_2<ItemValviLiaSearchDrillDownBinding>() {

    companion object {
        val TAG = SearchDrillDownItem::class.simpleName
    }

    override fun bind(viewBinding: ItemValviLiaSearchDrillDownBinding, position: Int) {
        LogInstrumentation.d(TAG, "[bind] viewBinding=$viewBinding, position=$position")
        // Binds the whole item rather than individual fields, so the layout can read drillDownInfo
        // and route clicks back through onDrillDownItemClick.
        viewBinding.item = this
    }

    override fun getLayout(): Int {
        return R.layout.item_ec_connect_search_drill_down
    }

    // View Events
    fun onDrillDownItemClick() {
        // Navigation is left entirely to the onClick lambda supplied by the creator.
        LogInstrumentation.d(TAG, "[onDrillDownItemClick]")
        onClick.invoke()
    }
}
