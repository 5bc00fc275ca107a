// Stand-in: kotlinx.coroutines.Dispatchers under its obfuscated name (a holder: a = Dispatchers.Default).
package Mb;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class H_2 {
    public static final CoroutineDispatcher a = Dispatchers.getDefault();

    private H_2() {
    }
}
