/*
 * Composable body for an item with accessories. It builds one content lambda from the image
 * position, disclosure indicator and left and right content. With items present, that lambda goes
 * through an outer accessory container together with the modifier and items. With no items, it is
 * called directly with the modifier.
 */
package app.ui.accessory;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

import app.atom.compose.AtomComposableLambda;
import app.ebook.reader.BookReaderComposableLambda;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import li.yapp.sdk.features.atom.domain.entity.appearance.element.DisclosureIndicatorAppearance;
import li.yapp.sdk.features.atom.domain.entity.appearance.item.VerticalItemImagePosition;
import li.yapp.sdk.features.atom.presentation.view.composable.item.components.OuterAccessoryContainerKt;

public final class ItemAccessoriesComposable extends Lambda implements Function2 {
    public final List $items;
    public final Modifier $modifier;
    /**
     * Handed, with rightContent, imagePosition and the disclosure indicator, to a
     * BookReaderComposableLambda of kind 4.
     */
    public final ComposableLambda $leftContent;
    public final ComposableLambda $rightContent;
    public final VerticalItemImagePosition $imagePosition;
    public final DisclosureIndicatorAppearance $disclosureIndicator;

    public ItemAccessoriesComposable(
        List items,
        Modifier modifier,
        VerticalItemImagePosition imagePosition,
        DisclosureIndicatorAppearance disclosureIndicator,
        ComposableLambda leftContent,
        ComposableLambda rightContent
    ) {
        super(2);
        this.$items = items;
        this.$modifier = modifier;
        this.$imagePosition = imagePosition;
        this.$disclosureIndicator = disclosureIndicator;
        this.$leftContent = leftContent;
        this.$rightContent = rightContent;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int flags = ((Number) p2).intValue();
        // Same skip rule as the other accessory bodies: skipToGroupEnd runs only when the masked
        // flags equal 2 and the composer is skipping.
        if ((flags & 0x0b) != 2 || !((ComposerImpl) composer).getSkipping()) {
            // Built before the branch so both branches use the same content, made through s0.f_2.b
            // from a BookReaderComposableLambda of kind 4.
            ComposableLambda wrappedContent = s0.f_2.b(
                composer,
                -1875638217,
                new BookReaderComposableLambda(
                    $imagePosition,
                    $disclosureIndicator,
                    $leftContent,
                    $rightContent,
                    4
                )
            );
            List items = $items;
            // With accessories the content is placed inside the outer container, otherwise it is drawn directly
            if (!((Collection) items).isEmpty()) {
                ((ComposerImpl) composer).startReplaceableGroup(-1731054415);
                // In this branch the modifier goes to the container, and the content is wrapped by
                // s0.f_2.b in an AtomComposableLambda of kind 19.
                OuterAccessoryContainerKt.OuterAccessoryContainer(
                    $modifier,
                    items,
                    s0.f_2.b(
                        composer,
                        450486285,
                        new AtomComposableLambda(19, wrappedContent)
                    ),
                    composer,
                    448
                );
                ((ComposerImpl) composer).endReplaceableGroup();
            } else {
                ((ComposerImpl) composer).startReplaceableGroup(-1731054086);
                // Without items the modifier is applied to the content itself.
                wrappedContent.invoke($modifier, composer, 48);
                ((ComposerImpl) composer).endReplaceableGroup();
            }
        } else {
            ((ComposerImpl) composer).skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
