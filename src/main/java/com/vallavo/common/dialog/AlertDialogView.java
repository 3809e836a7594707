/*
 * Builds the whole sheet in code as one vertical LinearLayout inside a plain Dialog, adding rows
 * in display order through addRow. addRow drops null texts, puts a one-pixel divider before each
 * row except the first and the cancel row, and wires clicks for every position except -2. The
 * window is then pinned to the bottom at full width, with a transparent background behind the
 * white sheet.
 */
package com.vallavo.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Action sheet at the bottom of the screen: a title and message, the destructive items (red),
 * the other items and a cancel button under them. Items are numbered from 0, destructive ones
 * first; the cancel button reports -1. Any choice closes the sheet.
 */
public class AlertDialogView {
    private final Dialog dialog;
    private final LinearLayout sheet;
    private final OnItemClickListener listener;

    public AlertDialogView(String title, String msg, String cancel, String[] destructive, String[] others,
                           Context context, Style style, OnItemClickListener listener) {
        this.listener = listener;
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        sheet = new LinearLayout(context);
        sheet.setOrientation(LinearLayout.VERTICAL);
        sheet.setBackgroundColor(Color.WHITE);
        // Title and message are plain grey rows that cannot be clicked; either is left out when
        // null.
        addRow(title, 0xFF8F8F8F, 13, -2);
        addRow(msg, 0xFF8F8F8F, 13, -2);
        List<String> items = new ArrayList<>();
        if (destructive != null) {
            items.addAll(Arrays.asList(destructive));
        }
        // The destructive items are counted before the others are added, so positions below this
        // count are coloured red. For example, destructive {"Delete"} and others {"Share", "Save"}
        // give Delete 0, Share 1 and Save 2.
        int destructiveCount = items.size();
        if (others != null) {
            items.addAll(Arrays.asList(others));
        }
        for (int i = 0; i < items.size(); i++) {
            addRow(items.get(i), i < destructiveCount ? 0xFFE94B4B : 0xFF333333, 16, i);
        }
        View gap = new View(context);
        gap.setBackgroundColor(0xFFF2F4F7);
        // An 8 dp grey gap sets the cancel button apart from the items, which is why the cancel
        // row gets no divider line.
        sheet.addView(gap, ViewGroup.LayoutParams.MATCH_PARENT, dp(8));
        addRow(cancel, 0xFF333333, 16, -1);
        dialog.setContentView(sheet);
        Window window = dialog.getWindow();
        // The transparent background lets only the white sheet show, and bottom gravity with full
        // width makes it sit at the foot of the screen.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * position -2 marks a row that is only text.
     */
    private void addRow(String text, int color, int sp, final int position) {
        if (text == null) {
            return;
        }
        if (sheet.getChildCount() > 0 && position != -1) {
            View line = new View(sheet.getContext());
            line.setBackgroundColor(0xFFE5E8EC);
            sheet.addView(line, ViewGroup.LayoutParams.MATCH_PARENT, 1);
        }
        TextView row = new TextView(sheet.getContext());
        row.setText(text);
        row.setTextColor(color);
        row.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        row.setGravity(Gravity.CENTER);
        row.setMinHeight(dp(50));
        if (position != -2) {
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The sheet closes before the listener is called, for every clickable row
                    // including cancel.
                    dialog.dismiss();
                    if (listener != null) {
                        listener.onItemClick(AlertDialogView.this, position);
                    }
                }
            });
        }
        sheet.addView(row, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private int dp(int value) {
        // Converts dp to pixels by truncating; for example, 50 dp at density 2.75 is 137 px.
        return (int) (value * sheet.getResources().getDisplayMetrics().density);
    }

    public void show() {
        dialog.show();
    }

    public enum Style {
        ActionSheet
    }
}
