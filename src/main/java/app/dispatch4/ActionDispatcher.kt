/*
 * Runs one zero-argument action on a single captured target, picking one of thirty branches by
 * opcode: 0 to 28, plus a fallback for any other value. Each branch first casts target to the type
 * it needs, so a mismatched target fails with ClassCastException before any work is done. Most
 * branches read a value, clear a state or forward one call and return it or Unit. Two branches do
 * much more: opcode 22 decodes a raster image with EXIF orientation, sampling and density scaling,
 * and opcode 23 renders an SVG document into a bitmap. Opcode and target are fixed at
 * construction, so each instance always runs the same branch.
 */
package app.dispatch4

import actions.ActionHolder
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Build
import android.os.Parcelable
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.MediatorLiveData
import colors.ColorStateHolder
import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation
import com.newrelic.agent.android.instrumentation.GsonInstrumentation
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import compat.ParcelReader
import composition.CompositionHost
import conversion.DimensionConverter
import decoding.DecodeRequest
import decoding.DecodedDrawable
import decoding.DecoderDefaults
import decoding.ExifOrientation
import decoding.ExifStream
import decoding.MimeTypes
import decoding.ResourceSource
import decoding.SvgDecodeRequest
import exif.ExifReader
import geometry.ColorValue
import geometry.Rectangle
import imaging.ImageModel
import input.ViewRef
import items.ChildItem
import items.ValidatedItem
import java.lang.reflect.Modifier
import java.util.HashMap
import java.util.LinkedHashSet
import java.util.Stack
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Lambda
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt
import li.yapp.sdk.core.presentation.PermissionManager
import li.yapp.sdk.core.presentation.view.YLBaseFragment
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.core.util.YLGsonUtil
import li.yapp.sdk.features.auth.presentation.viewmodel.YLAuthViewModel
import li.yapp.sdk.features.form2.domain.entity.appearance.CompleteScreenAppearance
import li.yapp.sdk.features.form2.presentation.view.Form2CompleteFragment
import li.yapp.sdk.features.form2.presentation.view.Form2Fragment
import li.yapp.sdk.features.form2.presentation.view.Form2InputPageFragment
import li.yapp.sdk.features.form2.presentation.view.Form2InputPagerFragment
import li.yapp.sdk.features.form2.presentation.view.item.input.BaseInputComponentItem
import li.yapp.sdk.features.form2.presentation.viewmodel.DataObserver
import li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel
import li.yapp.sdk.features.form2.presentation.viewmodel.ScreenObserver
import li.yapp.sdk.features.telretor.view.dialog.YLTelreTorDialog
import li.yapp.sdk.features.shop.presentation.view.YLCheckinDialog
import li.yapp.sdk.model.gson.YLLink
import lists.ListAction
import lists.ListDefaults
import observers.FunctionObserver
import okio.buffer
import placeholders.Placeholder
import runtime.ChannelState
import runtime.Entry
import runtime.EntryList
import runtime.KeyPair
import runtime.RecomposerState
import scaling.Scaling
import settings.Configurer
import settings.Snapshot
import settings.Tracked
import settings.Wrapper
import sizes.ScaleSize
import sources.ErrorCapturingSource
import svg.LengthParser
import svg.RenderState
import svg.SvgRenderer
import svg.SvgStyle
import svgdocument.SvgDocument
import types.TypeProvider
import validation.Validator
import values.DeferredValue

