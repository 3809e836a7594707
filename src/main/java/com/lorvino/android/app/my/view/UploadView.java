/*
 * Callback for an upload result; it does not extend BaseView.
 */
package com.lorvino.android.app.my.view;

import com.lorvino.models.main.UploadModel;

public interface UploadView {
    void showUploadResult(UploadModel model);
}
