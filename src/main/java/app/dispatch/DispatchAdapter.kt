/*
 * Routes calls from many single-method interfaces to one of several behaviours, chosen by the
 * integer kind fixed at construction and acting on the stored target. Methods that serve several
 * behaviours switch on kind and cast target to the type that branch needs, so pairing a kind with
 * the wrong target fails with a ClassCastException at that cast. The other methods ignore kind and
 * each expect one target type. The behaviours include SQLite transactions on dropped-event tables,
 * storing completers under their owners' locks, an HTTP GET status check, turning a finished
 * task's Bundle into a string or an IOException, and frame timing from a display's refresh rate.
 */
package app.dispatch

import B.C_2
import B.E_2

import F2.A_2
import F2.z_2

import K.v_2

import W5.D_2

import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.Display

import com.newrelic.agent.android.instrumentation.LogInstrumentation
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation
import com.newrelic.agent.android.instrumentation.URLConnectionInstrumentation

import app.tasks2.B_2

import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLConnection
import java.util.ArrayList
import java.util.HashMap
import java.util.concurrent.CancellationException

import li.yapp.sdk.YLSplashActivity
import li.yapp.sdk.features.valvilia.domain.entity.SearchParam
import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaDescriptionFragment
import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaListFragment
import li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaListViewModel
import li.yapp.sdk.misc.YLAmostyleUtil

import s6.b0_2
import s6.m0_2

