/*
 * Robolectric test that picking a currency in settings stores it, restarts the home screen as a
 * new task, and that the home screen then shows prices with the yuan sign. shows searches a view
 * tree depth first for a visible TextView with a given id and text prefix; the test polls it until
 * market data from the StubServer arrives.
 */
package com.lorvino.android.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvino.android.MainActivity;
import com.lorvino.android.R;
import com.lorvino.android.StubServer;
import com.lorvino.android.app.my.view.impl.CurrencyActivity;
import com.lorvino.android.app.my.view.impl.SystemSettingActivity;
import com.lorvino.android.base.MyApplication;
import com.lorvino.android.security.Me;
import com.vallavo.common.widget.CommonValueItemView;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CurrencyTest {
    @BeforeClass
    public static void server() {
        StubServer.start();
    }

    /**
     * Runs after each test only, so the stored currency does not reach later tests.
     */
    @After
    public void freshInstall() throws Exception {
        Me.clearPrefs();
    }

    /** A shown TextView with this id under view whose text starts with prefix. */
    private static boolean shows(View view, int id, String prefix) {
        // Checks this view before its children and returns at the first match; isShown is false
        // when any ancestor is hidden, so views in hidden pages never count.
        if (view.getId() == id && view.isShown() && ((TextView) view).getText().toString().startsWith(prefix)) return true;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) if (shows(((ViewGroup) view).getChildAt(i), id, prefix)) return true;
        return false;
    }

    /** Picking the yuan stores it, reopens the home screen, and the market prices are given in yuan. */
    @Test
    public void pricesFollowThePickedCurrency() {
        SystemSettingActivity system = Me.open(AboutTest.openAbout(), R.id.itemSettings, SystemSettingActivity.class);
        // USD is what the screen shows with cleared prefs, the value the change starts from.
        assertEquals("USD", ((CommonValueItemView) system.findViewById(R.id.itemCurrency)).getValue());
        CurrencyActivity currency = Me.open(system, R.id.itemCurrency, CurrencyActivity.class);
        RecyclerView list = currency.findViewById(R.id.currencyListView);
        View yuan = null;
        // A RecyclerView's children are only its laid-out rows, so the yuan row has to be among
        // those first shown.
        for (int i = 0; i < list.getChildCount(); i++)
            if (((TextView) list.getChildAt(i).findViewById(R.id.tv_item_currency)).getText().toString().startsWith("Chinese Yuan(CNY"))
                yuan = list.getChildAt(i);
        yuan.findViewById(R.id.cb_item_currency).performClick();

        assertEquals("CNY", MyApplication.getInstance().getSettings().getCurrency());
        assertTrue(currency.isFinishing());
        Intent home = shadowOf(currency).getNextStartedActivity();
        // Exactly CLEAR_TASK and NEW_TASK with no other flag, so the new MainActivity replaces the
        // whole back stack.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK, home.getFlags());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, home).setup().get();
        View root = main.getWindow().getDecorView();
        // Prices load after setup, so this waits; searching from the decor view lets tv_rmb_scale
        // in any fragment count.
        StubServer.waitUntil(() -> shows(root, R.id.tv_rmb_scale, "≈¥"));
    }
}
