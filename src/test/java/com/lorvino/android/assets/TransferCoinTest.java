/*
 * The test sends USDT from one fresh user to another through the transfer screen and checks both
 * server balances, then the record list and its date filter. The sender gets 100 USDT and a trade
 * password on the server, then fills in the image code, phone code, uid, name, amount and
 * password. The image code is read from the fragment's captchaId field through reflection and
 * looked up on the stub server.
 */
package com.lorvino.android.assets;

import static com.lorvino.android.assets.Assets.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.lorvino.android.R;
import com.lorvino.android.StubServer;
import com.lorvino.android.app.my.view.impl.TransferCoinActivity;
import com.lorvino.android.app.my.view.impl.TransferCoinFragment;
import com.lorvino.android.app.my.view.impl.TransferCoinRecordActivity;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;

/** F8: a transfer to another user's uid, and its record in the date range picked. */
@RunWith(RobolectricTestRunner.class)
public class TransferCoinTest {
    @BeforeClass
    public static void server() {
        StubServer.start();
    }

    @Test
    public void transferToAnotherUidMovesTheCoinAndIsRecorded() throws Exception {
        JSONObject to = user();
        // The recipient is made first and the sender second; the screens below act as the sender,
        // as the balances at the end show.
        JSONObject u = user();
        StubServer.deposit(u, "USDT", "100");
        tradePassword(u);
        Fragment tab = assetsTab();
        click(tab.getView(), R.id.tvTransferCoin);
        TransferCoinActivity a = next(tab.getActivity(), TransferCoinActivity.class);
        ViewPager pager = root(a).findViewById(R.id.viewpager);
        // The pager gets its adapter only after the coin list loads, so the test waits for it and
        // for five pages.
        StubServer.waitUntil(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 5);
        assertEquals("USDT", pager.getAdapter().getPageTitle(0));
        Fragment usdt = a.getSupportFragmentManager().getFragments().get(0);
        View v = usdt.getView();
        // The USDT page shows the 100 deposited.
        waitText(v, R.id.tv_account, "100");
        // the image code the screen shows, read as the user reads it
        Field captcha = TransferCoinFragment.class.getDeclaredField("captchaId");
        // setAccessible lets reflection read the field whatever its access.
        captcha.setAccessible(true);
        // The id is set once the screen has fetched its captcha.
        StubServer.waitUntil(() -> fieldOf(captcha, usdt) != null);
        String image = new JSONObject(StubServer.call("/stub/captcha?key=" + fieldOf(captcha, usdt), null)).getString("code");
        type(v, R.id.et_img_code, image);
        // Requests the phone code once the image code is filled in; the test then waits for the
        // success toast.
        click(v, R.id.btnCode);
        StubServer.waitToast("发送成功");
        type(v, R.id.et_uid, uid(to));
        type(v, R.id.et_uname, "bob");
        type(v, R.id.et_amount, "12");
        type(v, R.id.et_pwd, TRADE_PWD);
        type(v, R.id.et_phone_code, StubServer.code(u.getString("nickname")));
        click(v, R.id.btnCommit);
        StubServer.waitToast("转币成功");
        // 100 minus 12 leaves 88 with the sender, and the recipient has exactly 12.
        assertEquals(88, balance(u, "USDT"), 0);
        assertEquals(12, balance(to, "USDT"), 0);

        // After a successful transfer the screen starts the record list, which next() checks and
        // opens.
        TransferCoinRecordActivity records = next(a, TransferCoinRecordActivity.class);
        RecyclerView out = records.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.recyclerView);
        StubServer.waitUntil(() -> text(row(out, 0), R.id.tv_uid).equals(uid(to)));
        // The amount in the row reads 12.0.
        assertEquals("12.0", text(row(out, 0), R.id.tv_number));
        // a past day picked in the filter leaves today's transfer out
        click(root(records), R.id.iv_title_right);
        View dates = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // Both ends of the range are set to 1 January 2020 (month 0), a day before today's
        // transfer.
        for (int field : new int[] {R.id.tv_start_time, R.id.tv_end_time}) {
            dates.findViewById(field).performClick();
            DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
            date.updateDate(2020, 0, 1);
            date.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            idle();
        }
        dates.findViewById(R.id.tv_commit).performClick();
        // With the transfer filtered out, the list holds a single placeholder row showing the
        // no_record text.
        StubServer.waitUntil(() -> out.getAdapter().getItemCount() == 1 && StubServer.find(row(out, 0), records.getString(R.string.no_record)) != null);
    }

    /**
     * Wraps the checked IllegalAccessException, so the read can be used in the lambdas passed to
     * waitUntil.
     */
    private static Object fieldOf(Field f, Object o) {
        try {
            return f.get(o);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
