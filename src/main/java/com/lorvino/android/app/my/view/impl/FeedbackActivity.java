/*
 * Shows a feedback form whose character counter updates as the user types. On commit, the trimmed
 * text is checked for emptiness and passed to the presenter with the user's id, name, phone and
 * email from settings.
 */
package com.lorvino.android.app.my.view.impl;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorvino.android.R;
import com.lorvino.android.app.my.presenter.AccountPresenter;
import com.lorvino.android.base.BaseActivity;
import com.vallavo.common.view.ToastUtil;
import com.vallavo.common.widget.StateButton;

public class FeedbackActivity extends BaseActivity<AccountPresenter> {

    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.et_length)
    TextView etLength;
    @BindView(R.id.btn_commit)
    StateButton btnCommit;

    @Override
    protected void initView() {
        titleView.setTitle(getString(R.string.feedback));
        // The counter is updated after each edit from the raw length, so typing 25 characters
        // shows "25/300"; the watcher only displays the 300 and does not cut the text.
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                etLength.setText(s.length() + "/300");
            }
        });
    }

    /**
     * 提交反馈
     */
    @OnClick(R.id.btn_commit)
    void setClickCommit() {
        // Trimming first means text made only of spaces counts as empty and gets the warning
        // instead of being submitted.
        String content = etContent.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            ToastUtil.showWarning(getString(R.string.emtpy_feedback));
            return;
        }
        // Besides the content, the call carries the user's id, name, phone and email from
        // settings, the fixed "02", and this activity as context.
        presenter.submitQuestion(content, settings.getUid(), settings.getUsername(), settings.getPhone(), "02", settings.getEmail(), FeedbackActivity.this);
    }

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_feedback);
    }

    @Override
    protected AccountPresenter createPresenter(AccountPresenter presenter) {
        // The supplied argument is ignored, and a fresh presenter is built.
        return new AccountPresenter();
    }
}
