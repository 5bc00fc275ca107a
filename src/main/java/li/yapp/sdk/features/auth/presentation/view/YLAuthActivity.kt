/*
 * Drives the login screen's background and its exit. It hosts the form fragment and watches the
 * shared view model: the state for the background addresses, the events for login, blur and
 * tab-bar failure. The background goes into a GL view in one of two ways. A muted, looping
 * ExoPlayer video reaches the renderer through a SurfaceTexture made on the GL thread. Otherwise
 * bitmaps are downloaded on IO, queued to the GL thread, and cycled by animators that set each
 * image's alpha and zoom. GLSupport is one shared object that the UI thread writes and the GL
 * thread reads each frame, so onCreate resets it before installing its renderer.
 */
package li.yapp.sdk.features.auth.presentation.view

import android.animation.ValueAnimator
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.SurfaceTexture
import android.opengl.GLES11Ext
import android.opengl.GLES20
import android.opengl.GLSurfaceView
import android.opengl.GLUtils
import android.os.Bundle
import android.view.Surface
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.common.VideoSize
import androidx.media3.exoplayer.ExoPlayer
import app.auth.listeners.BlurSigmaAnimatorListener
import app.auth.listeners.ImageSwitchAnimatorListener
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import li.yapp.sdk.R
import li.yapp.sdk.databinding.ActivityAuthBinding
import li.yapp.sdk.features.auth.presentation.viewmodel.YLAuthViewModel
import java.net.URL
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.FloatBuffer
import javax.microedition.khronos.egl.EGLConfig
import javax.microedition.khronos.opengles.GL10
import kotlin.jvm.internal.Ref

/**
 * The login gate. Behind YLAuthFragment's form, an OpenGL view shows the background: a looping
 * video, or the images switching (zooming, then cross-fading) one after the other; the
 * forgotten-ID view blurs it. A successful login ends the activity with RESULT_OK.
 */
@AndroidEntryPoint
class YLAuthActivity : Hilt_YLAuthActivity() {

    /**
     * Durations are in milliseconds. An image cycle is IMAGE_DURATION in total, and FADE_DURATION
     * of it is the cross-fade.
     */
    companion object {
        private const val IMAGE_DURATION = 6000L
        private const val FADE_DURATION = 1500L
        private const val BLUR_DURATION = 300L
        const val BLUR_SIGMA = 8f

        fun createIntent(activity: Activity) = Intent(activity, YLAuthActivity::class.java)
    }

    /**
     * Set in onCreate. Every later method, including the GL queueEvent calls, goes through it.
     */
    lateinit var binding: ActivityAuthBinding

    /**
     * Stays null until a video address arrives, and again after onDestroy; showBackground and the
     * lifecycle methods test it for that reason.
     */
    @JvmField
    var player: ExoPlayer? = null

    /** Which image is current; kept unwrapped, every read takes it modulo the number of images. */
    @JvmField
    var imageInfoIndex: Int = 0

    /** How many of the background image addresses have been read: a return to the screen reads none again. */
    private var imageUrlsRead = 0

