// Stand-in: kotlinx.coroutines.internal.MainDispatcherLoader under its obfuscated name (a holder: a = the main dispatcher).
package Rb;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class o_2 {
    public static final MainCoroutineDispatcher a = Dispatchers.getMain();

    private o_2() {
    }
}
