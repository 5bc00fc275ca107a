/*
 * Interface that joins a coroutine scope with the two ResumeSink methods.
 */
package continuation;

import kotlinx.coroutines.CoroutineScope;

public interface ContinuationApi extends CoroutineScope, ResumeSink {
}
