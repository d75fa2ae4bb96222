package router;

import android.app.*;
import android.widget.*;

import com.blankj.utilcode.util.ActivityUtils;
import com.ralrenia.cache.*;
import com.ralrenia.cache.base.*;
import com.ralrenia.cache.bean.*;

import observer.*;

/** Opens the form of /user/bindPhone or /user/updatePassword over the current screen. */
public final class RouteUtils {
    public static void navigate(String path) {
        navigate(path, null, null);
    }

    // key and value are the route's argument, which these forms do not need.
    public static void navigate(String path, String key, String value) {
        BaseActivity activity = (BaseActivity) ActivityUtils.getTopActivity();
        String field = path.equals("/user/bindPhone") ? "mobile" : "password";
        EditText input = new EditText(activity);
        new AlertDialog.Builder(activity).setTitle(field.equals("mobile") ? "绑定手机" : "修改密码").setView(input).setPositiveButton("提交", (dialog, which) ->
                activity.request("/api/user/" + field, field, input.getText(), UserInfo.class, new BaseObserver<UserInfo>(activity, true) {
                    @Override
                    public void onHandleSuccess(UserInfo user) {
                        PlayerApplication.instance.update(user);
                    }
                })).show();
    }
}
