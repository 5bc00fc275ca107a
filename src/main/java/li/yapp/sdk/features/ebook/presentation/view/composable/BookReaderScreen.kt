/*
 * Shows an e-book reader whose look follows the view model's state flow: a top progress bar while
 * loading, the reader content inside a Scaffold once loaded, or an error screen with close and
 * error actions. Three effects report back to the view model: the state itself, the layout
 * (orientation and screen width in pixels), and the acknowledgement of a cache error after its
 * snackbar closes. The snackbar host state is created above the state branches, so the Scaffold of
 * the loaded state uses the same host that the cache-error effect posts to.
 */
package li.yapp.sdk.features.ebook.presentation.view.composable

import android.content.res.Configuration
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import kotlin.math.max
import li.yapp.sdk.core.presentation.util.convertDpToPixel
import li.yapp.sdk.core.presentation.view.composable.ErrorScreen
import li.yapp.sdk.core.presentation.view.composable.ErrorScreenCloseButton
import li.yapp.sdk.core.presentation.view.composable.local.LocalApplicationDesignSettings
import li.yapp.sdk.core.presentation.view.model.ErrorActionType
import li.yapp.sdk.core.presentation.view.model.ErrorType
import li.yapp.sdk.features.ebook.presentation.viewmodel.BookReaderViewModel

@Composable
fun BookReaderScreen(
    readerViewModel: BookReaderViewModel,
    finish: () -> Unit,
){
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White)
    ) {
        // Each emission recomposes this Box, and the when below picks the branch from the latest
        // value.
        val state by readerViewModel.state.collectAsState()
        val orientation = LocalConfiguration.current.orientation
        val isLandscape by remember {
            derivedStateOf { orientation == Configuration.ORIENTATION_LANDSCAPE }
        }
        // The view model gets the width as whole pixels, and toInt drops any fraction of the
        // converted value.
        val screenWidthPx = convertDpToPixel(LocalConfiguration.current.screenWidthDp.dp).toInt()
        val settings = LocalApplicationDesignSettings.current
        // The host is remembered outside the when, so it outlives switches between the Loading and
        // Loaded branches.
        val snackbarHostState = remember { SnackbarHostState() }
        val context = LocalContext.current

        val showCacheError: ErrorType? by readerViewModel.showCacheError.collectAsState(initial = null)
        // The effect is keyed on the error value, so each new non-null error restarts it, and null
        // returns at once. showSnackbar suspends until the snackbar is dismissed, so
        // onCacheErrorShown runs only after that. If the key changes first, the effect is
        // cancelled and the acknowledgement is skipped.
        LaunchedEffect(showCacheError) {
            // NOTE: 本文キャッシュ失敗時のメッセージ表示
            val error = showCacheError ?: return@LaunchedEffect
            snackbarHostState.showSnackbar(error.getMessage(context))
            readerViewModel.onCacheErrorShown()
        }
        // The view model is told of every distinct state it emitted, after that state has been
        // composed.
        LaunchedEffect(state) {
            readerViewModel.onStateChanged(state)
        }
        // This runs again whenever either the orientation flag or the pixel width changes.
        LaunchedEffect(isLandscape, screenWidthPx) {
            readerViewModel.onLayoutChanged(isLandscape, screenWidthPx)
        }

        when (val mState = state) {
            is BookReaderViewModel.State.Loading -> {
                // The percentage is turned into a fraction and animated, so 45 becomes 0.45 and
                // the bar slides toward it.
                val progress by animateFloatAsState(
                    targetValue = mState.progress.toFloat() / 100,
                    label = "progress",
                )
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(Color.Black.copy(alpha = 0.4f))
                ) {
                    Row(
                        modifier = Modifier
                            .align(Alignment.TopCenter)
                            .fillMaxWidth()
                    ) {
                        // The width never drops below 10 percent, so at a progress of 0.03 the bar
                        // is still drawn at 0.1 and stays visible.
                        Box(
                            modifier = Modifier
                                .height(4.dp)
                                .fillMaxWidth(max(progress, 0.1f))
                                .background(Color(settings.navigationBar.iconColor))
                        )
                    }
                }
            }
            is BookReaderViewModel.State.Loaded -> {
                // NOTE: 現在ページの初期値を取得
                var currentPage by rememberSaveable { mutableIntStateOf(mState.initialPage) }
                // This scope is bound to the Loaded branch and is cancelled when that branch
                // leaves composition.
                val coroutineScope = rememberCoroutineScope()
                Scaffold(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(Color.Black.copy(alpha = 0.4f)),
                    snackbarHost = { SnackbarHost(snackbarHostState) },
                ) {
                    // The current page is kept here with rememberSaveable and passed down with its
                    // setter, so the content never owns it and it can be restored after a
                    // configuration change.
                    BookReaderScaffoldContent(
                        state = mState,
                        viewModel = readerViewModel,
                        currentPage = currentPage,
                        onCurrentPageChange = { currentPage = it },
                        isLandscape = isLandscape,
                        coroutineScope = coroutineScope,
                        finish = finish,
                    )
                }
            }
            is BookReaderViewModel.State.Error -> {
                Box(modifier = Modifier.fillMaxSize()) {
                    // The error action is built from the error type, with loadData and finish
                    // given as the callbacks it may use.
                    ErrorScreen(
                        modifier = Modifier.fillMaxSize(),
                        mState.error,
                        ErrorActionType.fromErrorType(
                            mState.error,
                            readerViewModel::loadData,
                            finish,
                        )
                    )
                    // The close button is declared after the error screen in the same Box, so it
                    // is drawn on top of it.
                    ErrorScreenCloseButton(
                        onClick = { finish() }
                    )
                }
            }
            else -> {}
        }
    }
}
