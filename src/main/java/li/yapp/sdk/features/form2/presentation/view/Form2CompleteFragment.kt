/*
 * Builds the page shown after sending from two parcelable arguments, a page and its appearance,
 * which are read lazily from the fragment's arguments. onViewCreated turns each text or image
 * component into a plain view and inserts it ahead of the layout's own children. It then styles
 * the close button, whose click goes to the view model shared with the parent fragment. Use
 * newInstance so that both arguments exist before the view is built.
 */
package li.yapp.sdk.features.form2.presentation.view

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.bumptech.glide.Glide
import li.yapp.sdk.R
import li.yapp.sdk.features.form2.domain.entity.FormLayoutInfo
import li.yapp.sdk.features.form2.domain.entity.appearance.CompleteScreenAppearance
import li.yapp.sdk.features.form2.domain.entity.components.ImageComponentInfo
import li.yapp.sdk.features.form2.domain.entity.components.TextComponentInfo
import li.yapp.sdk.features.form2.presentation.view.util.binding.setBackgroundShape
import li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel

/**
 * The page shown once the form was sent; its button leaves the form.
 */
class Form2CompleteFragment : Fragment() {

    companion object {
        fun newInstance(page: FormLayoutInfo.Page, appearance: CompleteScreenAppearance): Form2CompleteFragment =
            Form2CompleteFragment().apply { arguments = bundleOf("page" to page, "appearance" to appearance) }
    }

    /**
     * Scoped to the parent fragment, so this page reaches the same view model instance as its
     * parent rather than a fresh one.
     */
    private val viewModel: Form2ViewModel by viewModels(ownerProducer = { requireParentFragment() })

    private val page: FormLayoutInfo.Page by lazy { readArgument<FormLayoutInfo.Page>("page") }

    private val appearance: CompleteScreenAppearance by lazy { readArgument<CompleteScreenAppearance>("appearance") }

    /**
     * API 33 and later use the typed getParcelable; older versions take the untyped one and cast
     * it with as?. Missing arguments, a missing key or a value of another type all end in
     * IllegalStateException.
     */
    private inline fun <reified T : Parcelable> readArgument(key: String): T =
        arguments?.run {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) getParcelable(key, T::class.java)
            else @Suppress("DEPRECATION") (getParcelable<Parcelable>(key) as? T)
        } ?: throw IllegalStateException()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_form2_complete, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val content = view.requireViewById<LinearLayout>(R.id.complete_content)
        // Insert index: components land at 0, 1, 2 and so on in page order, before any children
        // the layout already places in the container; skipped components do not advance it.
        var position = 0
        page.components.forEach { component ->
            val child = when (component) {
                is TextComponentInfo -> TextView(requireContext()).apply {
                    text = component.text
                    setTextColor(component.appearance.color)
                    textSize = component.appearance.size
                    textAlignment = component.appearance.align.viewTextAlign
                    // Keeps the current font family and only swaps its style for the component's
                    // weight.
                    setTypeface(typeface, component.appearance.weight.viewStyle)
                }
                is ImageComponentInfo -> ImageView(requireContext()).apply {
                    adjustViewBounds = true
                    Glide.with(this).load(component.imageUrl).into(this)
                }
                else -> null
            }
            child?.let { content.addView(it, position++) }
        }
        view.requireViewById<Button>(R.id.complete_close_button).apply {
            text = appearance.closeButtonString
            setTextColor(appearance.closeButton.text.color)
            textSize = appearance.closeButton.text.size
            setBackgroundShape(appearance.closeButton.background)
            setOnClickListener { viewModel.close() }
        }
    }
}
