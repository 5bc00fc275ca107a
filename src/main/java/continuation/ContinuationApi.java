package continuation;

import Mb.y_2;

/**
 * Joins y_2 and ResumeSink into one type, implemented by CancellableContinuationImpl.
 */
public interface ContinuationApi extends y_2, ResumeSink {
}