    private val viewModel: YLAuthViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAuthBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // GLSupport is a singleton that outlives this activity, so images, blur and the video
        // texture left by an earlier instance are cleared before the new renderer draws.
        GLSupport.reset()
        // The renderer's shaders use GLES20 calls and need an ES 2 context.
        binding.multimedia.setEGLContextClientVersion(2)
        // The video's texture belongs to the GL context, which must outlive a pause.
        binding.multimedia.preserveEGLContextOnPause = true
        binding.multimedia.setRenderer(GLSupport.renderer)
        // After a recreation the fragment manager restores the fragment itself, so adding it again
        // would stack a second form.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.auth_fragment_container, YLAuthFragment.newInstance(), YLAuthFragment.TAG)
                .commit()
        }
        // Both collectors stop when the activity stops and restart on start. A restart replays the
        // current state, which is why showBackground guards against repeating its work.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { viewModel.events.collect(::handle) }
                launch {
                    // Only a change to the image list or the video address reaches showBackground;
                    // typing and animation progress, which also update the state, do not.
                    viewModel.uiState.distinctUntilChangedBy { it.backgroundImageUrls to it.backgroundVideoUrl }
                        .collect { showBackground(it.backgroundImageUrls, it.backgroundVideoUrl) }
                }
            }
        }
    }

    private fun handle(event: YLAuthViewModel.Event) {
        when (event) {
            YLAuthViewModel.Event.LoginSucceeded -> {
                setResult(RESULT_OK)
                finish()
            }
            YLAuthViewModel.Event.TabBarInfoFailed -> showTabBarInfoFailureSnackBar()
            // Blurs from sigma 0 to BLUR_SIGMA (8) over 300 ms behind the forgotten-ID view, and
            // ShowLogin runs the same range backwards.
            YLAuthViewModel.Event.ShowForgetIdPassword -> blur(0f, BLUR_SIGMA, 0)
            YLAuthViewModel.Event.ShowLogin -> blur(BLUR_SIGMA, 0f, 1)
            else -> Unit
        }
    }

    private fun blur(from: Float, to: Float, kind: Int) {
        ValueAnimator.ofFloat(from, to).setDuration(BLUR_DURATION).apply {
            addUpdateListener(BlurSigmaAnimatorListener(kind))
            start()
        }
    }

    /** The tab bar could not be fetched after the login: offers to restart the app. */
    fun showTabBarInfoFailureSnackBar() {
        Snackbar.make(binding.root, R.string.auth_tab_bar_info_failure, Snackbar.LENGTH_INDEFINITE)
            .setAction(R.string.auth_restart) {
                // With no launch intent nothing is started, but the activity still finishes.
                // CLEAR_TASK makes the launch start a fresh task instead of stacking on this one.
                packageManager.getLaunchIntentForPackage(packageName)?.let {
                    startActivity(it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
                }
                finish()
            }.show()
    }

    /**
     * When a video address is set it wins and the images are ignored. With two or more images this
     * function never returns; its loop ends only when the collecting coroutine is cancelled at
     * stop.
     */
    private suspend fun showBackground(imageUrls: List<String>, videoUrl: String) {
        if (videoUrl.isNotEmpty()) {
            // A return to the screen keeps the player that plays already.
            if (player == null) playVideo(videoUrl)
            return
        }
        // Skips addresses already handled, so on a restart with 3 images all read, the loop body
        // runs zero times.
        for (url in imageUrls.drop(imageUrlsRead)) {
            val bitmap = withContext(Dispatchers.IO) {
                // A failed connection or an undecodable stream gives null instead of throwing.
                runCatching { URL(url).openStream().use(BitmapFactory::decodeStream) }.getOrNull()
            }.also { imageUrlsRead++ } ?: continue
            // Runs on the GL thread, where the renderer iterates the same list.
            binding.multimedia.queueEvent { GLSupport.setImage(bitmap) }
        }
        // One image just stays shown, and zero shows nothing, so there is nothing to switch.
        if (imageUrls.size < 2) return
        while (true) {
            // 4500 ms of rest plus 1500 ms for the switch gives one new image every 6000 ms.
            delay(IMAGE_DURATION - FADE_DURATION)
            switchImage()
            delay(FADE_DURATION)
        }
    }

    /** One switch: the current image zooms on while, from halfway, the next fades in over it. */
    private fun switchImage() {
        // The zoom runs for 3000 ms. The fade below starts 1500 ms in and also ends at 3000 ms.
        ValueAnimator.ofFloat(0f, 1f).setDuration(FADE_DURATION * 2).apply {
            addUpdateListener(ImageSwitchAnimatorListener(this@YLAuthActivity, Ref.BooleanRef(), 0))
            start()
        }
        ValueAnimator.ofFloat(0f, 1f).setDuration(FADE_DURATION).apply {
            startDelay = FADE_DURATION
            addUpdateListener { animation ->
                val value = animation.animatedValue as? Float ?: return@addUpdateListener
                val images = GLSupport.imageInfo
                if (images.size < 2) return@addUpdateListener
                // Adding the size before subtracting keeps the index non-negative. With index 0 of
                // 3 images the previous one is (0 + 3 - 1) % 3 = 2. At value 0.4 it has alpha 0.6
                // and the current image has 0.4.
                images[(imageInfoIndex + images.size - 1) % images.size].alpha = 1f - value
                images[imageInfoIndex % images.size].alpha = value
            }
            start()
        }
    }

    private fun playVideo(url: String) {
        val player = ExoPlayer.Builder(this).build()
        this.player = player
        // Muted and repeating, so the clip loops silently as a background.
        player.repeatMode = Player.REPEAT_MODE_ALL
        player.volume = 0f
        player.addListener(object : Player.Listener {
            override fun onVideoSizeChanged(videoSize: VideoSize) {
                binding.multimedia.queueEvent { GLSupport.setVideoSize(videoSize.width, videoSize.height) }
            }
        })
        player.setMediaItem(MediaItem.fromUri(url))
        player.prepare()
        // The SurfaceTexture wraps a GL texture name, so it must be made on the GL thread. Only
        // then can the player be pointed at it, back on the UI thread.
        binding.multimedia.queueEvent {
            val texture = SurfaceTexture(GLSupport.createVideoTextureId())
            GLSupport.setSurfaceTexture(texture)
            runOnUiThread {
                // Read through the field, not the local, because onDestroy may have released and
                // cleared the player before this runs.
                this.player?.setVideoSurface(Surface(texture))
                this.player?.playWhenReady = true
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // GLSurfaceView must be told of the activity's resume and pause to restart and stop its
        // render thread.
        binding.multimedia.onResume()
        player?.play()
    }

    override fun onPause() {
        player?.pause()
        binding.multimedia.onPause()
        super.onPause()
    }

    override fun onDestroy() {
        player?.release()
        player = null
        super.onDestroy()
    }

    /**
     * What the background view draws, shared with the GL thread: the images (each with its alpha
     * and zoom progress), or the video's texture, blurred by blurSigma. Setters are called on the
     * GL thread (queueEvent) or from animators; the renderer reads the latest values each frame.
     */
    object GLSupport {

        /**
         * alpha and progress are written by animators on the UI thread and read per frame on the
         * GL thread, hence Volatile. A textureId of 0 means the bitmap is not yet uploaded.
         */
        class ImageInfo(val bitmap: Bitmap) {
            @Volatile var alpha: Float = 0f
            @Volatile var progress: Float = 0f
            var textureId: Int = 0
        }

        /**
         * A copy-on-write list lets the GL thread iterate a snapshot while the UI thread appends
         * images, without a concurrent-modification failure.
         */
        private val images = java.util.concurrent.CopyOnWriteArrayList<ImageInfo>()
        val imageInfo: List<ImageInfo> get() = images

        @Volatile var blurSigma: Float = 0f
        @Volatile var imageInfoIndex: Int = 0
        /**
         * Once set, the renderer draws only the video and skips the images.
         */
        private var surfaceTexture: SurfaceTexture? = null
        private var videoTextureId = 0
        private var videoWidth = 0
        private var videoHeight = 0
        /**
         * Start at 1 and never drop below it, since draw divides by them.
         */
        private var viewWidth = 1
        private var viewHeight = 1
        private var imageProgram = 0
        private var videoProgram = 0

        fun reset() {
            images.clear()
            blurSigma = 0f
            imageInfoIndex = 0
            surfaceTexture = null
            videoTextureId = 0
        }

        /** The first image shows at once; later ones wait, transparent, for their switch. */
        fun setImage(bitmap: Bitmap) {
            // The list is read while the new entry is being built, so only the very first image
            // starts at alpha 1.
            images += ImageInfo(bitmap).also { if (images.isEmpty()) it.alpha = 1f }
        }

        fun setSurfaceTexture(texture: SurfaceTexture) {
            surfaceTexture = texture
        }

        fun setVideoSize(width: Int, height: Int) {
            videoWidth = width
            videoHeight = height
        }

        /** An external (video) texture on the GL thread. */
        fun createVideoTextureId(): Int {
            val ids = IntArray(1)
            GLES20.glGenTextures(1, ids, 0)
            GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, ids[0])
            GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR)
            GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR)
            videoTextureId = ids[0]
            return ids[0]
        }

        /**
         * Four vertices of x, y, u, v floats, 16 floats of 4 bytes each. v is flipped against y
         * (bottom-left gets v 1) because uploaded bitmaps store their top row at v 0.
         */
        private val quad: FloatBuffer = ByteBuffer.allocateDirect(16 * 4).order(ByteOrder.nativeOrder()).asFloatBuffer()
            .apply { put(floatArrayOf(-1f, -1f, 0f, 1f, 1f, -1f, 1f, 1f, -1f, 1f, 0f, 0f, 1f, 1f, 1f, 0f)).position(0) }

        /**
         * uScale enlarges the full-screen quad past the view's edges, which gives the centre crop
         * and the zoom.
         */
        private const val VERTEX = """
            attribute vec2 aPos; attribute vec2 aUv; uniform vec2 uScale; varying vec2 vUv;
            void main() { gl_Position = vec4(aPos * uScale, 0.0, 1.0); vUv = aUv; }"""

        /**
         * A 5×5 blur. Tap (x, y) weighs exp(-(x²+y²)/8), and the sum is divided by the total
         * weight. The spacing uStep scales with blurSigma, so at sigma 0 every tap hits the same
         * texel and the image is unblurred. The texture's own alpha is dropped for uAlpha.
         */
        private fun fragment(sampler: String, header: String) = """$header
            precision mediump float; uniform $sampler uTex; uniform float uAlpha; uniform vec2 uStep; varying vec2 vUv;
            void main() {
                vec4 c = vec4(0.0); float total = 0.0;
                for (int x = -2; x <= 2; x++) { for (int y = -2; y <= 2; y++) {
                    float w = exp(-float(x * x + y * y) / 8.0);
                    c += texture2D(uTex, vUv + vec2(float(x), float(y)) * uStep) * w; total += w;
                } }
                gl_FragColor = vec4((c / total).rgb, uAlpha);
            }"""

        val renderer = object : GLSurfaceView.Renderer {
            override fun onSurfaceCreated(gl: GL10?, config: EGLConfig?) {
                imageProgram = program(VERTEX, fragment("sampler2D", ""))
                videoProgram = program(VERTEX, fragment("samplerExternalOES", "#extension GL_OES_EGL_image_external : require"))
                // A new surface can mean a new GL context in which old texture names mean nothing,
                // so every image is uploaded again on its next draw.
                images.forEach { it.textureId = 0 }
                // Blending lets the incoming image's alpha show the outgoing one beneath it during
                // a cross-fade.
                GLES20.glEnable(GLES20.GL_BLEND)
                GLES20.glBlendFunc(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA)
            }

            override fun onSurfaceChanged(gl: GL10?, width: Int, height: Int) {
                viewWidth = width.coerceAtLeast(1)
                viewHeight = height.coerceAtLeast(1)
                GLES20.glViewport(0, 0, width, height)
            }

            override fun onDrawFrame(gl: GL10?) {
                GLES20.glClearColor(0f, 0f, 0f, 1f)
                GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT)
                val texture = surfaceTexture
                if (texture != null) {
                    // Latches the newest decoded video frame into the external texture. It must be
                    // called on the GL thread that owns it.
                    texture.updateTexImage()
                    draw(videoProgram, GLES11Ext.GL_TEXTURE_EXTERNAL_OES, videoTextureId, 1f, videoWidth, videoHeight, 1f)
                    return
                }
                for (info in images) {
                    // Images at alpha 0 are neither uploaded nor drawn until their fade begins.
                    if (info.alpha <= 0f) continue
                    if (info.textureId == 0) info.textureId = upload(info.bitmap)
                    // progress from 0 to 1 zooms the image from 1.0 to 1.1 times its cropped size.
                    draw(imageProgram, GLES20.GL_TEXTURE_2D, info.textureId, info.alpha,
                        info.bitmap.width, info.bitmap.height, 1f + 0.1f * info.progress)
                }
            }
        }

        /** Fills the view (centre crop) with the texture, zoomed by zoom and blurred by blurSigma. */
        private fun draw(program: Int, target: Int, textureId: Int, alpha: Float, width: Int, height: Int, zoom: Float) {
            GLES20.glUseProgram(program)
            // An unknown size (0, before the video reports one) falls back to the view's ratio, so
            // the scale is 1 by 1.
            val contentRatio = if (width > 0 && height > 0) width.toFloat() / height else viewWidth.toFloat() / viewHeight
            val viewRatio = viewWidth.toFloat() / viewHeight
            // Wider content spreads horizontally. A 1920×1080 video (1.78) in a 1080×1920 view
            // (0.5625) gives sx 3.16 and sy 1, filling the height and cropping the sides.
            val sx = if (contentRatio > viewRatio) contentRatio / viewRatio else 1f
            val sy = if (contentRatio > viewRatio) 1f else viewRatio / contentRatio
            GLES20.glUniform2f(GLES20.glGetUniformLocation(program, "uScale"), sx * zoom, sy * zoom)
            GLES20.glUniform1f(GLES20.glGetUniformLocation(program, "uAlpha"), alpha)
            // At sigma 8 on a 1080-pixel-wide view each tap is 8 pixels apart, so the outer taps
            // reach 16 pixels away.
            GLES20.glUniform2f(GLES20.glGetUniformLocation(program, "uStep"), blurSigma / viewWidth, blurSigma / viewHeight)
            GLES20.glActiveTexture(GLES20.GL_TEXTURE0)
            GLES20.glBindTexture(target, textureId)
            val pos = GLES20.glGetAttribLocation(program, "aPos")
            val uv = GLES20.glGetAttribLocation(program, "aUv")
            quad.position(0)
            // The stride of 16 bytes skips the other pair of each vertex. Moving the position to 2
            // makes the second pointer start at the u, v pair.
            GLES20.glVertexAttribPointer(pos, 2, GLES20.GL_FLOAT, false, 16, quad)
            quad.position(2)
            GLES20.glVertexAttribPointer(uv, 2, GLES20.GL_FLOAT, false, 16, quad)
            GLES20.glEnableVertexAttribArray(pos)
            GLES20.glEnableVertexAttribArray(uv)
            GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4)
        }

        private fun upload(bitmap: Bitmap): Int {
            val ids = IntArray(1)
            GLES20.glGenTextures(1, ids, 0)
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, ids[0])
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR)
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR)
            // GLES 2 requires clamping for non-power-of-two bitmaps. Clamping also keeps blur taps
            // at the border from wrapping to the opposite edge.
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE)
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE)
            GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, bitmap, 0)
            return ids[0]
        }

        private fun program(vertex: String, fragment: String): Int {
            fun shader(type: Int, source: String) = GLES20.glCreateShader(type).also {
                GLES20.glShaderSource(it, source)
                GLES20.glCompileShader(it)
            }
            return GLES20.glCreateProgram().also {
                GLES20.glAttachShader(it, shader(GLES20.GL_VERTEX_SHADER, vertex))
                GLES20.glAttachShader(it, shader(GLES20.GL_FRAGMENT_SHADER, fragment))
                GLES20.glLinkProgram(it)
            }
        }
    }
}
