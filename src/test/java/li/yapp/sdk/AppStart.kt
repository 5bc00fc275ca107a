package li.yapp.sdk

import android.os.Bundle
import android.os.Looper
import androidx.compose.runtime.Recomposer
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.fragment.app.Fragment
import li.yapp.sdk.config.YLRouter
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.core.presentation.view.YLRootFragment
import li.yapp.stubs.ContentServer
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.res.android.NativeObjRegistry
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDisplayEventReceiver
import org.robolectric.shadows.ShadowPausedSystemClock
import org.robolectric.util.ReflectionHelpers
import java.time.Duration
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.EmptyCoroutineContext

/**
 * The app's start for the tests of its jobs (under @Config(application = BaseApplication::class),
 * with the ContentServer serving src/test/resources/content): the launcher, the main screen, and
 * links opened as the app opens a tapped link.
 */
object AppStart {
    fun waitUntil(timeoutMillis: Long = 15_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMillis
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /**
     * As waitUntil, for Compose screens, whose frames then run as the main looper's clock moves on
     * a frame at a time: the Choreographer is paused for the rest of the test (a Compose spinner
     * asks for a frame after each frame, which an unpaused Choreographer runs at once, for ever,
     * within idle()), and Compose's UI dispatcher started again (see resetCompose).
     */
    fun waitFrames(timeoutMillis: Long = 15_000, condition: () -> Boolean) {
        ShadowChoreographer.setPaused(true)
        resetCompose(atStart = false)
        val end = System.currentTimeMillis() + timeoutMillis
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            Thread.sleep(5)
        }
    }

    /** Runs the launcher; returns the main screen once its first tab shows its content. */
    fun main(): YLMainActivity = mainController().get()

    /** As main, with the main screen's controller (to recreate it, as a rotation does). */
    fun mainController(): ActivityController<YLMainActivity> {
        resetCompose(atStart = true)
        val splash = Robolectric.buildActivity(YLSplashActivity::class.java).setup().get()
        waitUntil { shadowOf(splash).peekNextStartedActivity() != null }
        val controller = Robolectric.buildActivity(YLMainActivity::class.java, shadowOf(splash).nextStartedActivity).setup()
        waitUntil { content(controller.get()) != null }
        return controller
    }

    /**
     * Compose's main dispatcher (AndroidUiDispatcher.Main) is one for the whole test JVM, while
     * Robolectric drops what was posted to the main looper and the Choreographer after each test: a
     * dispatch pending when a test ended stays marked as posted, and no later screen recomposes.
     * The mark is cleared; at a start the screens of earlier tests are stopped (their recomposers
     * cancelled), otherwise the dispatcher is kicked.
     * A paused Choreographer's vsync is one for all of the JVM's Choreographers, taken by the first
     * whose clock listener sees it; one made before the main thread's (e.g. on the frame-release
     * thread an ExoPlayer's video renderer starts) would take every frame: the main one goes first.
     */
    private fun resetCompose(atStart: Boolean) {
        val dispatcher = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
        ReflectionHelpers.setField(dispatcher, "scheduledTrampolineDispatch", false)
        ReflectionHelpers.setField(dispatcher, "scheduledFrameDispatch", false)
        if (atStart) Recomposer.runningRecomposers.value.forEach { ReflectionHelpers.getField<Recomposer>(it, "this\$0").cancel() }
        else dispatcher.dispatch(EmptyCoroutineContext, Runnable {})
        val receiver = ReflectionHelpers.getField<Any>(dispatcher.choreographer, "mDisplayEventReceiver")
        val native = ReflectionHelpers.getStaticField<NativeObjRegistry<*>>(ShadowDisplayEventReceiver::class.java, "nativeObjRegistry")
            .getNativeObject(ReflectionHelpers.getField<Long>(receiver, "mReceiverPtr"))
        val listener = ReflectionHelpers.getField<Any>(native, "clockListener")
        ReflectionHelpers.getStaticField<MutableList<Any>>(ShadowPausedSystemClock::class.java, "staticListeners").run { remove(listener); add(0, listener) }
    }

    /** The main screen as the system makes it again from its saved state (after a rotation, or a restore of the process). */
    fun recreate(controller: ActivityController<YLMainActivity>): ActivityController<YLMainActivity> {
        val state = Bundle()
        controller.saveInstanceState(state).pause().stop().destroy()
        return Robolectric.buildActivity(YLMainActivity::class.java, controller.intent)
            .create(state).start().restoreInstanceState(state).postCreate(state).resume().visible()
    }

    /** The current tab's root fragment. */
    fun root(main: YLMainActivity): YLRootFragment =
        main.supportFragmentManager.fragments.filterIsInstance<YLRootFragment>().first { it.isVisible }

    /** What the current tab shows. */
    fun content(main: YLMainActivity): Fragment? =
        main.supportFragmentManager.fragments.filterIsInstance<YLRootFragment>().firstOrNull { it.isVisible }
            ?.childFragmentManager?.findFragmentById(R.id.content_fragment)

    /**
     * Opens path (e.g. "api/v1.1/tab/coupon/list") on the content server as a link tapped on the
     * current tab (YLRouter.redirectToUrl); returns the screen it shows, once it is a T (with
     * frames, waited for with waitFrames, as a Compose screen needs).
     */
    inline fun <reified T : Fragment> openLink(main: YLMainActivity, path: String, frames: Boolean = false): T {
        YLRouter.redirectToUrl(content(main)!!, main.getString(R.string.api_base_url) + path)
        if (frames) waitFrames { content(main) is T } else waitUntil { content(main) is T }
        return content(main) as T
    }
}

/** Runs server (on its default port) for the length of each test: `@get:Rule val serving = Serving(server)`. */
class Serving(private val server: ContentServer) : ExternalResource() {
    override fun before() {
        server.start()
    }

    override fun after() {
        server.stop()
    }
}
