/*
 * Dialog whose view is inflated in onCreateView. onViewCreated attaches listeners to the rating
 * bar and the three buttons and starts ReviewDialogObserverCoroutine, which observes the view
 * model. The view model is built lazily from the creation extras that ReviewViewModelProvider
 * gives. newInstance puts the trigger type into the arguments those extras are built from.
 */
package li.yapp.sdk.core.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.CreationExtras
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import li.yapp.sdk.core.domain.entity.ReviewTrigger
import li.yapp.sdk.core.presentation.viewmodel.ValvaniaReviewDialogViewModel
import li.yapp.sdk.databinding.DialogValvaniaReviewBinding

/**
 * レビュー依頼ダイアログ: stars, cancel and send; after sending, thanks and close. The view model
 * is built for the trigger type given as the "usedTriggerTypeName" argument.
 */
class ValvaniaReviewDialogFragment : Hilt_ValvaniaReviewDialogFragment() {

    /**
     * Exposed as a field so the review collectors can read the same lazy delegate; the view model
     * is made on first read, which must come after the fragment is attached, because viewModels
     * needs its store.
     */
    @JvmField
    val `viewModel$delegate`: Lazy<ValvaniaReviewDialogViewModel> =
        viewModels(extrasProducer = { ReviewViewModelProvider(this).invoke() as CreationExtras })

    /**
     * Reads through the same delegate, so Kotlin code and the collectors share one view model
     * instance.
     */
    val viewModel: ValvaniaReviewDialogViewModel
        get() = `viewModel$delegate`.value

    /**
     * Set in onCreateView; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var binding: DialogValvaniaReviewBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DialogValvaniaReviewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.ratingBar.onRatingBarChangeListener = ReviewRatingChangeListener(this)
        // Each button gets its own listener instance that holds this fragment and a distinct
        // number: 0 for cancel, 1 for send, 2 for close.
        binding.reviewCancelButton.setOnClickListener(ReviewButtonClickListener(this, 0))
        binding.reviewSendButton.setOnClickListener(ReviewButtonClickListener(this, 1))
        binding.reviewCloseButton.setOnClickListener(ReviewButtonClickListener(this, 2))
        // Running in the view lifecycle scope stops the observers when the view is destroyed, so
        // they never touch a binding from an old view, and a new view starts them again.
        @Suppress("UNCHECKED_CAST")
        viewLifecycleOwner.lifecycleScope.launch(block = ReviewDialogObserverCoroutine(this, null) as suspend CoroutineScope.() -> Unit)
    }

    companion object {
        /**
         * bundleOf accepts the type only if a Bundle can hold it; any other type makes it throw
         * IllegalArgumentException.
         */
        fun newInstance(type: ReviewTrigger.Type): ValvaniaReviewDialogFragment =
            ValvaniaReviewDialogFragment().apply { arguments = bundleOf("usedTriggerTypeName" to type) }
    }
}
