/*
 * Composable body that wraps content in an inner accessory container when there are accessory
 * items, and draws the content alone otherwise. Each branch sits in its own replaceable group, so
 * moving between an empty and a non-empty list swaps groups instead of reusing the other branch's
 * slots.
 */
package app.ui.accessory;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import li.yapp.sdk.features.atom.presentation.view.composable.item.components.InnerAccessoryContainerKt;

public final class InnerAccessoryComposable extends Lambda implements Function2 {
    public final List $items;
    public final Function2 $content;

    public InnerAccessoryComposable(Function2 content, List items) {
        super(2);
        this.$items = items;
        this.$content = content;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int flags = ((Number) p2).intValue();
        // The body runs unless the masked flags equal 2 and the composer is skipping; in that case
        // skipToGroupEnd keeps the earlier output.
        if ((flags & 0x0b) != 2 || !((ComposerImpl) composer).getSkipping()) {
            List items = $items;
            if (!((Collection) items).isEmpty()) {
                ((ComposerImpl) composer).startReplaceableGroup(-1731055519);
                // Passes the items along with the value s0.f_2.b returns for a ProviderFactory of
                // kind 2 around content.
                InnerAccessoryContainerKt.InnerAccessoryContainer(
                    items,
                    s0.f_2.b(
                        composer,
                        337683333,
                        new ProviderFactory(2, $content)
                    ),
                    composer,
                    56
                );
                ((ComposerImpl) composer).endReplaceableGroup();
            } else {
                ((ComposerImpl) composer).startReplaceableGroup(-1731055387);
                // With no items the content is drawn directly with 0 as its flags.
                $content.invoke(composer, 0);
                ((ComposerImpl) composer).endReplaceableGroup();
            }
        } else {
            ((ComposerImpl) composer).skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
