package com.ralrenia.cache;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.*;
import android.os.*;
import android.view.*;
import android.widget.*;

import androidx.viewpager.widget.*;

import com.chad.library.adapter.base.*;
import com.google.gson.*;
import com.luck.picture.lib.entity.*;
import com.ralrenia.cache.ui.page.main.*;

import org.junit.*;
import org.junit.runner.*;
import org.robolectric.*;
import org.robolectric.shadows.*;

import java.io.File;
import java.nio.file.*;
import java.time.*;
import java.util.*;
import java.util.function.*;

import okhttp3.*;
import sign.*;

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

    static Intent started() {
        return shadowOf(PlayerApplication.instance).getNextStartedActivity();
    }

    /** Logs in here, by its code, an account that another device made. */
    static Activity login() throws Exception {
        String time = SignUtils.getTimestamp();
        RequestBody form = new FormBody.Builder().add("device_id", "other").add("time", time).add("sign", SignUtils.sign(time)).build();
        String answer = new OkHttpClient().newCall(new okhttp3.Request.Builder().url("http://localhost:8090/api/app/init_userinfo").post(form).build()).execute().body().string();
        return scan(JsonParser.parseString(answer).getAsJsonObject().getAsJsonObject("data").get("token").getAsString());
    }

    static Activity scan(String code) throws InterruptedException {
        System.setProperty("scanner.text", code);
        Activity scan = start(ScanActivity.class, null);
        await(() -> scan.isFinishing() || ShadowToast.getLatestToast() != null);
        return scan;
    }

    @Test
    public void productListNeedsLoginForPage0() throws Exception {
        ProductListActivity list = start(ProductListActivity.class, null);
        await(() -> list.pages[1].adapter.getData().size() == 3 && list.nationAdapter.nationList.get(0).isCheck());
        ((ViewPager) list.findViewById(R.id.vp_product)).setCurrentItem(0);
        assertTrue(shadowOf(list).getNextStartedActivity().getComponent().getClassName().endsWith("LoginKmActivity"));
    }

    @Test
    public void scanLoginKeepsTheLoginAcrossRestarts() throws Exception {
        assertFalse(scan("wrong").isFinishing());
        assertEquals("二维码无效", ShadowToast.getTextOfLatestToast());
        assertEquals(Activity.RESULT_OK, shadowOf(login()).getResultCode());
        // A restart restores the saved login.
        common.AuthHolder.auth = null;
        PlayerApplication.instance.onCreate();
        assertFalse(PlayerApplication.instance.isNotLogin());
    }

    @Test
    public void searchRecordsHistoryAndHotTags() throws Exception {
        login();
        FunctionActivity search = start(FunctionActivity.class, null);
        await(() -> search.historyEntity != null);
        assertEquals(View.GONE, search.findViewById(R.id.rl_his_search).getVisibility() & search.findViewById(R.id.tfl_history).getVisibility());
        for (String keyword : new String[]{"山", "海"}) {
            ((TextView) search.findViewById(R.id.et_search)).setText(keyword);
            search.findViewById(R.id.btn_search).performClick();
            await(() -> search.historyEntity.getList().size() > 0 && keyword.equals(search.historyEntity.getList().get(0).getKeywords()));
        }
        await(() -> search.hotEntity.getList().size() > 1);
        BaseQuickAdapter history = (BaseQuickAdapter) ((androidx.recyclerview.widget.RecyclerView) search.findViewById(R.id.tfl_history)).getAdapter();
        history.getOnItemClickListener().onItemClick(history, null, 1);
        assertEquals("山", text(search, R.id.et_search));
        await(() -> "山".equals(search.historyEntity.getList().get(0).getKeywords()));
    }

    @Test
    public void detailShowsProductAndSubscribesTwice() throws Exception {
        login();
        ProductDetailActivity detail = start(ProductDetailActivity.class, new Intent().putExtra("id", 1));
        await(() -> "1/3".equals(text(detail, R.id.tvPicIndex)));
        assertEquals("山海全部12未订阅", text(detail, R.id.tv_name) + text(detail, R.id.tv_more) + text(detail, R.id.tv_subscribe));
        ((ViewFlipper) detail.findViewById(R.id.iv_top)).setDisplayedChild(1);
        assertEquals("2/3", text(detail, R.id.tvPicIndex));
        detail.findViewById(R.id.tv_more).performClick();
        Activity subscribe = start(ProductDetailListActivity.class, shadowOf(detail).getNextStartedActivity());
        for (String count : new String[]{"1人", "0人"}) {
            ((ViewGroup) subscribe.findViewById(android.R.id.content)).getChildAt(0).performClick();
            await(() -> text(detail, R.id.tv_subscribe).equals(count.equals("1人") ? "已订阅" : "未订阅"));
            Activity again = start(ProductDetailActivity.class, new Intent().putExtra("id", 1));
            await(() -> count.equals(text(again, R.id.tv_subscriber)));
        }
    }

    @Test
    public void userScreenRows() throws Exception {
        login();
        UserMangerActivity user = start(UserMangerActivity.class, null);
        TextView nickName = user.findViewById(R.id.view_nickname);
        nickName.onEditorAction(0);
        await(() -> shadowOf(PlayerApplication.instance).peekNextStartedActivity() != null);
        assertEquals("昵称需为1到16个字", started().getStringExtra("hint"));
        nickName.setText("新名字");
        nickName.onEditorAction(0);
        await(() -> "新名字".equals(text(user, R.id.tv_modify_nick_name)));
        // The upload's answer is the server's user, so its name shows the rename reached the server.
        LocalMedia media = new LocalMedia();
        media.setCutPath(Files.write(new File(user.getCacheDir(), "cut.png").toPath(), new byte[]{1}).toString());
        new UserAvatarCropCallback(user).onResult(new ArrayList<>(Collections.singletonList(media)));
        await(() -> !PlayerApplication.instance.getUserInfo().getAvatar().isEmpty());
        assertEquals("新名字", PlayerApplication.instance.getUserInfo().getNick_name());
        user.findViewById(R.id.tv_modify_id).performClick();
        assertEquals(text(user, R.id.tv_modify_id), user.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText());
        user.findViewById(R.id.tv_update_password).performClick();
        assertEquals("/user/updatePassword", started().getStringExtra("path"));
        user.findViewById(R.id.tv_bind_phone).performClick();
        Activity bind = start(com.ralrenia.cache.ui.page.user.FormActivity.class, started());
        ((TextView) bind.findViewById(R.id.et_value)).setText("13800000000");
        bind.findViewById(R.id.btn_submit).performClick();
        await(() -> "13800000000".equals(PlayerApplication.instance.getUserInfo().getMobile()));
        for (int i = 0; i < 20; i++) {
            user.findViewById(R.id.tv_version).performClick();
        }
        await(() -> PlayerApplication.instance.isNotLogin() && "未登录".equals(text(user, R.id.tv_modify_nick_name)));
    }
}
