/*
 * Runs a camera screen that lays a chosen frame image over the live picture and turns a shot or a
 * library picture into a framed JPEG that is saved to the photos and shared. The view model drives
 * it: button taps go to it, and it calls back through the CallBack methods here, while its
 * LiveData and flow update the frame list and the overlay. The camera work runs in order: onResume
 * starts a background thread and asks for the camera permission, startCamera waits for the
 * TextureView's surface, openCamera posts the setup, and the camera's onOpened callback starts the
 * preview. onPause closes the camera before stopping the thread. The picture and libraryPicture
 * fields record which kind of picture the preview shows, and changeMode(true) clears both.
 */
package li.yapp.sdk.features.photoframe.presentation.view

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.SurfaceTexture
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import android.provider.MediaStore
import android.util.Size
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.Surface
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.drawToBitmap
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import javax.inject.Inject
import kotlinx.coroutines.launch
import li.yapp.sdk.R
import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.core.presentation.PermissionManager
import li.yapp.sdk.core.presentation.extension.hideErrorView
import li.yapp.sdk.core.presentation.extension.makeSnackbar
import li.yapp.sdk.core.presentation.extension.showErrorView
import li.yapp.sdk.core.presentation.view.model.ErrorActionType
import li.yapp.sdk.core.presentation.view.model.ErrorType
import li.yapp.sdk.databinding.FragmentPhotoFrameBinding
import li.yapp.sdk.features.photoframe.YLCamera2
import li.yapp.sdk.features.photoframe.domain.entity.YLPhotoFrameCell
import li.yapp.sdk.features.photoframe.domain.usecase.YLPhotoFrameUseCase
import li.yapp.sdk.features.photoframe.presentation.viewmodel.YLPhotoFrameViewModel
import li.yapp.sdk.model.gson.YLAnalyticsEvent
import photoframe.PhotoFrameBindingAction
import photoframe.PhotoFrameErrorAction
import photoframe.PhotoFrameRunnable
import solteren.ClickHandler
import kotlin.math.max

/**
 * The photo frame screen: the camera picture with the chosen frame over it and the list of
 * frames below. A shot (or a picture from the library) is shown with its frame; it can be turned
 * and then saved to the photos and shared. The tab link's href is the address of the frames.
 */
class YLPhotoFrameFragment : Hilt_YLPhotoFrameFragment(), YLPhotoFrameViewModel.CallBack {
    /**
     * Injected during attach. The viewModel factory reads it when the view model is first accessed
     * in onViewCreated, so the view model must not be touched before injection.
     */
    @Inject
    lateinit var useCase: YLPhotoFrameUseCase

    /**
     * Set in onCreateView and cleared in onDestroyView. Callbacks and posted work that may run
     * without a view read this nullable field and return early, instead of using binding.
     */
    @JvmField
    var photoFrameBinding: FragmentPhotoFrameBinding? = null

    /** The views; only while the view exists. */
    val binding: FragmentPhotoFrameBinding
        get() = photoFrameBinding!!

    /**
     * Created lazily on first access, with a factory built from the application and the injected
     * use case.
     */
    val viewModel: YLPhotoFrameViewModel by viewModels {
        YLPhotoFrameViewModel.Factory(requireActivity().application, useCase)
    }

    /**
     * The camera reports that it opened by starting the preview. Errors are moved to the main
     * thread before the snackbar is shown, and they are dropped when the fragment has no activity.
     */
    val camera = YLCamera2(
        onOpened = { startPreview() },
        onError = { error -> activity?.runOnUiThread { catchExceptionInitCamera(RuntimeException("camera error $error")) } },
    )

    /** The camera in use; empty until the cameras were looked at. */
    var cameraId: String = ""
    /**
     * setUpCameraOutputs fills these with the first back- and front-facing camera ids it sees.
     * They stay empty until such a camera is seen, and select falls back on them.
     */
    var backCameraId: String = ""
    var frontCameraId: String = ""

    /**
     * The handler of the background thread, which is handed to the camera's startPreview. It is
     * null outside the span from onResume to onPause.
     */
    var mBackgroundHandler: Handler? = null
    private var backgroundThread: HandlerThread? = null

    /**
     * Chosen by setUpCameraOutputs through chooseSize. While it is null, configureTransform does
     * nothing and startPreview keeps the texture's default buffer size.
     */
    private var previewSize: Size? = null
    /**
     * changeCamera flips this flag. It decides which facing setUpCameraOutputs accepts and which
     * id select picks.
     */
    private var useFrontCamera = false

