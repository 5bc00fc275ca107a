/*
 * Composable body that places content inside an outer accessory container when there are accessory
 * items, and draws it alone otherwise. Unlike the item variant, the container here gets its own
 * modifier rather than one from the caller. Each branch has its own replaceable group, and the
 * body is skipped when the masked flags equal 2 and the composer is skipping.
 */
package app.ui.accessory;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import li.yapp.sdk.features.atom.presentation.view.composable.item.components.OuterAccessoryContainerKt;

public final class OuterAccessoryComposable extends Lambda implements Function2 {
    public final List $items;
    public final Function2 $content;

    public OuterAccessoryComposable(Function2 content, List items) {
        super(2);
        this.$items = items;
        this.$content = content;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int flags = ((Number) p2).intValue();
        if ((flags & 0x0b) != 2 || !((ComposerImpl) composer).getSkipping()) {
            List items = $items;
            if (!((Collection) items).isEmpty()) {
                ((ComposerImpl) composer).startReplaceableGroup(-1731055250);
                // The container's modifier is built from Modifier.Companion by c_2.c with 1.0F and
                // then c_2.q. The content is wrapped by s0.f_2.b in a ProviderFactory of kind 3.
                OuterAccessoryContainerKt.OuterAccessoryContainer(
                    androidx.compose.foundation.layout.c_2.q(
                        androidx.compose.foundation.layout.c_2.c(
                            Modifier.Companion,
                            1.0F
                        )
                    ),
                    items,
                    s0.f_2.b(
                        composer,
                        -1318847893,
                        new ProviderFactory(3, $content)
                    ),
                    composer,
                    454
                );
                ((ComposerImpl) composer).endReplaceableGroup();
            } else {
                ((ComposerImpl) composer).startReplaceableGroup(-1731054976);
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
