/*
 * Turns a YLShopJSON response into YLShopData: it narrows the feed entries when the feed asks for
 * favourites only, converts each entry to a cell, and copies the feed's id, title, icon, signature
 * and analytics. The captured list is passed both to the favourite filter and to every cell
 * conversion.
 */
package app.shop;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import li.yapp.sdk.features.shop.data.api.YLShopJSON;
import li.yapp.sdk.features.shop.domain.entity.YLShopCell;
import li.yapp.sdk.features.shop.domain.entity.YLShopData;
import li.yapp.sdk.features.shop.domain.usecase.YLShopUseCase;

public final class ShopDataMappingLambda extends Lambda implements Function1 {

    public final YLShopUseCase useCase;
    public final List list;

    public ShopDataMappingLambda(YLShopUseCase ylsuc, List list) {
        super(1);
        useCase = ylsuc;
        this.list = list;
    }

    @Override
    public final Object invoke(Object obj) {
        YLShopJSON json = (YLShopJSON) obj;
        Intrinsics.checkNotNullParameter(json, "json");
        YLShopJSON.Feed feed = json.getFeed();
        List entry = feed.entry;
        Map<String, String> options = feed.getOptions();
        List list = entry;
        // The comparison is case-sensitive, so only the value "1" filters; "true", or a missing
        // options map, keeps every entry.
        if (StringsKt.equals(options != null ? options.get("favorite-shops-only") : null, "1", false)) {
            list = YLShopUseCase._access$filterWithFavorite(useCase, feed.entry, this.list);
        }
        String icon = json.getFeed().getIcon();
        boolean hasIcon = false;
        // hasIcon is true only for a non-null, non-empty icon, and each cell gets the same flag.
        if (icon != null) {
            if (icon.length() > 0) {
                hasIcon = true;
            }
        }
        ArrayList<YLShopCell> arrList = new ArrayList<>();
        for (YLShopJSON.Entry shopEntry : (List<YLShopJSON.Entry>) list) {

            arrList.add(YLShopUseCase._access$convertToShopCell(useCase, shopEntry, this.list, hasIcon));
        }
        String feedIcon = json.getFeed().getIcon();
        // A null icon is stored as "", so YLShopData never holds a null icon.
        return new YLShopData(json.signature(), feed.id, feed.title, arrList, feedIcon == null ? "" : feedIcon, feed.getAnalytics());
    }
}
