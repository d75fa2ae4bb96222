package router;

import android.app.*;
import android.widget.*;

import com.blankj.utilcode.util.ActivityUtils;
import com.ralrenia.cache.*;
import com.ralrenia.cache.base.*;

import observer.*;

/** Opens the form of /user/bindPhone or /user/updatePassword over the current screen. */
public final class RouteUtils {
    public static void navigate(String path) {
        navigate(path, null, null);
    }

    // key and value are the route's argument, which these forms do not need.
    public static void navigate(String path, String key, String value) {
        BaseActivity activity = (BaseActivity) ActivityUtils.getTopActivity();
        boolean bindPhone = path.equals("/user/bindPhone");
        EditText field = new EditText(activity);
        new AlertDialog.Builder(activity).setTitle(bindPhone ? "绑定手机" : "修改密码").setView(field).setPositiveButton("提交", (dialog, which) ->
                activity.request(bindPhone ? "/api/user/bind_phone" : "/api/user/update_password", bindPhone ? "mobile" : "password", field.getText(), Object.class, new BaseObserver<Object>(activity, true) {
                    @Override
                    public void onHandleSuccess(Object o) {
                        if (bindPhone) {
                            PlayerApplication.instance.getUserInfo().setMobile(field.getText().toString());
                            PlayerApplication.instance.update(PlayerApplication.instance.getUserInfo());
                        }
                    }
                })).show();
    }
}
