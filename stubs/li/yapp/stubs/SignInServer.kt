// Stand-in: the app's sign-in service (login and the forgotten ID/password mail), which can't be had. It knows only the accounts it is given.
package li.yapp.stubs

import com.sun.net.httpserver.HttpExchange
import java.net.URLDecoder

/**
 * Answers the login (POST /api/v1.1/auth/login, form login_id and password) and the reset mail
 * (POST /api/v1.1/auth/send_mail, form email) on a [ContentServer] (`server.postHandler = signIn::answer`).
 *
 * Rule: a login with an ID and password given to [addAccount] answers status "ok" with a token and
 * the account's email; any other login answers status "ng" with a message. The mail answers 200 for
 * an account's email (recorded in [sentMails]) and 404 for any other address.
 */
class SignInServer {
    private class Account(val password: String, val email: String)

    private val accounts = mutableMapOf<String, Account>()

    /** The emails a reset mail was sent to, in order. */
    val sentMails = mutableListOf<String>()

    fun addAccount(id: String, password: String, email: String) {
        accounts[id] = Account(password, email)
    }

    /** Answers exchange when it is a sign-in request; false for any other path. */
    fun answer(exchange: HttpExchange): Boolean {
        val path = exchange.requestURI.path
        if (path != "/api/v1.1/auth/login" && path != "/api/v1.1/auth/send_mail") return false
        val form = exchange.requestBody.readBytes().toString(Charsets.UTF_8).split("&").filter { it.contains("=") }
            .associate { it.substringBefore("=") to URLDecoder.decode(it.substringAfter("="), "UTF-8") }
        if (path == "/api/v1.1/auth/send_mail") {
            val email = form["email"].orEmpty()
            if (accounts.values.none { it.email == email }) {
                exchange.sendResponseHeaders(404, -1)
            } else {
                sentMails.add(email)
                exchange.sendResponseHeaders(200, -1)
            }
            exchange.close()
            return true
        }
        val account = accounts[form["login_id"]]
        val body = if (account != null && account.password == form["password"]) {
            """{"status":"ok","token":"token-${form["login_id"]}","email":"${account.email}"}"""
        } else {
            """{"status":"ng","message":"The ID or password is wrong."}"""
        }
        val bytes = body.toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        exchange.sendResponseHeaders(200, bytes.size.toLong())
        exchange.responseBody.write(bytes)
        exchange.close()
        return true
    }
}
