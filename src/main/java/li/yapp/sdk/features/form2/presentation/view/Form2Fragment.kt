/*
 * Hosts a form. It owns the Form2ViewModel that its child screens share, starts loading the form
 * whose id comes from the arguments, and shows the view model's data, screen and state LiveData
 * through the binding. onCreate registers a back-press callback with the activity and passes the
 * same callback to a listener on the child back stack. The binding exists only between
 * onCreateView and onDestroyView, and the snackbar is tied to that same view lifetime.
 */
package li.yapp.sdk.features.form2.presentation.view

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.map
import app.dispatch4.AppearanceBinder
import app.dispatch4.BackStackChangeListener
import app.form2.FormAppearanceMapper
import com.bumptech.glide.Glide
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import kotlinx.coroutines.flow.Flow
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.view.interfaces.NavigationBarTitleSource
import li.yapp.sdk.core.presentation.view.navigationTitleArgument
import li.yapp.sdk.databinding.FragmentForm2Binding
import li.yapp.sdk.features.form2.domain.entity.FormLayoutInfo
import li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel
import li.yapp.sdk.model.gson.YLLink

/**
 * A multi-page form. It holds the form's view model and shows one child screen at a time (list,
 * input, confirm, complete), as the view model's screen says.
 */
class Form2Fragment : Hilt_Form2Fragment(), NavigationBarTitleSource {

    override fun observeNavigationTitle(): Flow<String> = navigationTitleArgument()

    companion object {
        fun newInstance(formId: String): Form2Fragment =
            Form2Fragment().apply { arguments = bundleOf("id" to formId) }

        // Static bridge that lets code outside the class run the private loadBackgroundImage on a
        // given fragment.
        @JvmStatic
        fun `_access$loadBackgroundImage`(fragment: Form2Fragment, url: String) =
            fragment.loadBackgroundImage(url)

        /**
         * "id" wins; otherwise the last path segment of the "link" argument's href, so an href
         * ending in "/forms/abc" gives "abc".
         */
        fun formIdOf(arguments: Bundle?): String =
            arguments?.getString("id")
                ?: arguments?.getString("link")
                    ?.let { Gson().fromJson(it, YLLink::class.java) }
                    ?.href
                    ?.let { Uri.parse(it) }
                    ?.lastPathSegment
                ?: throw IllegalStateException()
    }

    /**
     * Scoped to this fragment; child screens that ask viewModels for their parent fragment's owner
     * get this same instance.
     */
    val viewModel: Form2ViewModel by viewModels()

    var binding: FragmentForm2Binding? = null

    /**
     * Resolved on first use in onViewCreated; if there is neither an id nor a usable link
     * argument, it throws IllegalStateException there.
     */
    private val formId: String by lazy { formIdOf(arguments) }

    private var snackbar: Snackbar? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val callback = `Form2Fragment$onCreate$1`(this)
        // Bound to this fragment's lifecycle, so the callback only takes part in back dispatch
        // while the fragment is started.
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
        childFragmentManager.addOnBackStackChangedListener(BackStackChangeListener(0, callback, this))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentForm2Binding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding ?: return
        val appearanceBinder = AppearanceBinder(binding, this)
        // The mapper's result is cast to FormLayoutInfo.Appearance; any other type throws
        // ClassCastException when data emits.
        viewModel.data.map { FormAppearanceMapper.APPEARANCE_MAPPER.invoke(it) as FormLayoutInfo.Appearance }
            .observe(viewLifecycleOwner) { appearanceBinder.invoke(it) }
        viewModel.screen.observe(viewLifecycleOwner, ScreenObserver(binding, this))
        viewModel.state.observe(viewLifecycleOwner) { state -> render(binding, view, state) }
        // After the screen observer, which takes a screen already set as shown.
        viewModel.load(formId)
    }

    override fun onDestroyView() {
        // The snackbar is made on this view, and a LENGTH_INDEFINITE one would otherwise stay up
        // after the view is gone.
        snackbar?.dismiss()
        snackbar = null
        binding = null
        super.onDestroyView()
    }

    private fun render(binding: FragmentForm2Binding, view: View, state: Form2ViewModel.State) {
        // The full progress bar shows only while the layout loads, and the blurred one only while
        // input is being sent.
        binding.progressBar.visibility = if (state == Form2ViewModel.State.LayoutLoading) View.VISIBLE else View.GONE
        binding.progressBarBlur.visibility = if (state == Form2ViewModel.State.InputValueSending) View.VISIBLE else View.GONE
        // Every state change dismisses the previous snackbar, so at most one is shown and it
        // disappears when the state moves on.
        snackbar?.dismiss()
        snackbar = when {
            state == Form2ViewModel.State.LayoutLoadError ->
                Snackbar.make(view, R.string.form2_load_error, Snackbar.LENGTH_INDEFINITE)
                    .setAction(R.string.form2_retry) { viewModel.reload() }
            // A send error with an empty message shows nothing.
            state is Form2ViewModel.State.InputValueSendError && state.errorMessage.isNotEmpty() ->
                Snackbar.make(view, state.errorMessage, Snackbar.LENGTH_LONG)
            else -> null
        }
        snackbar?.show()
    }

    private fun loadBackgroundImage(url: String) {
        Glide.with(this).asBitmap().load(url).into(LoadBackgroundImageTarget(this))
    }
}
