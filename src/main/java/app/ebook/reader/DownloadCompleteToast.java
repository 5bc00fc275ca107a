/*
 * Coroutine body that checks whether the captured loading state is DataLoadingState.Loaded and, if
 * so, calls the completion callback and shows a short toast with the ebooks_download_completed
 * string. create copies the three captured values into a new instance tied to the given
 * continuation. invoke builds that copy and runs its invokeSuspend directly with Unit, returning
 * Unit.
 */
package app.ebook.reader;

import android.content.Context;
import android.widget.Toast;

import li.yapp.sdk.R;
import li.yapp.sdk.core.presentation.util.DataLoadingState;

public final class DownloadCompleteToast extends na.i_2 implements ua.n_2<Object, Object, Object> {
    public final DataLoadingState loadingState;
    public final ua.a_2 onCompleted;
    public final Context context;

    public DownloadCompleteToast(DataLoadingState loadingState, ua.a_2 onCompleted, Context context, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.loadingState = loadingState;
        this.onCompleted = onCompleted;
        this.context = context;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new DownloadCompleteToast(this.loadingState, this.onCompleted, this.context, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        DownloadCompleteToast toast = (DownloadCompleteToast) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = ha.m_2.a;
        toast.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = ma.a_2.COROUTINE_SUSPENDED;
        t6.A4_2.b(result);
        // Any state other than Loaded, including null, does nothing. The callback runs before the
        // toast is shown.
        if (this.loadingState instanceof DataLoadingState.Loaded) {
            this.onCompleted.invoke();
            Toast.makeText(this.context, R.string.ebooks_download_completed, Toast.LENGTH_SHORT).show();
        }
        return ha.m_2.a;
    }
}
