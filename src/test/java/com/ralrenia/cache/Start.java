/*
 * Launches ProductListActivity under Robolectric, waits until the adapter of pages[1] holds data,
 * then prints the text of every shown TextView in the window, walking the view tree depth first.
 */
package com.ralrenia.cache;

import android.view.*;
import android.widget.*;

import com.ralrenia.cache.ui.page.main.*;

import org.junit.*;
import org.junit.runner.*;
import org.robolectric.*;

/** Starts the app and prints what its first screen shows. */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() throws Exception {
        ProductListActivity screen = AppTest.start(ProductListActivity.class, null);
        // Printing before this condition holds could show that page's list still empty.
        AppTest.await(() -> screen.pages[1].adapter.getData().size() > 0);
        print(screen.getWindow().getDecorView());
    }

    static void print(View view) {
        if (view instanceof TextView && view.isShown()) {
            System.out.println(((TextView) view).getText());
        }
        // The instanceof test in the loop condition ends the loop at once for views that are not
        // groups, so only groups recurse.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            print(((ViewGroup) view).getChildAt(i));
        }
    }
}
