/*
 * One-argument function that takes BookReaderViewModel's assisted factory and creates the reader
 * view model from the book data held by the captured activity; BookReaderActivityLambda passes it
 * with the activity's creation extras to y0_2.b.
 */
package solteren;

import li.yapp.sdk.features.ebook.presentation.view.YLBookReaderActivity;
import li.yapp.sdk.features.ebook.presentation.viewmodel.BookReaderViewModel;

import ua.Function1;

import va.Intrinsics;
import va.Lambda;

public final class BookReaderFactoryLambda extends Lambda implements Function1 {
    public final YLBookReaderActivity activity;

    public BookReaderFactoryLambda(YLBookReaderActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        BookReaderViewModel.ViewModelAssistedFactory factory = (BookReaderViewModel.ViewModelAssistedFactory) obj;
        Intrinsics.checkNotNullParameter(factory, "factory");
        return factory.create(YLBookReaderActivity._access$getBookData(this.activity));
    }
}
