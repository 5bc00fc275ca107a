/*
 * Maps a shop detail JSON response to detail data by handing its feed, plus the captured list, to
 * YLShopUseCase's convertToShopDetailData. A null argument fails at checkNotNullParameter before
 * the feed is read.
 */
package app.shop;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.features.shop.data.api.YLShopDetailJSON;
import li.yapp.sdk.features.shop.data.api.YLShopJSON;
import li.yapp.sdk.features.shop.domain.usecase.YLShopUseCase;

public final class ShopDetailMappingLambda extends Lambda implements Function1 {
    public final YLShopUseCase $useCase;

    public final List $entry;

    public ShopDetailMappingLambda(YLShopUseCase ylsuc, List list) {
        super(1);
        $useCase = ylsuc;
        $entry = list;
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast targets YLShopDetailJSON, so any other response type throws ClassCastException.
        YLShopJSON json = (YLShopDetailJSON) obj;
        Intrinsics.checkNotNullParameter(json, "json");
        YLShopJSON.Feed feed = json.getFeed();
        return YLShopUseCase._access$convertToShopDetailData($useCase, feed, this.$entry);
    }
}
