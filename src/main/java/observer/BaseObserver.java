package observer;

import android.app.*;
import android.content.*;

import com.ralrenia.cache.utils.*;

/** showLoading shows a progress dialog while the request runs. */
public abstract class BaseObserver<T> {
    public final Context context;
    public final boolean showLoading;
    private ProgressDialog loading;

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

    public void onStart() {
        if (showLoading) {
            loading = ProgressDialog.show(context, null, "加载中…");
        }
    }

    public void onFinish() {
        if (loading != null) {
            loading.dismiss();
        }
    }
}
