// Stand-in: kotlinx.coroutines.channels.TickerChannelsKt's private fixedDelayTicker (a) and fixedPeriodTicker (b) under an obfuscated name.
package s6;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.channels.SendChannel;
import kotlinx.coroutines.channels.TickerChannelsKt;

public final class A5_2 {
    private A5_2() {
    }

    public static Object a(long delayMillis, long initialDelayMillis, SendChannel channel, Continuation continuation) {
        return ticker("fixedDelayTicker", delayMillis, initialDelayMillis, channel, continuation);
    }

    public static Object b(long delayMillis, long initialDelayMillis, SendChannel channel, Continuation continuation) {
        return ticker("fixedPeriodTicker", delayMillis, initialDelayMillis, channel, continuation);
    }

    // Both are private in the library; the call is handed on by reflection.
    private static Object ticker(String name, long delayMillis, long initialDelayMillis, SendChannel channel, Continuation continuation) {
        try {
            Method method = TickerChannelsKt.class.getDeclaredMethod(name, long.class, long.class, SendChannel.class, Continuation.class);
            method.setAccessible(true);
            return method.invoke(null, delayMillis, initialDelayMillis, channel, continuation);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new RuntimeException(cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
