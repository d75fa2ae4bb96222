package com.ralrenia.cache.ui.page.main;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.util.Base64;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.ralrenia.cache.PlayerApplication;
import com.ralrenia.cache.R;
import com.ralrenia.cache.apphttp.AppFirstClient;
import com.ralrenia.cache.base.BaseActivity;
import com.ralrenia.cache.bean.UpdateUserLocalDataEvent;
import com.ralrenia.cache.bean.UserInfo;
import com.ralrenia.cache.ui.page.ai.AIPresenter;
import com.ralrenia.cache.utils.PreferenceStore;
import com.ralrenia.cache.utils.ToastUtil;

import org.greenrobot.eventbus.Subscribe;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import common.AuthHolder;
import events.EventDispatcher;
import http.HttpClient;
import imageload.PictureEngine;
import observer.BaseObserver;
import params.ParamMap;
import store.LocalStore;

public final class UserMangerActivity extends BaseActivity {
    public UserInfo userInfo;
    public Dialog dialog;
    public int clickCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_manager);
        EditText nickName = findViewById(R.id.view_nickname);
        findViewById(R.id.tv_modify_nick_name).setOnClickListener(v -> nickName.setVisibility(0));
        nickName.setOnEditorActionListener((v, actionId, event) -> {
            ParamMap<Object, Object> params = new ParamMap<>();
            params.put("nick_name", v.getText().toString());
            HttpClient.DefaultImpls.request(AppFirstClient.INSTANCE, this, "/api/user/update_nickname", params, new NickNameUpdateCallback(this, v.getText().toString()));
            return true;
        });
        PictureEngine engine = new PictureEngine();
        findViewById(R.id.tv_album).setOnClickListener(v -> PictureSelector.create(this).openGallery(SelectMimeType.ofImage())
                .setImageEngine(engine).setCropEngine(engine).setSelectionMode(SelectModeConfig.SINGLE).forResult(new UserAvatarCropCallback(this)));
        findViewById(R.id.tv_camera).setOnClickListener(v -> PictureSelector.create(this).openCamera(SelectMimeType.ofImage())
                .setCropEngine(engine).forResult(new UserPhotoCropCallback(this)));
        findViewById(R.id.tv_bind_phone).setOnClickListener(new UserManagerBindClickListener(this, 0));
        findViewById(R.id.tv_modify_id).setOnClickListener(new UserManagerBindClickListener(this, 1));
        findViewById(R.id.tv_clear_cache).setOnClickListener(new UserManagerItemClickListener(this, 0));
        findViewById(R.id.tv_update_password).setOnClickListener(new UserManagerItemClickListener(this, 1));
        findViewById(R.id.tv_vip).setOnClickListener(new UserManagerVipClickListener(this, 0));
        findViewById(R.id.tv_version).setOnClickListener(new UserManagerVipClickListener(this, 1));
        EventDispatcher.getDefault().register(this);
        onUserChanged(null);
    }

    @Override
    protected void onDestroy() {
        EventDispatcher.getDefault().unregister(this);
        super.onDestroy();
    }

    /** Shows the application's user, or the logged-out state when there is none. */
    @Subscribe
    public void onUserChanged(UpdateUserLocalDataEvent event) {
        UserInfo user = userInfo = PlayerApplication.instance.getUserInfo();
        boolean vip = user != null && (user.getIs_vip() == 1 || user.getIs_super_vip() == 1);
        ((TextView) _$_findCachedViewById(R.id.tv_modify_nick_name)).setText(user == null ? "未登录" : user.getNick_name());
        ((TextView) _$_findCachedViewById(R.id.tv_modify_id)).setText(user == null ? "" : String.valueOf(user.getUserId()));
        ((TextView) _$_findCachedViewById(R.id.tv_vip)).setText(vip ? "VIP会员" : "普通用户");
        Glide.with(this).load(user == null ? null : user.getAvatar()).into((ImageView) _$_findCachedViewById(R.id.iv_avatar));
        dialog = vip ? new AlertDialog.Builder(this).setTitle("VIP").setMessage("您是尊贵的VIP会员").create() : null;
    }

    public void uploadAvatar(File file) {
        ParamMap<Object, Object> params = new ParamMap<>();
        try {
            params.put("avatar", Base64.encodeToString(Files.readAllBytes(file.toPath()), Base64.NO_WRAP));
        } catch (IOException e) {
            ToastUtil.show(this, e.getMessage());
            return;
        }
        HttpClient.DefaultImpls.request(AppFirstClient.INSTANCE, this, "/api/user/avatar", params, UserInfo.class, new BaseObserver<UserInfo>(this, true) {
            @Override
            public void onHandleSuccess(UserInfo user) {
                PlayerApplication.instance.setUserInfo(user);
                PlayerApplication.instance.getUserInfoHolder().update(user);
                onUserChanged(null);
            }
        });
    }

    /** Forgets this device's login: auth, saved user and caches. */
    public void logOutLocal() {
        AuthHolder.auth = null;
        PreferenceStore.Companion.put(null, AuthHolder.getAuthKey());
        PlayerApplication.instance.setUserInfo(null);
        PlayerApplication.instance.getUserInfoHolder().update(null);
        LocalStore.save("");
        AIPresenter.cachedUserData = null;
        AIPresenter.cachedUserState = null;
        onUserChanged(null);
    }
}
