/*
 * Two-method callback interface; ContinuationApi extends it, and CancellableContinuationImpl meets
 * it by forwarding to its state.
 */
package continuation;

public interface ResumeSink {
    Object chooseSegmentForMapping(Object obj, kotlin.coroutines.Continuation continuation);

    Object resumeWith(Object obj);
}
