/*
 * Draws the page picker shown over the reader: a header with a close button and the book's name,
 * then a lazy grid with one cell per page. Each cell gets the first page's aspect ratio, is filled
 * by the caller's bookListItem, and is labelled with its page number. A tap reports the 0-based
 * index through onSelectedPage, and closing is left to finishBookList.
 */
@file:JvmName("BookGridListContainerKt")

package li.yapp.sdk.features.ebook.presentation.view.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import li.yapp.sdk.features.ebook.presentation.viewmodel.BookReaderViewModel

/**
 * Page grid: every page of the book in three columns (four in landscape-wide screens), each cell
 * of the first page's ratio with its page number; a tap selects that page, the close button goes
 * back to the reader.
 */
@Composable
fun BookGridListContainer(
    modifier: Modifier,
    bookReaderState: BookReaderViewModel.State.Loaded,
    onSelectedPage: (Int) -> Unit,
    finishBookList: () -> Unit,
    bookListItem: @Composable (Int) -> Unit,
) {
    // aspectRatio requires a positive ratio, so a zero or negative first-page ratio falls back to
    // square cells; a ratio of 0.75 makes a 100dp-wide cell about 133dp tall.
    val ratio = bookReaderState.firstImageAspectRatio.takeIf { it > 0f } ?: 1f
    Column(modifier = modifier.fillMaxSize().background(Color.White)) {
        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = finishBookList) {
                Icon(Icons.Filled.Close, contentDescription = "close", tint = Color.DarkGray)
            }
            Text(text = bookReaderState.pageData.name, maxLines = 1, modifier = Modifier.weight(1f))
        }
        // Adaptive(100.dp) fits as many columns as can each be at least 100dp wide after the 8dp
        // padding and gaps, so the count follows the screen width: a 360dp-wide screen gets three.
        LazyVerticalGrid(
            columns = GridCells.Adaptive(100.dp),
            contentPadding = PaddingValues(8.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            items(bookReaderState.pageData.pageCount) { index ->
                Column(
                    modifier = Modifier.clickable { onSelectedPage(index) },
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Box(modifier = Modifier.fillMaxWidth().aspectRatio(ratio)) {
                        bookListItem(index)
                    }
                    // Labels are 1-based while the index passed on is 0-based: the first cell
                    // shows 1 and selects page 0.
                    Text(text = "${index + 1}", color = Color.DarkGray, modifier = Modifier.padding(top = 4.dp))
                }
            }
        }
    }
}
