/*
 * Robolectric test of the contact screen opened from the Me tab: each address row puts its address
 * on the clipboard with a toast, and the chat row shows a connecting toast.
 */
package com.lorvino.android.settings;

import static org.junit.Assert.assertEquals;

import android.content.ClipboardManager;
import android.content.Context;

import com.lorvino.android.R;
import com.lorvino.android.StubServer;
import com.lorvino.android.app.my.view.impl.ContactUsActivity;
import com.lorvino.android.security.Me;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ContactTest {
    @BeforeClass
    public static void server() {
        StubServer.start();
    }

    /** Each address row copies its own address; the online service row opens the chat (the Udesk stand-in). */
    @Test
    public void copiesAddressesAndOpensTheChat() {
        ContactUsActivity contact = Me.open(Me.openMeTab().getActivity(), R.id.rlContact, ContactUsActivity.class);
        ClipboardManager clipboard = (ClipboardManager) contact.getSystemService(Context.CLIPBOARD_SERVICE);
        // rows and addresses are parallel: the row at index i must copy addresses[i], so
        // reordering one means reordering the other.
        int[] rows = {R.id.itemMe, R.id.itemEmail, R.id.itemSupEmail, R.id.itemMarketEmail};
        String[] addresses = {"service@example.com", "business@example.com", "support@example.com", "market@example.com"};
        for (int i = 0; i < rows.length; i++) {
            Me.click(contact, rows[i]);
            // The clipboard is read after every click, so a row copying the wrong address fails at
            // its own index.
            assertEquals(addresses[i], clipboard.getText().toString());
            assertEquals("Address copied", ShadowToast.getTextOfLatestToast());
        }
        Me.click(contact, R.id.itemChat);
        assertEquals("Connecting to online service…", ShadowToast.getTextOfLatestToast());
    }
}
