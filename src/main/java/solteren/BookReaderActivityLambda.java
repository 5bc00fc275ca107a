/*
 * No-argument callback on a YLBookReaderActivity chosen by kind: 0 reads the YLBookData passed in
 * the launching intent, 1 finishes the activity, and any other value builds the reader view model.
 * BookReaderComposeLambda uses kind 1 as the reader screen's close action.
 */
package solteren;

import android.content.Intent;
import android.os.Build;
import android.os.Parcelable;

import li.yapp.sdk.features.ebook.domain.entity.YLBookData;
import li.yapp.sdk.features.ebook.presentation.view.YLBookReaderActivity;

import androidx.lifecycle.viewmodel.CreationExtras;

import s6.y0_2;

import ua.Function0;

import va.Intrinsics;
import va.Lambda;

import ha.Unit;

public final class BookReaderActivityLambda extends Lambda implements Function0 {
    public final int kind;
    public final YLBookReaderActivity activity;

    public BookReaderActivityLambda(YLBookReaderActivity activity, int kind) {
        super(0);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                Intent intent = this.activity.getIntent();
                Intrinsics.checkNotNullExpressionValue(intent, "getIntent(...)");
                Parcelable parcelable;
                // The typed getParcelableExtra(String, Class) exists only from API 33, so older
                // releases use the untyped form with an instanceof check that maps any other
                // stored type to null.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    parcelable = (Parcelable) ParcelCompat.getBookDataExtra(intent);
                } else {
                    Parcelable parcelableExtra = intent.getParcelableExtra("book_data");
                    parcelable = (YLBookData) (!(parcelableExtra instanceof YLBookData) ? null : parcelableExtra);
                }
                YLBookData yLBookData = (YLBookData) parcelable;
                if (yLBookData != null) {
                    return yLBookData;
                }
                // A missing or wrongly typed "book_data" extra fails here, so the activity must
                // always be started with that extra.
                throw new IllegalArgumentException("entry data is null");
            }
            case 1: {
                YLBookReaderActivity yLBookReaderActivity2 = this.activity;
                yLBookReaderActivity2.finish();
                return Unit.INSTANCE;
            }
            default: {
                YLBookReaderActivity yLBookReaderActivity3 = this.activity;
                CreationExtras defaultViewModelCreationExtras = yLBookReaderActivity3.getDefaultViewModelCreationExtras();
                Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras, "<get-defaultViewModelCreationExtras>(...)");
                // BookReaderFactoryLambda keeps only the activity; the book data is fetched from
                // it when that lambda itself is invoked.
                return y0_2.b(defaultViewModelCreationExtras, new BookReaderFactoryLambda(yLBookReaderActivity3));
            }
        }
    }
}
