/*
 * Shows the user's invitation details: the invite link and code, a QR image, the number of
 * successful invites, and today's and total rewards. initView asks the AccountPresenter for the
 * reward figures and the invited info, then wires the copy, save and navigation actions. The
 * presenter answers later through showInvitedInfo and showReward from the RewardView interface.
 * The QR bitmap decoded in showInvitedInfo is kept in barcodeBitmap, which the save action reads,
 * so saving does nothing until the info has arrived.
 */
package com.lorvino.android.app.my.view.impl;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.Html;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.lorvino.android.R;
import com.lorvino.android.app.my.presenter.AccountPresenter;
import com.lorvino.android.app.my.view.RewardView;
import com.lorvino.android.base.BaseActivity;
import com.lorvino.android.share.webview.ShareWebViewActivity;
import com.lorvino.android.utils.BitmapSaver;
import com.lorvino.datasource.ServiceUrl;
import com.lorvino.models.my.InvitedInfoModel;
import com.lorvino.models.my.RewardModel;
import com.vallavo.common.ui.PermissionHelper;
import com.vallavo.common.view.ToastUtil;
import com.vallavo.common.widget.TitleView;

import java.math.BigDecimal;

public class InvitedInfoActivity extends BaseActivity<AccountPresenter> implements RewardView {

    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.iv_barcode)
    ImageView ivBarcode;
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.tv_url)
    TextView tvUrl;
    @BindView(R.id.tvCopyUrl)
    TextView tvCopyUrl;
    @BindView(R.id.tvCopyCode)
    TextView tvCopyCode;
    @BindView(R.id.tvCopyQrCode)
    TextView tvCopyQrCode;
    @BindView(R.id.tvRecords)
    TextView tvRecords;
    @BindView(R.id.tvToday)
    TextView tvToday;
    @BindView(R.id.tvTotal)
    TextView tvTotal;
    /**
     * Null until showInvitedInfo decodes the QR image, and also null if that decode fails; the
     * save handler returns early while it is null.
     */
    Bitmap barcodeBitmap;

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_invited_info);
    }

    @Override
    protected AccountPresenter createPresenter(AccountPresenter presenter) {
        // The presenter passed in is ignored, and a new AccountPresenter is returned on every
        // call.
        return new AccountPresenter();
    }

    @Override
    protected void initView() {

        // Both requests take the uid from settings, and their results arrive asynchronously
        // through showReward and showInvitedInfo rather than as return values.
        presenter.getInvitationReward(settings.getUid());
        titleView.setTitle(getString(R.string.Inviting_friends));

        titleView.setRightButton(getString(R.string.activity_regulation), new TitleView.OnButtonClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(InvitedInfoActivity.this, ShareWebViewActivity.class);
                intent.putExtra("url", ServiceUrl.invitationRulesUrl);
                startActivity(intent);
            }
        });

        presenter.loadInvitedInfo(settings.getUid(), settings.getToken(), 10, 1);


        // Long-pressing the URL or the code copies its current text, just like the copy buttons
        // below. Returning true consumes the long press, so no click follows it.
        tvUrl.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // setText replaces whatever the clipboard held with the plain text shown in the
                // view.
                ClipboardManager cmb = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                cmb.setText(tvUrl.getText().toString());
                ToastUtil.showSuccess(getString(R.string.copy_success));
                return true;
            }
        });
        tvCode.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                ClipboardManager cmb = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                cmb.setText(tvCode.getText().toString());
                ToastUtil.showSuccess(getString(R.string.copy_success));
                return true;
            }
        });
        // These copy whatever the view shows at click time, so before showInvitedInfo runs they
        // copy the layout's initial text.
        tvCopyUrl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager cmb = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                cmb.setText(tvUrl.getText().toString());
                ToastUtil.showSuccess(getString(R.string.copy_success));
            }
        });
        tvCopyCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager cmb = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                cmb.setText(tvCode.getText().toString());
                ToastUtil.showSuccess(getString(R.string.copy_success));
            }
        });
        tvCopyQrCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both storage permissions must be granted before the bitmap is written to the
                // album; if they are denied, a permission dialog is shown instead.
                PermissionHelper.requestPermissions(InvitedInfoActivity.this, 101, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, new PermissionHelper.PermissionCallback() {
                    @Override
                    public void onPermissionGranted() {
                        // If permission is granted before the info has loaded, nothing is saved
                        // and no success toast appears.
                        if (barcodeBitmap == null) {
                            return;
                        }
                        BitmapSaver.saveBitmapToAlbum(InvitedInfoActivity.this, barcodeBitmap, "DemoEx_邀请好友二维码");
                        ToastUtil.showSuccess(getString(R.string.save_image));
                    }

                    @Override
                    public void onPermissionDenied() {
                        PermissionHelper.showPermissionDialog(InvitedInfoActivity.this);
                    }
                });

            }
        });
        tvRecords.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(InvitedInfoActivity.this, ShareWebViewActivity.class);
                intent.putExtra("url", ServiceUrl.invitationRecordsUrl);
                startActivity(intent);
            }
        });


    }

    @Override
    public void showInvitedInfo(InvitedInfoModel model) {
        // The link is a fixed signup address with the invite code appended as the ref parameter,
        // and the code view shows the same code on its own.
        tvUrl.setText("https://www.demoex.example/signup/?ref="+model.inviteCode);
        tvCode.setText(model.inviteCode);

        // qrCodeBase64 holds the image as Base64 text, which is decoded to bytes and then to a
        // Bitmap. decodeByteArray returns null for bytes it cannot decode, which keeps saving a
        // no-op.
        byte[] encode = Base64.decode(model.qrCodeBase64.getBytes(), Base64.DEFAULT);
        barcodeBitmap = BitmapFactory.decodeByteArray(encode, 0, encode.length);
        ivBarcode.setImageBitmap(barcodeBitmap);
        // Html.fromHtml renders the count after the label in the font colour. For an inviteCount
        // of 3, the text is the label, a full-width colon, then 3 followed by a fixed suffix
        // character.
        tvCount.setText(Html.fromHtml(getString(R.string.invitation_success)+"：<font color= '#FF0066'>"+model.inviteCount+"人"));
    }

    @Override
    public void showReward(RewardModel model) {
        // BigDecimal.valueOf uses the double's shortest decimal form, and ROUND_DOWN truncates, so
        // 1.239 shows as 1.23 rather than 1.24. toPlainString keeps very small or large values out
        // of exponent notation.
        tvToday.setText(BigDecimal.valueOf(model.todayReward).setScale(2, BigDecimal.ROUND_DOWN).toPlainString());
        tvTotal.setText(BigDecimal.valueOf(model.totalReward).setScale(2, BigDecimal.ROUND_DOWN).toPlainString());
    }
}
