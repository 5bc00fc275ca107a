// Stand-in: com.airbnb.lottie.utils.Logger under a renamed name; `error` is the warning(String, Throwable) that Lottie's DefaultLottieFetchResult calls.
package logging;

public final class Log2 {
    private Log2() {
    }

    public static void error(String message, Throwable e) {
        com.airbnb.lottie.utils.Logger.warning(message, e);
    }
}
