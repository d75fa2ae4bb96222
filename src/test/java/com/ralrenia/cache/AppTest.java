/*
 * Robolectric tests that drive the real screens against the server and poll until the asynchronous
 * answers arrive. await runs the main looper so that callbacks HttpClient posts there actually
 * execute, and login() creates a logged-in state for the tests that need one.
 */
package com.ralrenia.cache;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.*;
import android.os.*;
import android.view.*;
import android.widget.*;

import com.google.gson.*;
import com.ralrenia.cache.ui.page.login.*;
import com.ralrenia.cache.ui.page.main.*;

import org.junit.*;
import org.junit.runner.*;
import org.robolectric.*;
import org.robolectric.shadows.*;

import java.time.*;
import java.util.function.*;

import okhttp3.*;
import sign.*;

/** Needs the server stand-in running (see README). */
@RunWith(RobolectricTestRunner.class)
public class AppTest {
    static void await(BooleanSupplier done) throws InterruptedException {
        // Up to 200 rounds of 20 ms, about four seconds of sleep, idling the main looper each
        // round so posted callbacks run; the final assert fails the test if the condition never
        // held.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        assertTrue(done.getAsBoolean());
    }

    static <T extends Activity> T start(Class<T> type, Intent intent) {
        // setup() takes the activity through create, start and resume, so the loads in onResume
        // run as well.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Clicks the first child of the content view, which is the button on the button-only screens.
     */
    static void click(Activity activity) {
        ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0).performClick();
    }

    // Scans the code, or else that of a new account made on another device.
    static Activity login(String code) throws Exception {
        if (code == null) {
            // A new account needs a signed form: the time in seconds, its signature and a fixed
            // device id.
            String time = SignUtils.getTimestamp();
            RequestBody form = new FormBody.Builder().add("device_id", "other").add("time", time).add("sign", SignUtils.sign(time)).build();
            String answer = new OkHttpClient().newCall(new okhttp3.Request.Builder().url("http://localhost:8090/api/app/init_userinfo").post(form).build()).execute().body().string();
            // The new account's token serves as the scan code.
            code = JsonParser.parseString(answer).getAsJsonObject().getAsJsonObject("data").get("token").getAsString();
        }
        System.setProperty("scanner.text", code);
        Activity scan = start(ScanActivity.class, null);
        // Stops waiting when the scan screen finishes on success or when a toast reports an error.
        await(() -> scan.isFinishing() || ShadowToast.getLatestToast() != null);
        return scan;
    }

    @Test
    public void productListAsksLoginForPage0() throws Exception {
        ProductListActivity list = start(ProductListActivity.class, null);
        // Waits for the three products and the checked first nation, so the page switch happens on
        // a loaded screen.
        await(() -> list.pages[1].adapter.getData().size() == 3 && list.nationAdapter.nationList.get(0).isCheck());
        ((androidx.viewpager.widget.ViewPager) list.findViewById(R.id.vp_product)).setCurrentItem(0);
        assertTrue(shadowOf(list).getNextStartedActivity().getComponent().getClassName().endsWith("LoginKmActivity"));
    }

    @Test
    public void scanLoginTakesOnlyKnownCodes() throws Exception {
        // An unknown code has to leave the scan screen open; a new account's code has to finish it
        // with RESULT_OK.
        assertFalse(login("wrong").isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(login(null)).getResultCode());
    }

    @Test
    public void loginScreenEndsWithItsScan() {
        LoginKmActivity login = start(LoginKmActivity.class, null);
        click(login);
        // Returns an OK result as if the scan had succeeded; the login screen then has to finish.
        shadowOf(login).receiveResult(new Intent(login, ScanActivity.class), Activity.RESULT_OK, null);
        assertTrue(login.isFinishing());
    }

    @Test
    public void searchRecordsHistoryAndHotTags() throws Exception {
        login(null);
        FunctionActivity search = start(FunctionActivity.class, null);
        await(() -> search.historyEntity != null);
        // A new account has no history, so that list has to start hidden.
        assertEquals(View.GONE, search.findViewById(R.id.tfl_history).getVisibility());
        ((TextView) search.findViewById(R.id.et_search)).setText("山");
        search.findViewById(R.id.btn_search).performClick();
        // After one search, the history holds that keyword and the hot tags are filled.
        await(() -> search.historyEntity.getList().size() == 1 && search.hotEntity.getList().size() > 0);
    }

    @Test
    public void detailCountsPicturesAndSubscribes() throws Exception {
        login(null);
        ProductDetailActivity detail = start(ProductDetailActivity.class, new Intent().putExtra("id", 1));
        // Three pictures with the first one shown: the index reads position plus one over the
        // count.
        await(() -> "1/3".equals(text(detail, R.id.tvPicIndex)));
        ((ViewFlipper) detail.findViewById(R.id.iv_top)).setDisplayedChild(1);
        assertEquals("2/3", text(detail, R.id.tvPicIndex));
        detail.findViewById(R.id.tv_more).performClick();
        // Opens the list screen with the intent the detail screen sent and taps its button; the
        // detail label then has to switch to subscribed through the event.
        click(start(ProductDetailListActivity.class, shadowOf(detail).getNextStartedActivity()));
        await(() -> "已订阅".equals(text(detail, R.id.tv_subscribe)));
    }

    @Test
    public void userScreenRenamesAndResets() throws Exception {
        login(null);
        UserMangerActivity user = start(UserMangerActivity.class, null);
        TextView nickName = user.findViewById(R.id.view_nickname);
        // Submitting the name before any is typed has to make the app start another screen.
        nickName.onEditorAction(0);
        await(() -> shadowOf(PlayerApplication.instance).peekNextStartedActivity() != null);
        nickName.setText("新名字");
        nickName.onEditorAction(0);
        await(() -> "新名字".equals(text(user, R.id.tv_modify_nick_name)));
        // Twenty taps on the version row have to end in a local logout.
        for (int i = 0; i < 20; i++) {
            user.findViewById(R.id.tv_version).performClick();
        }
        await(() -> PlayerApplication.instance.isNotLogin());
    }
}
