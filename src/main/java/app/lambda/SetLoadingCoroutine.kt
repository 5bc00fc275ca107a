package app.lambda

import androidx.compose.foundation.MutatePriority

suspend fun setLoadingCoroutine(viewModel: LoadingViewModel, dispatcher: MutatePriority, body: suspend (Any?) -> Unit) {
    // Loading stays true for as long as mutateWith suspends.
    viewModel.loading.setValue(true)
    viewModel.mutex.mutateWith(viewModel.mutationScope, dispatcher, body)
    viewModel.loading.setValue(false)
}
