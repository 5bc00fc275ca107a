/*
 * Maps a pager page number to the ViewBlueprint shown on that page. CarouselKt turns the page, the
 * captured page offset and the current item count into an index into the content's item list.
 */
package app.atom.compose2;

import java.util.List;

import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.block.CarouselBlockViewBlueprint;
import li.yapp.sdk.features.atom.presentation.view.composable.block.CarouselKt;

public final class CarouselPageItemLambda extends va.n_2 implements ua.k_2 {
    public final CarouselBlockViewBlueprint.Content $content;
    public final int $pageOffset;

    public CarouselPageItemLambda(CarouselBlockViewBlueprint.Content content, int i) {
        super(1);
        this.$content = content;
        this.$pageOffset = i;
    }

    @Override
    public final Object invoke(Object obj) {
        int intValue = ((Number) obj).intValue();
        List<ViewBlueprint> items = this.$content.getItems();
        // items.get throws IndexOutOfBoundsException if the computed position falls outside 0 to
        // size minus 1.
        return (ViewBlueprint) items.get(CarouselKt._access$pagePositionToItemPosition(intValue, this.$pageOffset, this.$content.getItems().size()));
    }
}
