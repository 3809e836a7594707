/*
 * Shows a full-width sheet pinned to the bottom of the screen. On a tap it dismisses itself and
 * passes the chosen target to one of two callback styles. Each constructor sets exactly one of the
 * two listener fields. onClick uses the ShareListener whenever it is set, so the ShareClickListen
 * methods are reached only through the second constructor.
 */
package com.lorvino.android.share;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.lorvino.android.R;

/**
 * Bottom sheet with the share targets: WeChat friend, WeChat moments and the other apps.
 */
public class ShareDialog extends Dialog implements View.OnClickListener {
    private ShareListener listener;
    private ShareClickListen clickListen;

    public ShareDialog(Context context, ShareListener listener) {
        super(context, R.style.AppDialogTheme);
        this.listener = listener;
    }

    public ShareDialog(Context context, ShareClickListen clickListen) {
        super(context, R.style.AppDialogTheme);
        this.clickListen = clickListen;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_share);
        // Bottom gravity with a MATCH_PARENT width and a WRAP_CONTENT height makes the dialog sit
        // as a sheet along the lower edge of the screen.
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        findViewById(R.id.llFriend).setOnClickListener(this);
        findViewById(R.id.llContacts).setOnClickListener(this);
        findViewById(R.id.llOther).setOnClickListener(this);
        findViewById(R.id.tvCancel).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The dialog is dismissed before the tap is dispatched, so every tap closes the sheet.
        // tvCancel matches none of the branches below, so it only closes the sheet.
        dismiss();
        int id = v.getId();
        // llFriend maps to shareToFriend or WXFriend, llContacts to shareToContacts or WXContacts,
        // and llOther to shareToOther or share.
        if (id == R.id.llFriend) {
            if (listener != null) listener.shareToFriend();
            else clickListen.WXFriend();
        } else if (id == R.id.llContacts) {
            if (listener != null) listener.shareToContacts();
            else clickListen.WXContacts();
        } else if (id == R.id.llOther) {
            if (listener != null) listener.shareToOther();
            else clickListen.share();
        }
    }

    public interface ShareListener {
        void shareToFriend();

        void shareToContacts();

        void shareToOther();
    }

    public interface ShareClickListen {
        void WXContacts();

        void WXFriend();

        void share();
    }
}
