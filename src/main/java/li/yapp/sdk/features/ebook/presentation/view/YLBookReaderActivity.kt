/*
 * Hosts the Compose book reader for one book. The book comes from the intent extra EXTRA_BOOK_DATA
 * and is read lazily, the first time the view model is created. Hilt's assisted factory then
 * builds BookReaderViewModel with it. onCreate only sets the themed BookReaderScreen, whose close
 * action finishes the activity.
 */
package li.yapp.sdk.features.ebook.presentation.view

import android.os.Build
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback
import li.yapp.sdk.core.presentation.view.composable.theme.ValvaniaTheme
import li.yapp.sdk.features.ebook.domain.entity.YLBookData
import li.yapp.sdk.features.ebook.presentation.view.composable.BookReaderScreen
import li.yapp.sdk.features.ebook.presentation.viewmodel.BookReaderViewModel

/**
 * 電子書籍リーダー画面. Started with the book in the intent extra "book_data" (YLBookData); without
 * it the reader can't start.
 */
@AndroidEntryPoint
class YLBookReaderActivity : Hilt_YLBookReaderActivity() {

    private val bookData: YLBookData by lazy {
        // The typed getParcelableExtra exists only from API 33; older devices use the deprecated
        // untyped call, where a value of another type becomes null through the safe cast.
        val data = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra(EXTRA_BOOK_DATA, YLBookData::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<android.os.Parcelable>(EXTRA_BOOK_DATA) as? YLBookData
        }
        // A missing or mistyped extra throws here, on the first use of bookData, which is the view
        // model's creation inside setContent.
        data ?: throw IllegalArgumentException("entry data is null")
    }

    /**
     * withCreationCallback passes bookData to the assisted factory, so this view model can't be
     * created without a valid extra.
     */
    private val viewModel: BookReaderViewModel by viewModels(
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback<BookReaderViewModel.ViewModelAssistedFactory> { factory ->
                factory.create(bookData)
            }
        }
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            ValvaniaTheme {
                BookReaderScreen(viewModel, { finish() })
            }
        }
    }

    companion object {
        const val EXTRA_BOOK_DATA = "book_data"

        /**
         * Static accessors under fixed JVM names let other code reach the private view model and
         * book data; accessBookData runs the lazy read and can throw as described above.
         */
        @JvmStatic
        @JvmName("_access\$getViewModel")
        fun accessViewModel(activity: YLBookReaderActivity): BookReaderViewModel = activity.viewModel

        @JvmStatic
        @JvmName("_access\$getBookData")
        fun accessBookData(activity: YLBookReaderActivity): YLBookData = activity.bookData
    }
}
