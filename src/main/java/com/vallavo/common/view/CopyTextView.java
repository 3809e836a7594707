/*
 * Copies the view's own text to the clipboard when it is long pressed, then confirms the copy with
 * a success toast.
 */
package com.vallavo.common.view;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.telbetra.common.R;

/**
 * TextView whose text is copied to the clipboard on a long press.
 */
public class CopyTextView extends AppCompatTextView {

    public CopyTextView(Context context) {
        this(context, null);
    }

    public CopyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // The text is trimmed and stored as a plain-text clip with no label, replacing the
                // current primary clip.
                ClipboardManager cmb = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                cmb.setPrimaryClip(ClipData.newPlainText(null, getText().toString().trim()));
                ToastUtil.showSuccess(getContext().getString(R.string.copy_success));
                // Returning true marks the long press as handled, so no further long-click
                // handling follows it.
                return true;
            }
        });
    }
}
