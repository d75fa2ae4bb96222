package com.ralrenia.cache;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.*;
import android.os.*;
import android.view.*;
import android.widget.*;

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

/** Needs the server stand-in running (see README). */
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

    /** Logs in here, by its code, an account that another device made. */
    static Activity login(String code) throws Exception {
        if (code == null) {
            String time = SignUtils.getTimestamp();
            RequestBody form = new FormBody.Builder().add("device_id", "other").add("time", time).add("sign", SignUtils.sign(time)).build();
            String answer = new OkHttpClient().newCall(new okhttp3.Request.Builder().url("http://localhost:8090/api/app/init_userinfo").post(form).build()).execute().body().string();
            code = JsonParser.parseString(answer).getAsJsonObject().getAsJsonObject("data").get("token").getAsString();
        }
        System.setProperty("scanner.text", code);
        Activity scan = start(ScanActivity.class, null);
        await(() -> scan.isFinishing() || ShadowToast.getLatestToast() != null);
        return scan;
    }

    @Test
    public void productListNeedsLoginForPage0() throws Exception {
        ProductListActivity list = start(ProductListActivity.class, null);
        await(() -> list.pages[1].adapter.getData().size() == 3 && list.nationAdapter.nationList.get(0).isCheck());
        ((androidx.viewpager.widget.ViewPager) list.findViewById(R.id.vp_product)).setCurrentItem(0);
        assertTrue(shadowOf(list).getNextStartedActivity().getComponent().getClassName().endsWith("LoginKmActivity"));
    }

    @Test
    public void scanLoginKeepsTheLoginAcrossRestarts() throws Exception {
        assertFalse(login("wrong").isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(login(null)).getResultCode());
        common.AuthHolder.auth = null;
        PlayerApplication.instance.onCreate();
        assertFalse(PlayerApplication.instance.isNotLogin());
    }

    @Test
    public void searchRecordsHistoryAndHotTags() throws Exception {
        login(null);
        FunctionActivity search = start(FunctionActivity.class, null);
        await(() -> search.historyEntity != null);
        assertEquals(View.GONE, search.findViewById(R.id.tfl_history).getVisibility());
        for (String keyword : new String[]{"山", "海"}) {
            ((TextView) search.findViewById(R.id.et_search)).setText(keyword);
            search.findViewById(R.id.btn_search).performClick();
            await(() -> search.historyEntity.getList().size() > 0 && keyword.equals(search.historyEntity.getList().get(0).getKeywords()));
        }
        BaseQuickAdapter history = (BaseQuickAdapter) ((androidx.recyclerview.widget.RecyclerView) search.findViewById(R.id.tfl_history)).getAdapter();
        history.getOnItemClickListener().onItemClick(history, null, 1);
        await(() -> "山".equals(search.historyEntity.getList().get(0).getKeywords()) && search.hotEntity.getList().size() > 1);
    }

    @Test
    public void detailShowsProductAndSubscribesTwice() throws Exception {
        login(null);
        ProductDetailActivity detail = start(ProductDetailActivity.class, new Intent().putExtra("id", 1));
        await(() -> "1/3".equals(text(detail, R.id.tvPicIndex)));
        ((ViewFlipper) detail.findViewById(R.id.iv_top)).setDisplayedChild(1);
        assertEquals("山海全部122/3", text(detail, R.id.tv_name) + text(detail, R.id.tv_more) + text(detail, R.id.tvPicIndex));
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
        login(null);
        UserMangerActivity user = start(UserMangerActivity.class, null);
        TextView nickName = user.findViewById(R.id.view_nickname);
        nickName.onEditorAction(0);
        await(() -> shadowOf(PlayerApplication.instance).peekNextStartedActivity() != null);
        assertNotNull(shadowOf(PlayerApplication.instance).getNextStartedActivity().getStringExtra("hint"));
        nickName.setText("新名字");
        nickName.onEditorAction(0);
        // The upload answers with the server's user, so the name shows the rename reached the server.
        LocalMedia media = new LocalMedia();
        media.setCutPath(Files.write(new File(user.getCacheDir(), "cut.png").toPath(), new byte[]{1}).toString());
        new UserAvatarCropCallback(user).onResult(new ArrayList<>(Collections.singletonList(media)));
        await(() -> "新名字".equals(PlayerApplication.instance.getUserInfo().getNick_name()) && !PlayerApplication.instance.getUserInfo().getAvatar().isEmpty());
        user.findViewById(R.id.tv_modify_id).performClick();
        assertEquals(text(user, R.id.tv_modify_id), user.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText());
        user.findViewById(R.id.tv_bind_phone).performClick();
        AlertDialog bind = ShadowAlertDialog.getLatestAlertDialog();
        ((TextView) ((ViewGroup) bind.findViewById(android.R.id.custom)).getChildAt(0)).setText("13800000000");
        bind.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        await(() -> "13800000000".equals(PlayerApplication.instance.getUserInfo().getMobile()));
        for (int i = 0; i < 20; i++) {
            user.findViewById(R.id.tv_version).performClick();
        }
        await(() -> PlayerApplication.instance.isNotLogin() && "未登录".equals(text(user, R.id.tv_modify_nick_name)));
    }
}
