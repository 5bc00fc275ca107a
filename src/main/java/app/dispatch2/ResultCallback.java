package app.dispatch2;

/**
 * Receives a single CallbackResult through onResult.
 */
public interface ResultCallback {
    void onResult(CallbackResult result);
}
