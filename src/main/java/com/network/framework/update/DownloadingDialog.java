package com.network.framework.update;

import android.app.Activity;
import android.content.Context;

import androidx.appcompat.app.AppCompatDialog;

import com.obvivia.framework.R;

public class DownloadingDialog extends AppCompatDialog {

    private MyProgressBar progressBar;
    private static DownloadingDialog instance;
    private static Context instanceContext;

    public DownloadingDialog(Context context) {
        super(context, R.style.AppDialogTheme);
        setContentView(R.layout.dialog_downloading);
        progressBar = findViewById(R.id.pb_downloading_content);
        // Back presses and outside touches do not dismiss the dialog.
        setCancelable(false);
    }

    public void updateProgress(long current, long total) {
        progressBar.setMax(100);
        // A current of 512 and a total of 2048 give 25. A total of 0 gives 100 for a positive
        // current and 0 for a current of 0, because NaN casts to 0.
        progressBar.setProgress((int) Math.min(current * 1.0 / total * 100, 100));
    }

    @Override
    public void show() {
        super.show();
        // Reset after showing, so a reused instance does not start from the previous download's
        // value.
        progressBar.setMax(100);
        progressBar.setProgress(0);
    }

    /**
     * Bound to the screen passed in until that screen is destroyed; later calls meanwhile return
     * the same dialog and ignore their context, and the first call after it gets a new dialog.
     */
    public static DownloadingDialog getInstance(Context context) {
        if (instance == null || (instanceContext instanceof Activity && ((Activity) instanceContext).isDestroyed())){
            synchronized (DownloadingDialog.class){
                instance = new DownloadingDialog(context);
                instanceContext = context;
            }
        }
        return instance;
    }

}