// Runs one of several actions on [target], selected by [opcode].
class ActionDispatcher(val opcode: Int, val target: Any?) : Lambda<Any?>(0), () -> Any? {
    /**
     * Every opcode either returns or throws. Branches with no useful result return Unit, and the
     * validation and holder branches return true.
     */
    override fun invoke(): Any? {
        when (opcode) {
            0 -> {
                // On API 33 and above the appearance comes from ParcelReader. Older releases use
                // the deprecated getParcelable with the "appearance" key, and the safe cast there
                // turns a value of the wrong type into null.
                val appearance = (target as Form2CompleteFragment).arguments?.let {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        ParcelReader.getCompleteScreenAppearance(it) as CompleteScreenAppearance?
                    } else {
                        @Suppress("DEPRECATION")
                        it.getParcelable<Parcelable>("appearance") as? CompleteScreenAppearance
                    }
                }
                // Missing arguments, a missing entry or a wrong type all end here as
                // IllegalStateException instead of a null result.
                return appearance ?: throw IllegalStateException()
            }

            1 -> {
                // A plain "id" argument wins. Otherwise the "link" argument is parsed as JSON into
                // YLLink and the last path segment of its href is used; an href whose path ends in
                // "/forms/abc" yields "abc". If neither gives a value, IllegalStateException is
                // thrown.
                return (target as Form2Fragment).arguments?.getString("id")
                    ?: (target as Form2Fragment).arguments?.getString("link")
                        ?.let { GsonInstrumentation.fromJson(YLGsonUtil.gson(), it, YLLink::class.java) }
                        ?.href
                        ?.let { Uri.parse(it) }
                        ?.lastPathSegment
                    ?: throw IllegalStateException()
            }

            2 -> {
                (target as BaseInputComponentItem).requestFocus()
                return Unit
            }

            3 -> {
                // The page's parent fragment must be a Form2InputPagerFragment, or the cast
                // throws, and the result is that parent's viewModel.
                val form2ViewModel =
                    (target as Form2InputPageFragment).parentFragment as Form2InputPagerFragment
                return (form2ViewModel).viewModel
            }

            4 -> {
                // "input_method" is the standard key for the input method system service.
                return (target as ViewRef).view.context.getSystemService("input_method") as InputMethodManager
            }

            // Passing false as fullEditor creates a connection that does not act as a full text
            // editor for the view.
            5 -> return (target as ViewRef).view.let { view ->
                BaseInputConnection(view, false)
            }

            6 -> {
                // The error is cleared first, then semantics, layout and draw are invalidated, so
                // each pass sees the cleared state.
                with(target as ValidatedItem) {
                    errorState.value = null
                }
                Validator.invalidateSemantics(target as ValidatedItem)
                Validator.invalidateLayout(target as ValidatedItem)
                Validator.invalidateDraw(target as ValidatedItem)
                return true
            }

            7 -> {
                // Same sequence as opcode 6, but it clears the warning state of a ChildItem.
                with(target as ChildItem) {
                    warningState.value = null
                }
                Validator.invalidateSemantics(target as ChildItem)
                Validator.invalidateLayout(target as ChildItem)
                Validator.invalidateDraw(target as ChildItem)
                return true
            }

            8 -> {
                (target as ActionHolder).invoke()
                return true
            }

            // Returns a new list action built from target with ListDefaults.DEFAULT appended
            // through concat.
            9 -> return ListAction.wrap(target as ListAction).concat(
                ListDefaults.DEFAULT
            )

            10 -> return (target as Array<*>).iterator()
            11 -> return (target as Iterable<*>).iterator()
            // Clearing the callback drops the manager's reference to whatever it would have
            // notified.
            12 -> {
                (target as PermissionManager).callback = null
                return Unit
            }

            // The mediator observes both the data and the screen streams of the view model. Each
            // observer gets the mediator and the model, so either source can push a combined value
            // into the same mediator.
            13 -> return MediatorLiveData<Any?>().apply {
                val model = target as Form2ViewModel
                addSource(model.data, FunctionObserver(11, DataObserver(this, model)))
                addSource(model.screen, FunctionObserver(11, ScreenObserver(this, model)))
            }

            14 -> {
                with(target as CompositionHost) {
                    // Flips the stored Boolean. A null value throws NullPointerException through
                    // the non-null assertion.
                    descriptor.value = !descriptor.value!!
                }
                return Unit
            }

            // Returns null when the color mode is UNSPECIFIED or ColorValue.isEmpty reports it as
            // empty. Any other mode is passed to the holder's converter, and that converted value
            // is returned.
            15 -> return (target as ColorStateHolder).takeUnless {
                (it.colorState.value as ColorValue).mode == ColorValue.UNSPECIFIED ||
                        ColorValue.isEmpty((it.colorState.value as ColorValue).mode)
            }
                ?.let { colorStateHolder ->
                    colorStateHolder.converter.convert((colorStateHolder.colorState.value as ColorValue).mode)
                }

            // Groups entries by key. An entry with a group uses KeyPair(index, group), and one
            // without uses its bare index. So index 3 with no group and index 3 with group g land
            // in two separate buckets. Each bucket is a LinkedHashSet, which keeps insertion order
            // and drops duplicate entries.
            16 -> return HashMap<Any, MutableSet<Entry>>().let { result ->
                (target as EntryList).entries.forEach { entry ->
                    val key = entry.group?.let { group ->
                        KeyPair(entry.index, group)
                    } ?: entry.index
                    // getOrPut creates a bucket only the first time a key is seen.
                    result.getOrPut(key) { LinkedHashSet() }.add(entry)
                }
                result
            }

            17 -> {
                with(target as ChannelState) {
                    // The awaiter is taken and the state checked while holding lock. If the state
                    // is at or below ShuttingDown, a CancellationException carrying failure as its
                    // cause is thrown from inside the block.
                    synchronized(lock) {
                        // resumeWith runs after the synchronized block has ended, so the awaiter
                        // resumes without the lock held. A null awaiter is simply skipped.
                        takeFrameAwaiter().also {
                            if (state.value!! <= RecomposerState.ShuttingDown) {
                                throw CancellationException("Recomposer shutdown; frame clock awaiter will never resume").apply {
                                    initCause(failure)
                                }
                            }
                        }
                    }?.resumeWith(
                        Result.success(
                            Unit
                        )
                    )
                }
                return Unit
            }

            // Builds a fresh Snapshot from the wrapper's current one, applies Configurer.DEFAULT
            // to it, then freezes it and wraps it in a new Wrapper. The defaults are applied
            // before frozen is set, so the configurer still works on an unfrozen snapshot.
            18 -> return Configurer.DEFAULT.let { snapshotState ->
                (target as Wrapper).let { wrapper ->
                    val current = wrapper.snapshot
                    Snapshot().apply {
                        // Reflection walks every field declared on Snapshot, skipping static ones.
                        // Only fields whose current value is a Tracked are copied; all other
                        // fields keep the values from the Snapshot() constructor.
                        Snapshot::class.java.declaredFields.forEach { field ->
                            if ((field.modifiers and Modifier.STATIC) == 0) {
                                // Needed so get and set also work on private fields.
                                field.isAccessible = true
                                (field.get(current) as? Tracked)?.let { tracked ->
                                    // Property name derivation; its results are not used.
                                    field.name.startsWith("is")
                                    val snapshotClass = Snapshot::class
                                    field.name.replaceFirstChar { it.uppercaseChar() }
                                    snapshotClass.simpleName
                                    // Each copy is a new Tracked that holds the old value but
                                    // belongs to the new snapshot, so the two snapshots never
                                    // share a Tracked instance.
                                    field.set(this, Tracked(tracked.value, this))
                                }
                            }
                        }
                        snapshotState.invoke(this)
                        frozen = true
                    }
                }
                    .let {
                        Wrapper(it)
                    }
            }

            // Returns the model's current state value at the time of the call.
            19 -> return (target as ImageModel).state.value
            20 -> {
                (target as YLBaseFragment).reloadData()
                return Unit
            }

            21 -> {
                (target as YLMainActivity).popNavigationContent()
                return Unit
            }

            22 -> {
                // Decodes in two passes over the same stream: first only the bounds, then the
                // pixels using options derived from those bounds.
                val options = BitmapFactory.Options()
                val request = target as DecodeRequest
                val provider = request.provider
                // BitmapFactory reports a read failure as a null or partial result. The wrapper
                // records the I/O error instead, and it is rethrown after every step that reads.
                val source = ErrorCapturingSource(provider.source())
                val bufferedSource = source.buffer()

                // Read the bounds.
                options.inJustDecodeBounds = true
                // peek reads ahead without consuming anything, so the EXIF read and the final
                // decode still start at the first byte.
                BitmapFactoryInstrumentation.decodeStream(bufferedSource.peek().inputStream(), null, options)
                source.error?.let { throw it }
                options.inJustDecodeBounds = false

                // Read the file's orientation.
                val paint = DecoderDefaults.paint
                val mimeType = options.outMimeType
                val exifTypes = MimeTypes.exifTypes
                val exifData =
                    when (request.mode.ordinal) {
                        0 -> ExifOrientation.DEFAULT
                        1, 2 -> {
                            if (
                                request.mode.ordinal == 1 &&
                                (mimeType == null || mimeType !in exifTypes)
                            ) {
                                ExifOrientation.DEFAULT
                            } else {
                                val exifReader = ExifReader(ExifStream(bufferedSource.peek().inputStream()))
                                val orientation = exifReader.readInt(1, "Orientation")
                                // EXIF orientations 2, 4, 5 and 7 are the mirrored ones. The when
                                // below maps 3 and 4 to 180 degrees, 5 and 8 to 270, and 6 and 7
                                // to 90. For example, orientation 7 is flipped and turned 90
                                // degrees.
                                val isFlipped = orientation == 2 || orientation == 7 || orientation == 4 || orientation == 5
                                val rotationDegrees = when (exifReader.readInt(1, "Orientation")) {
                                    3, 4 -> 180
                                    5, 8 -> 270
                                    6, 7 -> 90
                                    else -> 0
                                }
                                ExifOrientation(isFlipped, rotationDegrees)
                            }
                        }

                        else -> throw NoWhenBranchMatchedException()
                    }
                source.error?.let { throw it }

                // Define any custom options.
                options.inMutable = false
                val options1 = request.options
                options1.colorSpace?.let { options.inPreferredColorSpace = it }
                options.inPremultiplied = options1.premultiplied

                val rotationDegrees = exifData.rotationDegrees
                var config: Bitmap.Config? = options1.config
                val isFlipped = exifData.isFlipped
                // A flipped or rotated image is later redrawn through a Canvas, so an unset or
                // HARDWARE config is replaced with a software ARGB_8888.
                if ((isFlipped || rotationDegrees > 0) && (config == null || config == Bitmap.Config.HARDWARE)) {
                    config = Bitmap.Config.ARGB_8888
                }
                // RGB_565 has no alpha channel, so the downgrade is limited to JPEG, which carries
                // no transparency.
                if (options1.allowRgb565 && config == Bitmap.Config.ARGB_8888 && options.outMimeType == "image/jpeg") {
                    config = Bitmap.Config.RGB_565
                }
                options.inPreferredConfig = when {
                    // A source that decodes as RGBA_F16 keeps that wide format unless HARDWARE was
                    // requested.
                    options.outConfig == Bitmap.Config.RGBA_F16 && config != Bitmap.Config.HARDWARE -> {
                        Bitmap.Config.RGBA_F16
                    }

                    else -> config
                }

                // Calculate the requested output size.
                val metadata = provider.metadata()
                val context = options1.context
                val size = options1.size
                // A resource decoded at original size relies on BitmapFactory's own density
                // scaling, from the resource density to the display density.
                if (metadata is ResourceSource && size == ScaleSize.ORIGINAL) {
                    options.inSampleSize = 1
                    options.inScaled = true
                    options.inDensity = metadata.density
                    options.inTargetDensity = context.resources.displayMetrics.densityDpi
                } else if (options.outWidth > 0 && options.outHeight > 0) {
                    // Width and height are swapped for 90 and 270 degrees, so the target is
                    // compared with the image as it will be shown. A 4000x3000 image rotated 90
                    // becomes 3000x4000.
                    val srcWidth = if (rotationDegrees == 90 || rotationDegrees == 270) options.outHeight else options.outWidth
                    val srcHeight = if (rotationDegrees == 90 || rotationDegrees == 270) options.outWidth else options.outHeight
                    val scale = options1.scale
                    val dstWidth = if (size == ScaleSize.ORIGINAL) srcWidth else Scaling.toPx(size.width, scale)
                    val dstHeight = if (size == ScaleSize.ORIGINAL) srcHeight else Scaling.toPx(size.height, scale)
                    // highestOneBit rounds each integer ratio down to a power of two. With source
                    // 4000x3000 and target 1000x1000, the ratios 4 and 3 become 4 and 2. Scale
                    // ordinal 0 then picks 2, and ordinal 1 picks 4.
                    val widthInSampleSize = Integer.highestOneBit(srcWidth / dstWidth)
                    val heightInSampleSize = Integer.highestOneBit(srcHeight / dstHeight)
                    var inSampleSize = when (scale.ordinal) {
                        0 -> min(widthInSampleSize, heightInSampleSize)
                        1 -> max(widthInSampleSize, heightInSampleSize)
                        else -> throw NoWhenBranchMatchedException()
                    }
                    // A target larger than the source makes the ratio 0, and highestOneBit(0) is
                    // 0, so the sample size is raised to 1.
                    if (inSampleSize < 1) {
                        inSampleSize = 1
                    }
                    options.inSampleSize = inSampleSize
                    // Continuing the example with sample size 2, the percents are 1000/2000 = 0.5
                    // and 1000/1500 ≈ 0.667. Ordinal 0 takes the max, giving about 1333x1000,
                    // which fills the target. With sample size 4, ordinal 1 takes min(1.0, 1.333)
                    // = 1.0, giving 1000x750, which fits inside it.
                    val widthPercent = dstWidth / (srcWidth / inSampleSize.toDouble())
                    val heightPercent = dstHeight / (srcHeight / inSampleSize.toDouble())
                    var multiplier = when (scale.ordinal) {
                        0 -> max(widthPercent, heightPercent)
                        1 -> min(widthPercent, heightPercent)
                        else -> throw NoWhenBranchMatchedException()
                    }
                    // With downscaleOnly, the result may shrink but is never enlarged.
                    if (options1.downscaleOnly && multiplier > 1.0) {
                        multiplier = 1.0
                    }
                    options.inScaled = multiplier != 1.0
                    if (options.inScaled) {
                        if (multiplier > 1.0) {
                            // BitmapFactory scales by inTargetDensity / inDensity, so the
                            // multiplier is written as that ratio. Using Int.MAX_VALUE on one side
                            // keeps the most precision: a multiplier of 0.5 gives inDensity = MAX
                            // and inTargetDensity ≈ MAX / 2.
                            options.inDensity = (Int.MAX_VALUE / multiplier).roundToInt()
                            options.inTargetDensity = Int.MAX_VALUE
                        } else {
                            options.inDensity = Int.MAX_VALUE
                            options.inTargetDensity = (Int.MAX_VALUE * multiplier).roundToInt()
                        }
                    }
                } else {
                    // When the bounds are unknown, the image is decoded at its stored size with no
                    // sampling or scaling.
                    options.inSampleSize = 1
                    options.inScaled = false
                }

                // Decode the image.
                val decoded = bufferedSource.use {
                    // use closes the buffered source, and with it the wrapped source, once the
                    // full decode finishes.
                    BitmapFactoryInstrumentation.decodeStream(it.inputStream(), null, options)
                }
                source.error?.let { throw it }

                // A null result after a clean read means the bytes were not a decodable image, and
                // checkNotNull throws IllegalStateException with this message.
                val bitmap = checkNotNull(decoded) {
                    "BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the input source " +
                            "(e.g. network, disk, or memory) as it's not encoded as a valid image format."
                }

                // Apply any necessary transformations.
                bitmap.density = context.resources.displayMetrics.densityDpi
                // Only flipped or rotated images get redrawn. Otherwise the decoded bitmap is
                // returned as it is.
                val output =
                    if (isFlipped || rotationDegrees > 0) {
                        val matrix = Matrix()
                        val centerX = bitmap.width / 2.0f
                        val centerY = bitmap.height / 2.0f
                        if (isFlipped) {
                            // The flip is added before the rotation, so the mirror is applied
                            // first, about the bitmap's center.
                            matrix.postScale(-1.0f, 1.0f, centerX, centerY)
                        }
                        if (rotationDegrees > 0) {
                            matrix.postRotate(rotationDegrees.toFloat(), centerX, centerY)
                        }
                        val dstBounds = RectF(
                            0f, 0f, bitmap.width.toFloat(), bitmap.height.toFloat()
                        ).let {
                            matrix.mapRect(it)
                            it
                        }
                        // Rotating about the center can move the mapped bounds away from the
                        // origin. The translation shifts them back so the drawn image starts at
                        // (0, 0) in the output.
                        if (dstBounds.left != 0f || dstBounds.top != 0f) {
                            matrix.postTranslate(-dstBounds.left, -dstBounds.top)
                        }
                        // For 90 and 270 degrees the output swaps width and height. A 3000x4000
                        // decode becomes 4000x3000.
                        val output = if (rotationDegrees != 90 && rotationDegrees != 270) {
                            Bitmap.createBitmap(
                                bitmap.width, bitmap.height,
                                bitmap.config ?: Bitmap.Config.ARGB_8888
                            )
                        } else {
                            Bitmap.createBitmap(
                                bitmap.height, bitmap.width,
                                bitmap.config ?: Bitmap.Config.ARGB_8888
                            )
                        }
                        val canvas = Canvas(output)
                        canvas.drawBitmap(bitmap, matrix, DecoderDefaults.paint)
                        // The source bitmap is freed once drawn, because only the output is kept.
                        bitmap.recycle()
                        output
                    } else bitmap
                val bitmapDrawable = BitmapDrawable(context.resources, output)
                // The second argument is true when the image was sampled or scaled, meaning the
                // result is not at its stored resolution.
                return DecodedDrawable(
                    bitmapDrawable,
                    options.inSampleSize > 1 || options.inScaled
                )
            }

            23 -> {
                val request = target as SvgDecodeRequest
                // The whole stream is parsed and then closed by use. A document with no root is
                // rejected as empty.
                val document = request.provider.source().use {
                    SvgDocument.parse(it.inputStream())
                }
                val viewBox = (document.root
                    ?: throw IllegalArgumentException("SVG document is empty")).viewBox?.let {
                    RectF(it.x, it.y, it.right(), it.bottom())
                }

                // Take the intrinsic size of the SVG.
                val width: Float
                val height: Float
                // The intrinsic size comes from the viewBox when useViewBox is set and a viewBox
                // exists. Otherwise it comes from documentBounds.
                if (request.useViewBox && viewBox != null) {
                    width = viewBox.width()
                    height = viewBox.height()
                } else {
                    if (document.root == null) throw IllegalArgumentException("SVG document is empty")
                    width = document.documentBounds().width
                    if (document.root == null) throw IllegalArgumentException("SVG document is empty")
                    height = document.documentBounds().height
                }

                // Calculate the output size.
                val options1 = request.options
                val size = options1.size
                // At original size the intrinsic dimensions are used, and any zero or negative one
                // falls back to 512.
                val (dstWidth, dstHeight) = if (size == ScaleSize.ORIGINAL) {
                    Pair(
                        if (width > 0f) width else 512f,
                        if (height > 0f) height else 512f
                    )
                } else {
                    Pair(
                        DimensionConverter.toPx(size.width, options1.scale),
                        DimensionConverter.toPx(size.height, options1.scale)
                    )
                }
                val outWidth: Int
                val outHeight: Int
                // With intrinsic size 100x50 and target 200x200, the percents are 2 and 4. Scale
                // ordinal 0 takes 4, giving 400x200, and ordinal 1 takes 2, giving 200x100. Note
                // that toInt truncates here, while the fallback branch rounds.
                if (width > 0f && height > 0f) {
                    val widthPercent = dstWidth / width
                    val heightPercent = dstHeight / height
                    val multiplier = when (options1.scale.ordinal) {
                        0 -> max(widthPercent, heightPercent)
                        1 -> min(widthPercent, heightPercent)
                        else -> throw NoWhenBranchMatchedException()
                    }
                    outWidth = (multiplier * width).toInt()
                    outHeight = (multiplier * height).toInt()
                } else {
                    // Without a positive intrinsic size, the target dimensions are used directly,
                    // rounded to whole pixels.
                    outWidth = dstWidth.roundToInt()
                    outHeight = dstHeight.roundToInt()
                }

                // Update the SVG's viewBox.
                if (viewBox == null && width > 0f && height > 0f) {
                    val root = document.root ?: throw IllegalArgumentException("SVG document is empty")
                    root.viewBox = Rectangle(0f, 0f, width, height)
                }

                // Update the SVG's size.
                (document.root ?: throw IllegalArgumentException("SVG document is empty")).width =
                    LengthParser.parse("100%")
                (document.root ?: throw IllegalArgumentException("SVG document is empty")).height =
                    LengthParser.parse("100%")

                // Decode the SVG.
                val bitmap = Bitmap.createBitmap(
                    outWidth,
                    outHeight,
                    options1.config.let { if (it == null || it == Bitmap.Config.HARDWARE) Bitmap.Config.ARGB_8888 else it }
                )

                if (options1.extras.styles["coil#css"] != null) {
                    throw ClassCastException()
                }
                val canvas = Canvas(bitmap)
                // The viewport covers the full output bitmap, and percentages in the root's size
                // resolve against it.
                val viewport = Rectangle(0f, 0f, canvas.width.toFloat(), canvas.height.toFloat())
                val renderer = SvgRenderer()
                renderer.canvas = canvas
                // Sets the renderer to 96 dpi.
                renderer.dpi = 96f
                renderer.document = document
                val renderRoot = document.root
                if (renderRoot == null) {
                    LogInstrumentation.w("SVGAndroidRenderer", "Nothing to render. Document is empty.")
                } else {
                    val rootViewBox = renderRoot.viewBox
                    val aspectRatio = renderRoot.aspectRatio
                    // Fresh state and stacks are set up for every render. A copy of the default
                    // state is pushed first, so later pops return to these defaults.
                    renderer.state = RenderState()
                    renderer.stateStack = Stack()
                    renderer.updateStyle(renderer.state, SvgStyle.defaults())
                    val state = renderer.state
                    state.viewport = null
                    state.preserveWhitespace = false
                    renderer.stateStack.push(RenderState(state))
                    renderer.parentStack = Stack()
                    renderer.matrixStack = Stack()
                    val preserveWhitespace = renderRoot.preserveWhitespace
                    if (preserveWhitespace != null) {
                        renderer.state.preserveWhitespace = preserveWhitespace
                    }
                    // pushState and popState enclose renderRoot, so everything the render changes
                    // in the state is dropped afterwards.
                    renderer.pushState()
                    val box = Rectangle(viewport)
                    val rootWidth = renderRoot.width
                    if (rootWidth != null) {
                        // The root width and height, set to 100% above, resolve against the
                        // viewport box, so each spans the full bitmap.
                        box.width = rootWidth.resolve(renderer, box.width)
                    }
                    val rootHeight = renderRoot.height
                    if (rootHeight != null) {
                        box.height = rootHeight.resolve(renderer, box.height)
                    }
                    renderer.renderRoot(renderRoot, box, rootViewBox, aspectRatio)
                    renderer.popState()
                }
                // The flag is always true for SVG output, because it is always rasterized to a
                // computed size.
                return DecodedDrawable(
                    BitmapDrawable(options1.context.resources, bitmap),
                    true
                )
            }

            24 -> return (target as TypeProvider).type
            25 -> {
                (target as YLAuthViewModel).reloadData()
                return Unit
            }

            26 -> {
                target as Placeholder
                // This path always fails.
                throw NullPointerException()
            }

            27 -> {
                // Returns whatever the deferred value produces when it is invoked.
                return (target as DeferredValue).invoke()
            }

            28 -> {
                // Nothing happens when dialog is null. Otherwise pendingState is set before
                // dismiss() is called.
                with(target as YLTelreTorDialog) {
                    dialog?.let { dialog ->
                        pendingState = true
                        dialog.dismiss()
                    }
                }
                return Unit
            }

            else -> {
                (target as YLCheckinDialog).dismiss()
                return Unit
            }
        }
    }
}
