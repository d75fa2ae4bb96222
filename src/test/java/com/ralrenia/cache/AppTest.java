package com.ralrenia.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.entity.LocalMedia;
import com.ralrenia.cache.apphttp.AppFirstClient;
import com.ralrenia.cache.bean.UserInfo;
import com.ralrenia.cache.ui.page.dialogAct.HintDialog1BtnActivity;
import com.ralrenia.cache.ui.page.login.LoginKmActivity;
import com.ralrenia.cache.ui.page.main.*;
import com.ralrenia.cache.ui.page.user.FormActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.function.BooleanSupplier;

import common.AuthHolder;
import http.HttpClient;
import observer.BaseObserver;
import params.ParamMap;
import sign.SignUtils;

/** The app's jobs against the server stand-in, which must be running (see README). */
@RunWith(RobolectricTestRunner.class)
public class AppTest {
    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        assertTrue(done.getAsBoolean());
    }

    static <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** A new account from the server, logged in here by scanning its code. */
    static ScanActivity login() throws InterruptedException {
        UserInfo[] user = new UserInfo[1];
        String time = SignUtils.getTimestamp();
        ParamMap<Object, Object> params = new ParamMap<>();
        params.put("device_id", "other-device");
        params.put("time", time);
        params.put("sign", SignUtils.sign(time));
        HttpClient.DefaultImpls.request(AppFirstClient.INSTANCE, PlayerApplication.instance, "/api/app/init_userinfo", params, UserInfo.class,
                new BaseObserver<UserInfo>(PlayerApplication.instance, false) {
                    @Override
                    public void onHandleSuccess(UserInfo userInfo) {
                        user[0] = userInfo;
                    }
                });
        await(() -> user[0] != null);
        return scan(user[0].getToken());
    }

    static ScanActivity scan(String code) throws InterruptedException {
        System.setProperty("scanner.text", code);
        ScanActivity scan = start(ScanActivity.class, null);
        await(() -> scan.isFinishing() || ShadowToast.getLatestToast() != null);
        return scan;
    }

    @Test
    public void startListsProductsAndNations() throws Exception {
        ProductListActivity list = start(ProductListActivity.class, null);
        await(() -> list.pages[1].adapter.getData().size() == 3 && list.nationAdapter.getItemCount() == 3);
        assertTrue(list.nationAdapter.nationList.get(0).isCheck());
        // Page 0 needs a login.
        ((ViewPager) list.findViewById(R.id.vp_product)).setCurrentItem(0);
        assertEquals(LoginKmActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void scanLoginKeepsTheUserAcrossRestarts() throws Exception {
        assertFalse(scan("wrong").isFinishing());
        assertEquals("二维码无效", ShadowToast.getTextOfLatestToast());
        ScanActivity scan = login();
        assertEquals(Activity.RESULT_OK, shadowOf(scan).getResultCode());
        String nickName = PlayerApplication.instance.getUserInfo().getNick_name();
        AuthHolder.auth = null;
        PlayerApplication.instance.onCreate();
        assertTrue(!PlayerApplication.instance.isNotLogin() && nickName.equals(PlayerApplication.instance.getUserInfo().getNick_name()));
    }

    @Test
    public void searchRecordsHistoryAndHotTags() throws Exception {
        login();
        FunctionActivity search = start(FunctionActivity.class, null);
        await(() -> search.historyEntity != null);
        assertEquals(View.GONE, search.findViewById(R.id.rl_his_search).getVisibility() | search.findViewById(R.id.tfl_history).getVisibility());
        for (String keyword : new String[]{"山", "海", "山海"}) {
            ((TextView) search.findViewById(R.id.et_search)).setText(keyword);
            search.findViewById(R.id.btn_search).performClick();
            await(() -> search.historyEntity.getList().size() > 0 && keyword.equals(search.historyEntity.getList().get(0).getKeywords()));
        }
        await(() -> search.hotEntity.getList().size() >= 3);
        BaseQuickAdapter history = (BaseQuickAdapter) ((RecyclerView) search.findViewById(R.id.tfl_history)).getAdapter();
        assertEquals(3, history.getItemCount());
        history.getOnItemClickListener().onItemClick(history, null, 2);
        assertEquals("山", text(search, R.id.et_search));
        await(() -> "山".equals(search.historyEntity.getList().get(0).getKeywords()));
    }

    @Test
    public void detailShowsProductAndPictureCounter() throws Exception {
        ProductDetailActivity detail = start(ProductDetailActivity.class, new Intent().putExtra("id", 1));
        await(() -> "1/3".equals(text(detail, R.id.tvPicIndex)));
        assertEquals("山海 全部12 0人", text(detail, R.id.tv_name) + " " + text(detail, R.id.tv_more) + " " + text(detail, R.id.tv_subscriber));
        ((ViewPager) detail.findViewById(R.id.iv_top)).setCurrentItem(1);
        assertEquals("2/3", text(detail, R.id.tvPicIndex));
    }

    @Test
    public void subscribingTwiceFlipsStateAndCountBack() throws Exception {
        login();
        ProductDetailActivity detail = start(ProductDetailActivity.class, new Intent().putExtra("id", 2));
        await(() -> "未订阅".equals(text(detail, R.id.tv_subscribe)));
        detail.findViewById(R.id.tv_more).performClick();
        ProductDetailListActivity subscribe = start(ProductDetailListActivity.class, shadowOf(detail).getNextStartedActivity());
        for (String state : new String[]{"已订阅", "未订阅"}) {
            ((ViewGroup) subscribe.findViewById(android.R.id.content)).getChildAt(0).performClick();
            await(() -> state.equals(text(detail, R.id.tv_subscribe)));
            ProductDetailActivity again = start(ProductDetailActivity.class, new Intent().putExtra("id", 2));
            await(() -> (state.equals("已订阅") ? "1人" : "0人").equals(text(again, R.id.tv_subscriber)));
        }
    }

    @Test
    public void userScreenRows() throws Exception {
        login();
        UserMangerActivity user = start(UserMangerActivity.class, null);
        TextView nickName = user.findViewById(R.id.view_nickname);
        nickName.onEditorAction(0);
        await(() -> shadowOf(PlayerApplication.instance).peekNextStartedActivity() != null);
        assertEquals("昵称不能为空", shadowOf(PlayerApplication.instance).getNextStartedActivity().getStringExtra("hint"));
        nickName.setText("新名字");
        nickName.onEditorAction(0);
        await(() -> "新名字".equals(text(user, R.id.tv_modify_nick_name)));
        // The avatar answer is the server's user, so it shows the name reached the server too.
        File picture = new File(user.getCacheDir(), "cut.png");
        Files.write(picture.toPath(), new byte[]{1, 2, 3});
        LocalMedia media = new LocalMedia();
        media.setCutPath(picture.getPath());
        new UserAvatarCropCallback(user).onResult(new ArrayList<>(Collections.singletonList(media)));
        await(() -> !PlayerApplication.instance.getUserInfo().getAvatar().isEmpty());
        assertEquals("新名字", PlayerApplication.instance.getUserInfo().getNick_name());
        user.findViewById(R.id.tv_modify_id).performClick();
        ClipboardManager clipboard = (ClipboardManager) user.getSystemService(ClipboardManager.class);
        assertEquals(text(user, R.id.tv_modify_id), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        user.findViewById(R.id.tv_update_password).performClick();
        assertEquals("/user/updatePassword", shadowOf(PlayerApplication.instance).getNextStartedActivity().getStringExtra("path"));
        user.findViewById(R.id.tv_bind_phone).performClick();
        FormActivity bind = start(FormActivity.class, shadowOf(PlayerApplication.instance).getNextStartedActivity());
        ((TextView) bind.findViewById(R.id.et_value)).setText("13800000000");
        bind.findViewById(R.id.btn_submit).performClick();
        await(() -> "13800000000".equals(PlayerApplication.instance.getUserInfo().getMobile()));
        for (int i = 0; i < 20; i++) {
            user.findViewById(R.id.tv_version).performClick();
        }
        await(() -> PlayerApplication.instance.isNotLogin() && "未登录".equals(text(user, R.id.tv_modify_nick_name)));
    }
}
