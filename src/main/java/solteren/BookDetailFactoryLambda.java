/*
 * One-argument function that turns a BookDetailViewModel.Factory into a view model built from the
 * two strings captured at construction; BookDetailLambda builds it from a tab bar link.
 */
package solteren;

import li.yapp.sdk.features.ebook.presentation.viewmodel.BookDetailViewModel;

import ua.Function1;

import va.Intrinsics;
import va.Lambda;

public final class BookDetailFactoryLambda extends Lambda implements Function1 {
    public final String pathSegment;
    public final String itemId;

    public BookDetailFactoryLambda(String pathSegment, String itemId) {
        super(1);
        this.pathSegment = pathSegment;
        this.itemId = itemId;
    }

    @Override
    public final Object invoke(Object obj) {
        BookDetailViewModel.Factory factory = (BookDetailViewModel.Factory) obj;
        Intrinsics.checkNotNullParameter(factory, "factory");
        // Argument order matters: the path segment goes first, then the item id.
        return factory.create(this.pathSegment, this.itemId);
    }
}