class DispatchAdapter(
    val kind: Int, val target: Any
) : v2.g_2, q1.i_2, z_2, H5.b_2, G5.h_2, I9.c_2, q.a_2, E.a_2, P2.e_2,
    If.a_2, f.b_2, J3.j, p7.f_2, K6.a_2, K6.d_2 {

    /**
     * Keeps only loadData, as target with kind 1, so that invoke's kind 1 branch later reads its a
     * field; the other arguments are dropped.
     */
    constructor(source: a_2, info: I2.p_2, loadData: I2.u_2, error: IOException, flag: Boolean) : this(1, loadData)

    /**
     * The source argument is discarded; only target and kind are stored.
     */
    constructor(source: a_2, target: Any, kind: Int) : this(kind, target)

    override fun apply(o: Any?): t7.b_2 {
        o as Void?
        return (target as z.r_2).j
    }

    override fun apply_2(o: Any?): Any? {
        when (kind) {
            11 -> {
                o as Cursor
                target as G5.j
                // Each cursor row gives an int from column 0 and a string from column 1, both
                // passed to target.e with the MESSAGE_TOO_OLD reason. An empty cursor makes no
                // calls.
                while (o.moveToNext()) {
                    target.e(o.getInt(0), C5.c_2.MESSAGE_TOO_OLD, o.getString(1))
                }
                return null
            }

            14 -> {
                o as z.r_2
                val instance = J.d_2.e
                // The shared instance gets o in its d field before b0_2.a runs with the context,
                // and that same instance is returned.
                instance.d = o
                b0_2.a(target as Context)
                return instance
            }

            else -> {
                o as g3.o_2
                return o
            }
        }
    }

    override fun l(o: Any?) {
        val o1 = target
        o as f.a_2
        when (kind) {
            21 -> {
                o1 as YLValviLiaListFragment
                // Only a result whose S field is -1 is read. Any other value leaves the view model
                // unchanged.
                if (o.S == -1) {
                    val intent = o.T
                    val parcelSearchParam: SearchParam? = if (intent == null) {
                        null
                    } else if (Build.VERSION.SDK_INT >= 33) {
                        intent.getParcelableExtra("KEY_MODIFIED_SEARCH_PARAM", SearchParam::class.java)
                    } else {
                        @Suppress("DEPRECATION")
                        intent.getParcelableExtra<Parcelable>("KEY_MODIFIED_SEARCH_PARAM") as? SearchParam
                    }
                    if (parcelSearchParam != null) {
                        o1.viewModel.updateSearchParam(parcelSearchParam)
                    }
                }
            }

            else -> {
                o1 as YLSplashActivity
                // Finishes the activity only when the result's S field is 0.
                if (o.S == 0) {
                    o1.finish()
                }
            }
        }
    }

    override fun E(completer: q1.h_2): String? {
        when (kind) {
            3 -> {
                target as C_2
                // The completer is stored while holding target.a, so code that locks the same
                // object sees a complete write. The returned string labels the completer.
                synchronized(target.a) { target.d = completer }
                return "DeferrableSurface-termination($target)"
            }

            4 -> {
                val executor = m0_2.a()
                target as t7.b_2
                // Passes false, the target future, the completer and the executor from m0_2.a() on
                // to E.f_2.f.
                E.f_2.f(false, target, completer, executor)
                return "nonCancellationPropagating[" + target + "]"
            }

            5 -> {
                target as F.m_2
                // The completer is stored while holding target.b, and the label is returned inside
                // the lock.
                synchronized(target.b) {
                    target.h = completer
                    return "YuvToJpegProcessor-close"
                }
            }

            else -> {
                (target as v_2).k.set(completer)
                return "textureViewImpl_waitForNextFrame"
            }
        }
    }

    override fun a(color: If.h_2, colorInt: Float) {
        target as YLValviLiaDescriptionFragment
        // isClosed is set before closeDescription2 is called, so later calls with a value above
        // decoratorLazy.value do nothing.
        if (target.decoratorLazy.value < colorInt && !target.isClosed) {
            target.isClosed = true
            target.closeDescription2()
        }
    }

    override fun Q(o: K6.q_2<*>) {
        when (kind) {
            27 -> g8.z_2.b(target as Intent)
            else -> (target as B_2).b.d(null)
        }
    }

    override fun c(l: Long): Long {
        target as P2.s_2
        // The input is scaled by target.e over one million, and the bounds 0 and j - 1 are passed
        // along. For example, l = 2,000,000 and e = 48,000 give 96,000.
        return v2.s_2.k(l * target.e / 1000000, 0, target.j - 1)
    }

    override fun execute(): Any? {
        val o = target
        when (kind) {
            7 -> {
                val store = o as G5.j
                val g = C5.a_2.e
                val builder = g8.q_2()
                builder.T = null
                builder.U = ArrayList()
                builder.V = null
                builder.S = ""
                val map = HashMap<Any, Any?>()
                val database: SQLiteDatabase = store.a()
                // The query and its processing share one transaction. If either throws,
                // endTransaction runs without setTransactionSuccessful and the transaction is
                // rolled back.
                database.beginTransaction()
                val metrics: C5.a_2
                try {
                    // Collects the dropped-event counters into the builder
                    metrics = G5.j.h(
                        SQLiteInstrumentation.rawQuery(
                            database,
                            "SELECT log_source, reason, events_dropped_count FROM log_event_dropped",
                            arrayOf<String>()
                        ),
                        E_2(store, map, builder, 4)
                    ) as C5.a_2
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
                return metrics
            }

            8 -> {
                val store = o as G5.j
                // Passes the difference between store.T.a() and store.V.d, with the store, to
                // G5.f_2. The Int result of store.c is returned.
                val l = store.T.a() - store.V.d
                val count = store.c(G5.f_2(0, l, store)) as Int
                return count
            }

            9 -> {
                val store = (o as F5.k_2).i as G5.j
                val database: SQLiteDatabase = store.a()
                database.beginTransaction()
                // The delete and the timestamp update commit together or not at all. The stored
                // timestamp is store.T.a() read at the moment the update is built.
                try {
                    database.compileStatement("DELETE FROM log_event_dropped").execute()
                    database.compileStatement(
                        "UPDATE global_log_event_state SET last_metrics_upload_ms=" + store.T.a()
                    ).execute()
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
                return null
            }

            else -> {
                val uploader = o as F5.m_2
                @Suppress("UNCHECKED_CAST")
                for (item in (uploader.b as G5.j).c(g_2(22)) as Iterable<z5.i_2>) {
                    uploader.c.a(item, 1, false)
                }
                return null
            }
        }
    }

    override fun e() {
        target as YLValviLiaListViewModel
        target.refresh()
    }

    override fun b(o: Any?): Int {
        o as F2.p_2
        target as s2.s_2
        val d0 = target.d0
        val b2 = o.b
        return if (b2.equals(d0) || b2.equals(A_2.b(target))) {
            if (o.c(target, false)) 1 else 0
        } else 0
    }

    @Throws(IOException::class)
    override fun f(urlString: R9.a_2) {
        val str = target as String
        val msg = "[connect] urlString=$str"
        val TAG = YLAmostyleUtil.TAG
        LogInstrumentation.d(TAG, msg)
        val url = URL(str)
        LogInstrumentation.v(TAG, "[sendUuid] UUID送信開始")
        val openConnection: URLConnection =
            URLConnectionInstrumentation.openConnection(url.openConnection())
        openConnection as HttpURLConnection
        openConnection.apply {
            requestMethod = "GET"
            // The connect timeout is 3 s and the read timeout 30 s.
            connectTimeout = 3000
            readTimeout = 30000
        }
        try {
            openConnection.connect()
            val responseCode = openConnection.responseCode
            LogInstrumentation.v(TAG, "[sendUuid] UUID送信結果: $responseCode")
            // Any status outside 200 to 299 throws. For example, 204 passes and 300 fails.
            if (responseCode !in 200 until 300) {
                throw Exception("エラー: status code=$responseCode")
            }
        } catch (th: Throwable) {
            // On failure the connection is closed before the error is rethrown. urlString.a() runs
            // only after a 2xx response.
            openConnection.disconnect()
            throw th
        }
        openConnection.disconnect()
        urlString.a()
    }

    fun g(display: Display?) {
        val helper = target as N2.r_2
        if (display != null) {
            // refreshRate is in frames per second, so k holds nanoseconds per frame and l holds
            // 80% of that. At 60 Hz, k = 16,666,666 and l = 13,333,332.
            helper.k = (1E09 / display.refreshRate).toLong()
            helper.l = helper.k * 80L / 100L
        } else {
            v2.b_2.C()
            // Refresh rate unknown
            helper.k = -9223372036854775807L
            helper.l = -9223372036854775807L
        }
    }

    @Throws(IOException::class)
    override fun d(task: K6.q_2<*>): Any? {
        // The task state is read while holding task.a. Cancellation throws CancellationException,
        // an IOException failure is rethrown as is, and any other failure is wrapped in K6.g_2.
        // Otherwise the task result in e is returned.
        val result = synchronized(task.a) {
            D_2.l("Task is not yet complete", task.c)
            if (task.d) {
                throw CancellationException("Task is already canceled.")
            } else if (IOException::class.java.isInstance(task.f)) {
                throw IOException::class.java.cast(task.f)
            } else {
                val exc = task.f
                if (exc != null) {
                    throw K6.g_2(exc)
                }
                task.e
            }
        }
        val exc2 = result as Bundle?
        if (exc2 == null) {
            // A null result Bundle is reported as SERVICE_NOT_AVAILABLE.
            throw IOException("SERVICE_NOT_AVAILABLE")
        }
        // registration_id is checked first, then unregistered. The first non-null value is
        // returned.
        var string = exc2.getString("registration_id")
        if (string != null) {
            return string
        }
        string = exc2.getString("unregistered")
        if (string != null) {
            return string
        }
        val string2 = exc2.getString("error")
        // An error of "RST" maps to INSTANCE_ID_RESET. Any other error text becomes the
        // IOException message.
        if ("RST" == string2) {
            throw IOException("INSTANCE_ID_RESET")
        } else if (string2 != null) {
            throw IOException(string2)
        } else {
            // A Bundle with none of the three keys is logged with a new Throwable for its stack
            // trace and reported as SERVICE_NOT_AVAILABLE.
            LogInstrumentation.w("FirebaseMessaging", "Unexpected response: $exc2", Throwable())
            throw IOException("SERVICE_NOT_AVAILABLE")
        }
    }

    override fun invoke(o: Any?) {
        o as s_2
        when (kind) {
            0 -> {
                o.n = target as z2.j
            }
            1 -> {
                o.v = (target as I2.u_2).a
            }
            else -> {
                val counters = target as z2.e_2
                // Adds the counters rather than replacing them, so repeated calls accumulate
                // totals in x and y.
                o.x += counters.g
                o.y += counters.e
            }
        }
    }
}
