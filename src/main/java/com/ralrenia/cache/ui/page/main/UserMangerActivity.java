/*
 * User screen: shows the stored user, handles renaming, avatar upload and logout, and repaints
 * whenever an UpdateUserLocalDataEvent arrives. onUserChanged always reads the user from
 * PlayerApplication, so code that updates the stored user and then calls it or posts the event
 * keeps this screen current. logOutLocal clears every place that holds login state.
 */
package com.ralrenia.cache.ui.page.main;

import android.app.*;
import android.os.*;
import android.util.Base64;
import android.view.*;
import android.widget.*;

import com.bumptech.glide.*;
import com.ralrenia.cache.*;
import com.ralrenia.cache.R;
import com.ralrenia.cache.base.*;
import com.ralrenia.cache.bean.*;
import com.ralrenia.cache.ui.page.ai.*;
import com.ralrenia.cache.utils.*;

import org.greenrobot.eventbus.*;

import java.io.*;
import java.nio.file.*;

import common.*;
import observer.*;
import store.*;

public final class UserMangerActivity extends BaseActivity {
    public UserInfo userInfo;
    public Dialog dialog;
    public int clickCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_manager);
        TextView nickName = findViewById(R.id.view_nickname);
        // A tap on this row reveals the name field.
        findViewById(R.id.tv_modify_nick_name).setOnClickListener(v -> nickName.setVisibility(View.VISIBLE));
        nickName.setOnEditorActionListener((v, actionId, event) -> {
            // The typed text is sent as the new name and also given to the callback as a String;
            // returning true consumes the action.
            request("/api/user/nick_name", "nick_name", v.getText(), Object.class, new NickNameUpdateCallback(this, v.getText().toString()));
            return true;
        });
        // Each listener class serves two rows, and the second argument is the only thing that
        // differs between them.
        findViewById(R.id.tv_bind_phone).setOnClickListener(new UserManagerBindClickListener(this, 0));
        findViewById(R.id.tv_modify_id).setOnClickListener(new UserManagerBindClickListener(this, 1));
        findViewById(R.id.tv_clear_cache).setOnClickListener(new UserManagerItemClickListener(this, 0));
        findViewById(R.id.tv_update_password).setOnClickListener(new UserManagerItemClickListener(this, 1));
        findViewById(R.id.tv_vip).setOnClickListener(new UserManagerVipClickListener(this, 0));
        findViewById(R.id.tv_version).setOnClickListener(new UserManagerVipClickListener(this, 1));
        EventBus.getDefault().register(this);
        // The event argument is never read, so a call with null paints the starting state.
        onUserChanged(null);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe
    public void onUserChanged(UpdateUserLocalDataEvent event) {
        UserInfo user = userInfo = PlayerApplication.instance.getUserInfo();
        // Either flag at 1 makes a VIP: is_vip 0 with is_super_vip 1 still counts.
        boolean vip = user != null && (user.getIs_vip() == 1 || user.getIs_super_vip() == 1);
        ((TextView) findViewById(R.id.tv_modify_nick_name)).setText(user == null ? "未登录" : user.getNick_name());
        ((TextView) findViewById(R.id.tv_modify_id)).setText(user == null ? "" : "" + user.getUserId());
        // With no user, Glide gets a null model and loads no image.
        Glide.with(this).load(user == null ? null : user.getAvatar()).into((ImageView) findViewById(R.id.iv_avatar));
        // Built only for VIPs and null for everyone else.
        dialog = vip ? new AlertDialog.Builder(this).setMessage("您是VIP会员").create() : null;
    }

    public void uploadAvatar(File file) {
        try {
            // The whole file is read into memory and Base64-encoded without line breaks, so it
            // fits in one form field.
            request("/api/user/avatar", "avatar", Base64.encodeToString(Files.readAllBytes(file.toPath()), Base64.NO_WRAP), UserInfo.class, new BaseObserver<UserInfo>(this, true) {
                @Override
                public void onHandleSuccess(UserInfo user) {
                    PlayerApplication.instance.update(user);
                    onUserChanged(null);
                }
            });
        } catch (IOException e) {
            // A failed read sends nothing and shows the exception message.
            ToastUtil.show(this, e.getMessage());
        }
    }

    /**
     * Clears the in-memory auth first so later requests carry no token, then clears the saved
     * copies so the next start restores no login either.
     */
    public void logOutLocal() {
        AuthHolder.auth = null;
        // Storing null removes the saved auth entry.
        PreferenceStore.Companion.put(null, AuthHolder.getAuthKey());
        PlayerApplication.instance.update(null);
        LocalStore.save("");
        AIPresenter.cachedUserData = null;
        AIPresenter.cachedUserState = null;
        onUserChanged(null);
    }
}
