package app.lambda

import androidx.compose.foundation.MutatePriority

suspend fun setLoadingCoroutine(viewModel: LoadingViewModel, dispatcher: MutatePriority, body: suspend (Any?) -> Unit) {
    // Loading is true only while this mutation holds the mutex. Set inside it, so an interrupted
    // or refused mutation cannot reset the flag of the one that runs.
    viewModel.mutex.mutateWith(viewModel.mutationScope, dispatcher) {
        viewModel.loading.setValue(true)
        try {
            body(this)
        } finally {
            viewModel.loading.setValue(false)
        }
    }
}
