package li.yapp.sdk.features.atom.presentation.view

import android.webkit.CookieManager
import li.yapp.sdk.AppStart
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.Serving
import li.yapp.sdk.features.atom.presentation.view.AtomFragmentTest.Companion.click
import li.yapp.sdk.features.atom.presentation.view.AtomFragmentTest.Companion.texts
import li.yapp.sdk.features.atom.presentation.view.AtomFragmentTest.Companion.waitFrames
import li.yapp.sdk.features.legal.presentation.YLLegalFragment
import li.yapp.stubs.ContentServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File
import java.net.InetAddress
import java.net.ServerSocket
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference
import kotlin.concurrent.thread

/** Point-card blocks of atom pages, opened as tapped links from the app's start. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class AtomPointCardTest {
    private val server = ContentServer(File("src/test/resources/content"))
    @get:Rule
    val serving = Serving(server)

    @Test
    @Config(qualifiers = "h2000dp")
    fun eachAnswerOfTheDataAddressShowsItsCardAndTheLoginButtonFollowsItsLink() {
        val main = AppStart.main()
        val atom = AppStart.openLink<AtomFragment>(main, "api/v1.1/tab/atom/t3", frames = true)
        // Not logged in (message and buttons), a barcode (its digits under it), one whose code EAN-13
        // refuses (drawn blank, not failing the page) and a QR code with points and accessory
        // texts, and an error's message.
        val shown = listOf("ログインしてください", "ログイン", "新規登録") + listOf("4901234567894", "120", "pt", "会員番号") +
            listOf("ABC", "5") + listOf("80", "QR会員") + listOf("ただいまメンテナンス中です")
        waitFrames(atom) { texts(atom).containsAll(shown) }
        assertTrue(texts(atom).toString(), texts(atom).containsAll(shown))

        click(atom, "ログイン")
        AppStart.waitFrames { AppStart.content(main) is YLLegalFragment }
        assertTrue(AppStart.content(main) is YLLegalFragment)
    }

    @Test
    fun aCardLoadsWithTheMembersCookieAndShowsItsPlaceholderUntilAnswered() {
        // The member's sign-in, as a web page would leave it in the WebView's cookies.
        CookieManager.getInstance().setCookie("http://127.0.0.1:8081", "member=m1")
        val data = ServerSocket(8081, 1, InetAddress.getLoopbackAddress())
        val request = AtomicReference("")
        val answer = CountDownLatch(1)
        val answered = thread {
            data.accept().use { socket ->
                val input = socket.getInputStream().bufferedReader()
                request.set(generateSequence { input.readLine() }.takeWhile { it.isNotEmpty() }.joinToString("\n"))
                answer.await(15, TimeUnit.SECONDS)
                val body = """{"pointCard": {"status": "card", "code": "M-0001", "codeType": "QR", "pointText": "80"}}""".toByteArray()
                socket.getOutputStream().write("HTTP/1.1 200 OK\r\nContent-Type: application/json\r\nContent-Length: ${body.size}\r\nConnection: close\r\n\r\n".toByteArray() + body)
            }
        }
        try {
            val main = AppStart.main()
            val atom = AppStart.openLink<AtomFragment>(main, "api/v1.1/tab/atom/t4", frames = true)
            // Until the data address answers, the card is a 1.6:1 placeholder across the screen's 320dp.
            // (A measure before the new screen's first layout reports 0.)
            waitFrames(atom) { (atom.viewModel.contentsHeight.value?.value ?: 0f) > 0f }
            assertEquals(200f, atom.viewModel.contentsHeight.value!!.value, 1f)
            assertTrue(texts(atom).toString(), texts(atom).isEmpty())
            AppStart.waitUntil { request.get().isNotEmpty() }
            assertTrue(request.get(), request.get().lines().any { it.equals("Cookie: member=m1", ignoreCase = true) })

            answer.countDown()
            waitFrames(atom) { texts(atom).contains("80") }
            assertTrue(texts(atom).toString(), texts(atom).contains("80"))
        } finally {
            answer.countDown()
            answered.join(10_000)
            data.close()
        }
    }
}
