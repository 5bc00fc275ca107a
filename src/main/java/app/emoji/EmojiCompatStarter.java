/*
 * Starts an emoji-compat initializer on a background executor. The context is stored when the
 * object is built, and a(...) passes this object, the callback and the executor to an
 * ActionRunnable that runs on that executor.
 */
package app.emoji;

import app.dispatch2.ActionRunnable;

import android.content.Context;

import d2.a_2;
import d2.f_2;

import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import t6.R3_2;

public final class EmojiCompatStarter implements f_2 {
    public final Context context;

    /**
     * Keeps the given context as it is, while the other constructor stores the application
     * context.
     */
    public EmojiCompatStarter(Context context, boolean asIs) {
        this.context = context;
    }

    public EmojiCompatStarter(Context context) {
        this.context = context.getApplicationContext();
    }

    @Override // d2.f_2
    public final void a(R3_2 callback) {
        String str = "EmojiCompatInitializer";
        a_2 threadFactory = new a_2(str, 0);
        // Zero core threads and at most one worker that is kept for 15 seconds when idle. The
        // unbounded deque queues extra tasks instead of rejecting them.
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(0, 1, 15L, TimeUnit.SECONDS, new LinkedBlockingDeque(), threadFactory);
        threadPoolExecutor.allowCoreThreadTimeOut(true);
        threadPoolExecutor.execute(new ActionRunnable(this, callback, threadPoolExecutor, 4));
    }
}
