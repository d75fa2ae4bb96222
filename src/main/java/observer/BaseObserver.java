/*
 * Base for request callbacks: subclasses supply the success step, while server errors and network
 * failures both end in onHandleError, which shows a toast. Overriding onHandleError therefore
 * changes both paths.
 */
package observer;

import android.content.*;

import com.ralrenia.cache.utils.*;

/** showLoading asks for a progress indicator, which this app does not show. */
public abstract class BaseObserver<T> {
    public final Context context;
    public final boolean showLoading;

    public BaseObserver(Context context, boolean showLoading) {
        this.context = context;
        this.showLoading = showLoading;
    }

    public abstract void onHandleSuccess(T t);

    public void onHandleError(String msg) {
        ToastUtil.show(context, msg);
    }

    public void onError(Throwable th) {
        onHandleError(th.getMessage());
    }
}
