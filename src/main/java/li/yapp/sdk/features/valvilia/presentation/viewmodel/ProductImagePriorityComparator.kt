/*
 * Orders `ProductInfo.Image` values by ascending priority. Each element is cast to
 * `ProductInfo.Image`, so an element of any other type throws `ClassCastException`.
 */
package li.yapp.sdk.features.valvilia.presentation.viewmodel

import java.util.Comparator
import li.yapp.sdk.features.valvilia.domain.entity.components.ProductInfo

/**
 * プライオリティが小さいほど優先順位が高い
 */
class ProductImagePriorityComparator<T> : Comparator<T>
{
    override fun compare(p0: T, p1: T): Int
    {
        val priority0 = (p0 as ProductInfo.Image).priority
        val priority1 = (p1 as ProductInfo.Image).priority
        return compareValues(priority0, priority1)
    }
}
