/*
 * Single shared key function: it turns carousel content into its hashCode boxed as an Integer, and
 * null content into null.
 */
package app.atom.compose2;

import li.yapp.sdk.features.atom.presentation.entity.block.CarouselBlockViewBlueprint;

public final class ContentKeyMapper extends va.n_2 implements ua.k_2 {
    public static final ContentKeyMapper INSTANCE = new ContentKeyMapper(1);

    public ContentKeyMapper(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object obj) {
        CarouselBlockViewBlueprint.Content content = (CarouselBlockViewBlueprint.Content) obj;
        // Keys are only as distinct as the hash codes, so two contents whose hashes collide get
        // the same key.
        if (content != null) {
            return Integer.valueOf(content.hashCode());
        }
        return null;
    }
}
