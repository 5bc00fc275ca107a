/*
 * Drives YLAuthActivity under Robolectric against the content server, with POST requests answered
 * by a SignInServer that holds one account. open builds the activity over the main screen,
 * advances the main looper in 100 ms steps until the splash is gone, then one more second so the
 * form's fade-in ends; the tests then work on YLAuthFragment's view. Animations and delayed work
 * only progress when the main looper is idled, so its clock is advanced by hand throughout. The
 * background test swaps in its own server over a copied content folder, so it can rewrite the gate
 * settings between activities.
 */
package li.yapp.sdk.features.auth.presentation.view

import android.app.Activity
import android.os.Looper
import android.text.InputType
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import li.yapp.sdk.AppStart
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.R
import li.yapp.stubs.ContentServer
import li.yapp.stubs.SignInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File
import java.time.Duration

/**
 * The login gate started over the main screen (nothing in the app's code opens it): the served
 * settings, the splash and form animations, a login the sign-in service refuses and one it
 * accepts, the forgotten ID mail with the background blurred behind it, and the background
 * kept when the user leaves and comes back.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class YLAuthActivityTest {
    /**
     * Serves the content folder; setUp attaches the sign-in handler before starting it, so posts
     * from the form reach signIn.
     */
    private val server = ContentServer(File("src/test/resources/content"))
    /**
     * Holds the accounts and records each mail it sends.
     */
    private val signIn = SignInServer()

    /**
     * Gives the background test a fresh folder to copy the content into, so rewriting the settings
     * file leaves the shared resources untouched.
     */
    @get:Rule
    val folder = TemporaryFolder()

    @Before
    fun setUp() {
        // The login test expects member with secret to be accepted and any other password refused;
        // the forgotten ID test expects this account's mail address to be known.
        signIn.addAccount("member", "secret", "member@example.com")
        server.postHandler = signIn::answer
        server.start()
    }

    @After
    fun tearDown() {
        server.stop()
    }

    /**
     * Returns the activity and the auth fragment's view; the fragment is found by its TAG, and
     * requireView throws if it has no view yet.
     */
    private fun open(): Pair<YLAuthActivity, View> {
        val main = AppStart.main()
        val auth = Robolectric.buildActivity(YLAuthActivity::class.java, YLAuthActivity.createIntent(main)).setup().get()
        val form = auth.supportFragmentManager.findFragmentByTag(YLAuthFragment.TAG)!!.requireView()
        // The splash (0.8 s) then the form's fade-in (0.6 s) once the settings are read.
        AppStart.waitUntil {
            // Each poll advances the looper's clock by 100 ms, so the 0.8 s splash ends after
            // about eight polls.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            form.requireViewById<View>(R.id.splash).visibility == View.GONE
        }
        // One more second covers the 0.6 s fade-in, so the form's alpha is 1 when a test reads it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        return auth to form
    }

    @Test
    fun afterTheSplashAWrongLoginIsRefusedAndAKnownOneEndsTheGate() {
        val (auth, form) = open()
        assertEquals(View.GONE, form.requireViewById<View>(R.id.splash).visibility)
        // Alpha is compared with a 0.01 tolerance because it is a float set by an animation.
        assertEquals(1f, form.requireViewById<View>(R.id.login_container).alpha, 0.01f)

        val id = form.requireViewById<EditText>(R.id.id_input)
        val password = form.requireViewById<EditText>(R.id.password_input)
        id.setText("someone")
        // The clear button empties the ID field.
        form.requireViewById<View>(R.id.id_clear).performClick()
        assertEquals("", id.text.toString())

        // Showing the password changes the input type. The wait allows for the change landing
        // later, and the assert checks the whole type, class text plus visible password, not only
        // the variation bit.
        form.requireViewById<View>(R.id.password_show).performClick()
        AppStart.waitUntil { password.inputType and InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD == InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD }
        assertEquals(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD, password.inputType)

        id.setText("member")
        password.setText("wrong")
        // The done action on the password field is what submits the login here, with no button
        // tap.
        password.onEditorAction(EditorInfo.IME_ACTION_DONE)
        val error = form.requireViewById<TextView>(R.id.error_message)
        // The refusal comes back from signIn asynchronously: the error text appears and the gate
        // stays open.
        AppStart.waitUntil { error.visibility == View.VISIBLE }
        assertEquals("The ID or password is wrong.", error.text.toString())
        assertFalse(auth.isFinishing)

        password.setText("secret")
        password.onEditorAction(EditorInfo.IME_ACTION_DONE)
        // With the right password the activity finishes and leaves RESULT_OK for its caller.
        AppStart.waitUntil { auth.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(auth).resultCode)
    }

    @Test
    fun aReturnToTheGateKeepsItsVideoPlayerAndReadsNoBackgroundImageAgain() {
        // The shared server is stopped so the server over the copied folder serves in its place.
        server.stop()
        val root = folder.newFolder("content")
        File("src/test/resources/content").copyRecursively(root)
        // served records every requested path, so the test can count how often each background
        // image was read.
        val served = ContentServer(root).apply { start() }
        try {
            val main = AppStart.main()
            val settings = File(root, "api/v1.1/auth.json")
            // Each call builds a new gate activity, which reads the settings file as it stands at
            // that moment.
            fun gate() = Robolectric.buildActivity(YLAuthActivity::class.java, YLAuthActivity.createIntent(main)).setup()

            // Two background images; the gate is expected to read each one exactly once.
            settings.writeText("""{"background_images": ["/frames/flowers.png", "/icons/home.png"]}""")
            val images = gate()
            // Counts the requests whose path ends with each image's name, in the order flowers,
            // home.
            fun reads() = listOf("flowers.png", "home.png").map { name -> served.requested.count { it.endsWith(name) } }
            AppStart.waitUntil { reads() == listOf(1, 1) }
            // Going to the background and back. The next wait gives the gate up to 2 s to read
            // anything again, after which the counts must still be one each.
            images.pause().stop().start().resume()
            AppStart.waitUntil(2_000) { reads() != listOf(1, 1) }
            assertEquals(listOf(1, 1), reads())

            // A background video instead; the test only looks at the player object, not at
            // playback.
            settings.writeText("""{"background_video": "/videos/broken.mp4"}""")
            val video = gate()
            AppStart.waitUntil { video.get().player != null }
            val player = video.get().player
            // The same leave-and-return cycle; the gate must keep the very same player instance,
            // checked by identity.
            video.pause().stop().start().resume()
            AppStart.waitUntil(2_000) { video.get().player !== player }
            assertSame(player, video.get().player)
        } finally {
            // Stopped in finally, so the copied folder's server ends even when an assertion fails.
            served.stop()
        }
    }

    @Test
    fun theForgottenIdViewBlursTheBackgroundAndSendsTheMailToAKnownAddress() {
        val (_, form) = open()
        // Opening the forgotten ID view; a second of idling lets its transition finish before the
        // visibility checks.
        form.requireViewById<View>(R.id.forget_link).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(View.VISIBLE, form.requireViewById<View>(R.id.forget_container).visibility)
        assertEquals(View.GONE, form.requireViewById<View>(R.id.login_container).visibility)
        // The blur sigma is read from YLAuthActivity.GLSupport rather than from the form; while
        // the forgotten ID view is open it equals BLUR_SIGMA.
        assertEquals(YLAuthActivity.BLUR_SIGMA, YLAuthActivity.GLSupport.blurSigma, 0.01f)

        val email = form.requireViewById<EditText>(R.id.forget_email_input)
        email.setText("member@example.com")
        // The send action on the email field submits it. The wait lasts until signIn records the
        // mail, and a further second lets the completion view reach alpha 1.
        email.onEditorAction(EditorInfo.IME_ACTION_SEND)
        AppStart.waitUntil { signIn.sentMails.isNotEmpty() }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // Exactly one mail is sent, to the address that was typed.
        assertEquals(listOf("member@example.com"), signIn.sentMails)
        assertEquals(1f, form.requireViewById<View>(R.id.send_mail_complete).alpha, 0.01f)

        // Closing brings back the login form and returns the blur sigma to 0.
        form.requireViewById<View>(R.id.forget_close).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(View.GONE, form.requireViewById<View>(R.id.forget_container).visibility)
        assertTrue(form.requireViewById<View>(R.id.login_container).visibility == View.VISIBLE)
        assertEquals(0f, YLAuthActivity.GLSupport.blurSigma, 0.01f)
    }
}
