/*
 * Exercises SearchCoinActivity. Typing filters the coin list pushed over the socket, and a row's
 * star button adds or removes the pair from the signed-in user's favourites on the server. Empty
 * or unknown text lists no pairs. Favourites are checked on the server through Market.feed and on
 * screen through the star's background resource.
 */
package com.lorvino.android.market;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.lorvino.android.R;
import com.lorvino.android.StubServer;
import com.lorvino.android.app.market.view.SearchCoinActivity;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SearchCoinTest {
    @BeforeClass
    public static void server() {
        StubServer.start();
    }

    /** Types until the coin list has come in over the socket and the rows for text show up. */
    private static View search(Activity screen, String text, String expected) {
        EditText input = screen.findViewById(R.id.etSearch);
        View list = screen.findViewById(R.id.recyclerView);
        // The text is set again on every poll because the coin list arrives after the first
        // keystroke; each set filters whatever list is present by then.
        StubServer.waitUntil(() -> {
            input.setText(text);
            return StubServer.row(list, expected) != null;
        });
        // Looks the row up again rather than keeping the one found in the poll, since the lambda
        // can only return a boolean.
        return StubServer.row(list, expected);
    }

    @Test
    public void findsACoinAndAddsAndRemovesItAsFavourite() throws Exception {
        JSONObject me = StubServer.signInNewUser(StubServer.phone());
        Activity screen = Robolectric.setupActivity(SearchCoinActivity.class);
        View row = search(screen, "LT", "LTC/USDT");
        // The prefix LT matches both LTC pairs, one per base market.
        assertTrue(StubServer.texts(screen.findViewById(R.id.recyclerView)).contains("LTC/BTC"));

        row.findViewById(R.id.llOptional).performClick();
        StubServer.waitToast("添加成功");
        // Index 0 of the feed is read as the favourites entry; its first trade coin being LTC
        // confirms the server stored the add.
        assertEquals("LTC", Market.feed(me.getString("token"), me.getString("uid"))[0].tradeCoins.get(0).currencyNameEn);

        // The list comes again over the socket; the row is a favourite once it has.
        StubServer.waitUntil(() -> shadowOf(search(screen, "LTC", "LTC/USDT").findViewById(R.id.ivOptional)
                .getBackground()).getCreatedFromResId() == R.mipmap.option_select);
        // The row is searched again rather than reusing the earlier view, because the list was
        // sent again over the socket in between.
        search(screen, "LTC", "LTC/USDT").findViewById(R.id.llOptional).performClick();
        StubServer.waitToast("取消成功");
        assertTrue(Market.feed(me.getString("token"), me.getString("uid"))[0].tradeCoins.isEmpty());
    }

    @Test
    public void anEmptyOrUnknownSearchListsNothing() {
        StubServer.signInNewUser(StubServer.phone());
        Activity screen = Robolectric.setupActivity(SearchCoinActivity.class);
        search(screen, "ETH", "ETH/USDT");
        EditText input = screen.findViewById(R.id.etSearch);
        View list = screen.findViewById(R.id.recyclerView);
        input.setText("");
        Market.settle();
        assertNull(StubServer.row(list, "ETH/USDT"));
        input.setText("ZZZ");
        Market.settle();
        assertTrue(StubServer.texts(list).isEmpty());
    }
}