    /** The shot or library picture with its frame, while the preview mode shows it. */
    private var picture: Bitmap? = null

    /** The library picture shown in the trimming view, while the preview mode shows it. */
    private var libraryPicture: Bitmap? = null

    private val permissionManager = PermissionManager(this)

    /**
     * registerForActivityResult must be called before the fragment is created, so the launcher is
     * registered as a field. A cancelled pick returns a null uri and changes nothing.
     */
    private val libraryLauncher = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        uri?.let { showLibraryPicture(it) }
    }

    /**
     * Selection state lives in the view model, not in the adapter. A tap passes the position, the
     * cell and the cell's edges on to onSelectFrame.
     */
    private val adapter = YLPhotoFrameAdapter(
        isSelected = { viewModel.isItemSelected(it) },
        onItemClick = { position, cell, left, right -> viewModel.onSelectFrame(position, cell, left, right) },
    )

    /**
     * Used only when the TextureView was not ready in startCamera. Once the surface exists the
     * camera is opened, and a size change refits the picture.
     */
    private val surfaceTextureListener = object : TextureView.SurfaceTextureListener {
        override fun onSurfaceTextureAvailable(texture: SurfaceTexture, width: Int, height: Int) = openCamera(width, height)

        override fun onSurfaceTextureSizeChanged(texture: SurfaceTexture, width: Int, height: Int) = configureTransform(width, height)

        // Returning true lets the TextureView release the SurfaceTexture itself.
        override fun onSurfaceTextureDestroyed(texture: SurfaceTexture): Boolean = true

        override fun onSurfaceTextureUpdated(texture: SurfaceTexture) {}
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentPhotoFrameBinding.inflate(inflater, container, false)
        // Kept so that the non-null binding accessor works until onDestroyView clears it.
        photoFrameBinding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model calls back into this fragment only while a view exists. onDestroyView
        // sets the callback back to null.
        viewModel.callBack = this
        // The frames' address is the href of the first link of the tab entry. A missing entry,
        // link or href gives null.
        viewModel.requestUrl = tabbarEntry?.link?.firstOrNull()?.href
        // The view model receives the events of the view's lifecycle rather than the fragment's.
        viewLifecycleOwner.lifecycle.addObserver(viewModel)

        binding.frameList.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.frameList.adapter = adapter
        // A null list is shown as empty. submit redraws the whole list.
        viewModel.cells.observe(viewLifecycleOwner) { adapter.submit(it ?: emptyList()) }
        viewLifecycleOwner.lifecycleScope.launch {
            // Changed positions are redrawn one at a time. The collection runs in the view's
            // lifecycle scope, so it stops when the view is destroyed.
            viewModel.itemChanged.collect { adapter.notifyItemChanged(it) }
        }
        // Each of these four observers passes the new value to a PhotoFrameBindingAction, which
        // applies it to the views.
        viewModel.frameVisibility.observe(viewLifecycleOwner, PhotoFrameBindingAction(binding, 0)::invoke)
        viewModel.selectedFrameUrl.observe(viewLifecycleOwner, PhotoFrameBindingAction(binding, 1)::invoke)
        viewModel.previewIconLeftMargin.observe(viewLifecycleOwner, PhotoFrameBindingAction(binding, 2)::invoke)
        viewModel.changeCameraButtonVisibility.observe(viewLifecycleOwner, PhotoFrameBindingAction(binding, 3)::invoke)

        // Each button only forwards the tap to the view model.
        binding.shutterButton.setOnClickListener { viewModel.onClickShutterButton() }
        binding.changeCameraButton.setOnClickListener { viewModel.onChangeCameraButton() }
        binding.libraryButton.setOnClickListener { viewModel.onClickLibraryButton() }
        binding.closeButton.setOnClickListener { viewModel.onClickCloseButton() }
        binding.backButton.setOnClickListener { viewModel.onClickBackButton() }
        binding.rotateButton.setOnClickListener { viewModel.onClickRotateButton() }
        binding.saveShareButton.setOnClickListener { viewModel.onClickSaveAndShareButton() }

        // The hardware back key goes from the preview back to the camera, and from the camera out.
        view.isFocusableInTouchMode = true
        // The root must hold focus to receive key events, so it is first made focusable in touch
        // mode.
        view.requestFocus()
        // Only the release of the back key is consumed and passed to onKey. The press and every
        // other key return false and go on to normal handling.
        view.setOnKeyListener { _, keyCode, event ->
            if (event.action == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                viewModel.onKey()
                true
            } else {
                false
            }
        }
        // Loads the frames once the observers above are in place.
        reloadData()
    }

    override fun onResume() {
        super.onResume()
        // The thread is started before the camera, because the preview is given this thread's
        // handler.
        startBackgroundThread()
        val permissions = listOf(PermissionManager.Permission.CAMERA)
        // If the permission is already granted, the camera starts at once. Otherwise it starts
        // only when the request ends with every permission granted.
        if (permissionManager.checkPermissionStates(permissions).allGranted) {
            startCamera()
        } else {
            permissionManager.requestPermissions(permissions) { if (it.allGranted) startCamera() }
        }
    }

    override fun onPause() {
        // The camera is closed first, while the handler it was given still runs.
        camera.close()
        stopBackgroundThread()
        super.onPause()
    }

    override fun onDestroyView() {
        // The callback is cleared before the binding, so the view model can no longer reach this
        // fragment once its views are gone.
        viewModel.callBack = null
        photoFrameBinding = null
        super.onDestroyView()
    }

    override fun reloadData() {
        // Any error view from an earlier failed load is removed before the view model loads again.
        photoFrameBinding?.let { hideErrorView(container = it.root) }
        viewModel.reloadData()
    }

    private fun startCamera() {
        // Without a view this does nothing. If the surface already exists the camera opens now;
        // otherwise the listener opens it when the surface arrives.
        val textureView = photoFrameBinding?.cameraPreview ?: return
        if (textureView.isAvailable) {
            openCamera(textureView.width, textureView.height)
        } else {
            textureView.surfaceTextureListener = surfaceTextureListener
        }
    }

    /** Sets up and opens the camera for a preview of width x height, once the view is laid out. */
    private fun openCamera(width: Int, height: Int) {
        // The setup runs later on the main thread from the root's message queue. Nothing is posted
        // while the view is gone.
        photoFrameBinding?.root?.post(PhotoFrameRunnable(this, width, height, 0))
    }

    private fun startBackgroundThread() {
        // A new HandlerThread is made on each resume, and its looper backs mBackgroundHandler.
        backgroundThread = HandlerThread("CameraBackground").also {
            it.start()
            mBackgroundHandler = Handler(it.looper)
        }
    }

    private fun stopBackgroundThread() {
        // quitSafely still runs the messages that are already due. join then waits for the thread
        // to end before the fields are cleared, and an interrupt is only logged.
        backgroundThread?.quitSafely()
        try {
            backgroundThread?.join()
        } catch (e: InterruptedException) {
            LogInstrumentation.e(TAG, "[stopBackgroundThread] ${e.message}", e)
        }
        backgroundThread = null
        mBackgroundHandler = null
    }

    /**
     * Notes which cameras face front and back; the camera [id] becomes the one in use when it
     * faces the wanted way, with a preview size for width x height.
     */
    fun setUpCameraOutputs(width: Int, height: Int, id: String) {
        // This is called once per camera id. Only CameraAccessException is caught and logged;
        // other exceptions reach the caller.
        val manager = requireContext().getSystemService(Context.CAMERA_SERVICE) as CameraManager
        try {
            val characteristics = manager.getCameraCharacteristics(id)
            val facing = characteristics.get(CameraCharacteristics.LENS_FACING)
            // For example, take id "0" facing back and id "1" facing front, with useFrontCamera
            // false. "0" sets backCameraId, becomes cameraId and gets a preview size. "1" only
            // sets frontCameraId and returns.
            when (facing) {
                CameraCharacteristics.LENS_FACING_FRONT -> if (frontCameraId.isEmpty()) frontCameraId = id
                CameraCharacteristics.LENS_FACING_BACK -> if (backCameraId.isEmpty()) backCameraId = id
            }
            val wanted = if (useFrontCamera) CameraCharacteristics.LENS_FACING_FRONT else CameraCharacteristics.LENS_FACING_BACK
            // A camera facing the other way, or one that reports no facing, stops here after it
            // has been noted.
            if (facing != wanted) return
            cameraId = id
            val sizes = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP)
                ?.getOutputSizes(SurfaceTexture::class.java)
            // The longer view side is asked for as width and the shorter as height, so a 1080x1920
            // view needs a size of at least 1920x1080. Without a stream configuration map,
            // previewSize becomes null.
            previewSize = sizes?.let { chooseSize(it, max(width, height), minOf(width, height)) }
        } catch (e: CameraAccessException) {
            LogInstrumentation.e(TAG, "[setUpCameraOutputs] ${e.message}", e)
        }
    }

    /** Makes the camera facing the wanted way the one in use, when there is one. */
    fun select() {
        // The front camera is used when it is wanted and known; otherwise the back camera;
        // otherwise the id already in use. For example, if useFrontCamera is true but no front
        // camera was seen, backCameraId is used.
        cameraId = if (useFrontCamera && frontCameraId.isNotEmpty()) frontCameraId else backCameraId.ifEmpty { cameraId }
    }

    /** Fits the camera picture to the preview view of width x height for the screen's rotation. */
    fun configureTransform(width: Int, height: Int) {
        // This does nothing without a view or before a preview size was chosen.
        val textureView = photoFrameBinding?.cameraPreview ?: return
        val size = previewSize ?: return
        val rotation = textureView.display?.rotation ?: Surface.ROTATION_0
        val matrix = Matrix()
        val viewRect = RectF(0f, 0f, width.toFloat(), height.toFloat())
        // The sides of previewSize are swapped here to match the picture after a quarter turn.
        val bufferRect = RectF(0f, 0f, size.height.toFloat(), size.width.toFloat())
        val centerX = viewRect.centerX()
        val centerY = viewRect.centerY()
        // In landscape, the view is mapped onto the centred buffer, scaled up until it covers the
        // view on both sides, and then turned. ROTATION_90 (1) gives 90*(1-2) = -90 degrees, and
        // ROTATION_270 (3) gives 90 degrees.
        if (rotation == Surface.ROTATION_90 || rotation == Surface.ROTATION_270) {
            bufferRect.offset(centerX - bufferRect.centerX(), centerY - bufferRect.centerY())
            matrix.setRectToRect(viewRect, bufferRect, Matrix.ScaleToFit.FILL)
            // For example, a 2000x1000 view with a 1280x720 size gives max(1000/720, 2000/1280) =
            // max(1.39, 1.5625) = 1.5625.
            val scale = max(height.toFloat() / size.height, width.toFloat() / size.width)
            matrix.postScale(scale, scale, centerX, centerY)
            matrix.postRotate(90f * (rotation - 2), centerX, centerY)
        } else if (rotation == Surface.ROTATION_180) {
            matrix.postRotate(180f, centerX, centerY)
        }
        textureView.setTransform(matrix)
    }

    /** Tells the user that the camera could not be started. */
    fun catchExceptionInitCamera(e: Exception) {
        // The error is logged even without a view. The snackbar needs both the root and an
        // activity.
        LogInstrumentation.e(TAG, "[catchExceptionInitCamera] ${e.message}", e)
        val view = photoFrameBinding?.root ?: return
        activity?.makeSnackbar(view, R.string.photo_frame_camera_error)?.show()
    }

    private fun startPreview() {
        // Without the TextureView's surface the preview does not start.
        val texture = photoFrameBinding?.cameraPreview?.surfaceTexture ?: return
        // The buffer size is set before the Surface is made from the texture.
        previewSize?.let { texture.setDefaultBufferSize(it.width, it.height) }
        camera.startPreview(Surface(texture), mBackgroundHandler)
    }

    // YLPhotoFrameViewModel.CallBack

    override fun changeCamera() {
        // The wanted facing is flipped and the current camera closed, then the camera reopens
        // through startCamera with the new facing.
        useFrontCamera = !useFrontCamera
        camera.close()
        startCamera()
    }

    override fun showErrorScreen(errorType: ErrorType) {
        val root = photoFrameBinding?.root ?: return
        showErrorView(
            errorType,
            ErrorActionType.fromErrorType(errorType, PhotoFrameErrorAction(this, 0), PhotoFrameErrorAction(this, 1)),
            container = root,
        )
    }

    /**
     * isOpen true shows the camera and its buttons; false shows the picture preview with the back,
     * save and rotate buttons. The trimming view is only hidden here; showLibraryPicture makes it
     * visible.
     */
    override fun changeMode(isOpen: Boolean) {
        val binding = photoFrameBinding ?: return
        val cameraVisibility = if (isOpen) View.VISIBLE else View.GONE
        val previewVisibility = if (isOpen) View.GONE else View.VISIBLE
        binding.cameraButtons.visibility = cameraVisibility
        binding.closeButton.visibility = cameraVisibility
        binding.picturePreview.visibility = previewVisibility
        if (isOpen) binding.trimmingPreview.visibility = View.GONE
        binding.previewButtons.visibility = previewVisibility
        binding.rotateButton.visibility = previewVisibility
        if (isOpen) {
            // Clearing both pictures leaves rotate and save with nothing to act on until a new
            // picture arrives.
            picture = null
            libraryPicture = null
            binding.picturePreview.setImageDrawable(null)
            binding.trimmingPreview.setImageDrawable(null)
        }
    }

    override fun finishActivity() {
        activity?.finish()
    }

    /**
     * A library picture wins over a shot: it is turned and shown again in the trimming view,
     * otherwise the shot is turned. Each call is a quarter turn clockwise that swaps the sides, so
     * 400x300 becomes 300x400.
     */
    override fun rotatePicture() {
        val matrix = Matrix().apply { postRotate(90f) }
        val trimming = libraryPicture
        if (trimming != null) {
            showLibraryPicture(Bitmap.createBitmap(trimming, 0, 0, trimming.width, trimming.height, matrix, true))
            return
        }
        val bitmap = picture ?: return
        showPicture(Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true))
    }

    override fun saveAndShare(message: String, analytics: YLAnalyticsEvent) {
        // A library picture is saved as the part chosen in the trimming view, with the frame.
        val bitmap = photoFrameBinding?.trimmingPreview?.takeIf { libraryPicture != null }
            ?.let { withFrame(it.drawToBitmap()) } ?: picture ?: return
        // Nothing is saved or shared without a context, or when the media store returns no uri.
        val resolver = context?.contentResolver ?: return
        val values = ContentValues().apply {
            // The time in milliseconds keeps the names of successive saves apart.
            put(MediaStore.Images.Media.DISPLAY_NAME, "photo_frame_${System.currentTimeMillis()}.jpg")
            put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
        }
        val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: return
        resolver.openOutputStream(uri, "w")?.use { bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, it) }
        // The event is sent before the chooser opens, so it records the tap, not a finished share.
        sendEvent(analytics, "share")
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = "image/jpeg"
            putExtra(Intent.EXTRA_STREAM, uri)
            putExtra(Intent.EXTRA_TEXT, message)
            // This lets the app chosen in the share sheet read the saved image.
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        startActivity(Intent.createChooser(intent, null))
    }

    /**
     * Left is checked first. For example, with a list 1000 wide, a cell spanning 900 to 1100
     * scrolls by 100, and a cell starting at -50 scrolls by -50. A cell that is fully inside does
     * not scroll.
     */
    override fun scrollList(left: Int, right: Int) {
        val list = photoFrameBinding?.frameList ?: return
        // A frame cut off at an edge is scrolled fully into view.
        when {
            left < 0 -> list.smoothScrollBy(left, 0)
            right > list.width -> list.smoothScrollBy(right - list.width, 0)
        }
    }

    override fun showPhotoLibrary() {
        // Opens the picker for any image type. The result arrives in libraryLauncher.
        libraryLauncher.launch("image/*")
    }

    override fun sendEventLibrary(analytics: YLAnalyticsEvent) {
        sendEvent(analytics, "library")
    }

    override fun showErrorSnackbar(errorType: ErrorType) {
        showReloadDataErrorSnackbar(errorType)
    }

    override fun sendScreen(screenName: String, id: String) {
        // The tracking is sent in the fragment's lifecycle scope. Nothing is sent while
        // dataHubProxy is null.
        lifecycleScope.launch { AnalyticsManager.dataHubProxy?.sendScreenTracking(screenName, TAG) }
    }

    override fun takePicture(analytics: YLAnalyticsEvent) {
        // The shot is whatever the TextureView shows at this moment. Without a view or a bitmap,
        // nothing happens and no event is sent.
        val shot = photoFrameBinding?.cameraPreview?.bitmap ?: return
        sendEvent(analytics, "shutter")
        // The shot is framed before it is shown, and then the view model is switched to preview
        // mode.
        showPicture(withFrame(shot))
        viewModel.changeMode(false)
    }

    private fun showLibraryPicture(uri: Uri) {
        // The whole picture is decoded. If nothing can be decoded, the mode stays on the camera.
        val bitmap = context?.contentResolver?.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) } ?: return
        showLibraryPicture(bitmap)
        viewModel.changeMode(false)
    }

    /** Shows a library picture in the square trimming view, as wide as the picture preview. */
    private fun showLibraryPicture(bitmap: Bitmap) {
        val binding = photoFrameBinding ?: return
        libraryPicture = bitmap
        // The trimming view is made square at the picture preview's current width, so a width of
        // 1080 gives 1080x1080.
        val width = binding.picturePreview.width
        binding.trimmingPreview.visibility = View.VISIBLE
        binding.trimmingPreview.setSize(width, width)
        binding.trimmingPreview.setImageBitmap(bitmap)
    }

    private fun showPicture(bitmap: Bitmap) {
        // A shot replaces any library picture, so rotate and save use the shot.
        picture = bitmap
        libraryPicture = null
        photoFrameBinding?.picturePreview?.setImageBitmap(bitmap)
    }

    /** The picture with the shown frame drawn over it, stretched to the picture's size. */
    private fun withFrame(source: Bitmap): Bitmap {
        // A mutable ARGB copy is drawn on, so the source bitmap is left unchanged.
        val result = source.copy(Bitmap.Config.ARGB_8888, true)
        photoFrameBinding?.framePreview?.drawable?.let { frame ->
            val canvas = Canvas(result)
            // The overlay drawable's bounds are stretched over the whole bitmap and then put back,
            // so the frame on screen keeps its layout. Without a frame drawable the copy is
            // returned unframed.
            val oldBounds = frame.copyBounds()
            frame.setBounds(0, 0, result.width, result.height)
            frame.draw(canvas)
            frame.bounds = oldBounds
        }
        return result
    }

    private fun sendEvent(analytics: YLAnalyticsEvent, fallbackAction: String) {
        // An empty action in the event is replaced by the caller's fallback, for example "shutter"
        // for a shot.
        val action = analytics.action.ifEmpty { fallbackAction }
        lifecycleScope.launch { AnalyticsManager.dataHubProxy?.sendEvent(analytics.category, action, analytics.label) }
    }

    /** The smallest size at least as large as the view, else the largest one. */
    private fun chooseSize(choices: Array<Size>, width: Int, height: Int): Size {
        val bigEnough = choices.filter { it.width >= width && it.height >= height }
        // For example, with choices 640x480, 1920x1080 and 3840x2160 and a need of 1920x1080, the
        // last two are big enough and 1920x1080 has the smaller area. For a need of 4000x3000 none
        // is big enough, so 3840x2160 is taken. An empty array returns the wanted size itself.
        return bigEnough.minByOrNull { it.width.toLong() * it.height } ?: choices.maxByOrNull { it.width.toLong() * it.height } ?: Size(width, height)
    }

    /**
     * The frame list: each frame's image, marked when selected. A tap hands its position, frame
     * and the cell's left and right edges in the list to [onItemClick].
     */
    class YLPhotoFrameAdapter(
        private val isSelected: (Int) -> Boolean,
        @JvmField val onItemClick: (Int, YLPhotoFrameCell, Int, Int) -> Unit,
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /**
         * submit replaces the whole list and redraws every row.
         */
        private var cells: List<YLPhotoFrameCell> = emptyList()

        fun submit(cells: List<YLPhotoFrameCell>) {
            this.cells = cells
            notifyDataSetChanged()
        }

        override fun getItemCount(): Int = cells.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.cell_photo_frame, parent, false)) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val cell = cells[position]
            // Glide loads each row's image. The selected mark is INVISIBLE rather than GONE, so
            // the row keeps its size.
            val image = holder.itemView.requireViewById<ImageView>(R.id.frame_image)
            Glide.with(image).load(cell.url).into(image)
            holder.itemView.requireViewById<View>(R.id.frame_selected).visibility =
                if (isSelected(position)) View.VISIBLE else View.INVISIBLE
            // The click listener is bound to each row together with its position and cell.
            holder.itemView.setOnClickListener(ClickHandler(this, position, cell, 3))
        }
    }

    companion object {
        const val TAG = "YLPhotoFrameFragment"
        /**
         * The highest JPEG quality, used when saving.
         */
        private const val JPEG_QUALITY = 100
    }
}
