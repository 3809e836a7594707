/*
 * Builds and shows the app's dialogs: loading, confirmation, alert, order payment details with a
 * countdown, app update, plain text, and a trade pair picker. The latest confirm and alert dialogs
 * are kept in static fields so the dismiss helpers can close them later, and showing a new confirm
 * dialog first closes a showing one. The order dialog shares static countdown state:
 * startCountDown creates a CountDownTimer only when none exists, and the dialog's dismiss listener
 * cancels and clears it so the next order dialog can start its own.
 */
package com.vallavo.common.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.ScrollingMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.bumptech.glide.Glide;
import com.telbetra.common.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;

/**
 * 对话框Dialog工具
 *
 */
public class DialogUtils {
	/**
	 * Set by callers; createLoadingDialog only returns its dialog and does not store it here.
	 */
	public static Dialog loadingDialog;
	/**
	 * Each showAlertDialog or showCustomConfirmDialog call overwrites these, so the dismiss
	 * helpers act only on the newest one.
	 */
	public static Dialog alertDialog;
	public static Dialog confirmDialog;
	static Handler handler = new Handler();
	private static long remainingMillis;
	/**
	 * Non-null while a countdown is running; startCountDown will not start a second timer until
	 * this is cleared.
	 */
	public static CountDownTimer countDownTimer;
	/**
	 * Points at the countdown view of the most recently shown order dialog. The timer reads it on
	 * every tick, so it writes into whichever order dialog was opened last.
	 */
	private static TextView countDownText;
	public static TextView timeText;

	static {
		// 每秒刷新剩余时间的任务，创建后未被投递
		new Runnable() {

			@Override
			public void run() {
				// Each run takes one second off the remaining time, shows it as minutes and
				// seconds, and schedules itself again one second later.
				remainingMillis = remainingMillis - 1000;
				SimpleDateFormat formatter = new SimpleDateFormat("mm:ss");
				String time = formatter.format(remainingMillis);

				timeText.setText("还剩下" + time);
				handler.postDelayed(this, 1000);
			}
		};
	}

	public static void dismissAlertDialog() {
		// Does nothing if no alert dialog has been shown yet.
		if (alertDialog != null) {
			alertDialog.dismiss();
		}
	}

	/**
	 * 隐藏确认的对话框
	 */
	public static void dismissConfirmDialog() {
		if (confirmDialog != null) {
			confirmDialog.dismiss();
		}
	}

	public static void dismissLoadingDialog() {
		if (loadingDialog != null) {
			loadingDialog.dismiss();
		}
	}

	/**
	 * 获取屏幕宽度
	 */
	@SuppressWarnings("deprecation")
	public static int getScreenWidth(Activity context) {
		DisplayMetrics dm = new DisplayMetrics();
		// Width in pixels of the default display for the current orientation.
		context.getWindowManager().getDefaultDisplay().getMetrics(dm);
		return dm.widthPixels;
	}

	/**
	 * 创建加载中的对话框
	 */
	public static Dialog createLoadingDialog(Activity context) {
		Dialog dialog = new Dialog(context, R.style.Dialog);
		dialog.setContentView(R.layout.dialog_loading);
		dialog.setCanceledOnTouchOutside(false);
		WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
		// The dialog is made 60% of the screen width, so a 1080 px wide screen gives 648 px.
		layoutParams.width = (int) (DialogUtils.getScreenWidth(context) * 0.60);
		return dialog;
	}

	public static void showConfirmDialog(String tips, Context context, DialogInterface.OnClickListener listener) {
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setTitle(tips);
		// AlertDialog buttons close the dialog after their click, so the null cancel listener
		// still dismisses it.
		builder.setPositiveButton(context.getString(R.string.sure), listener);
		builder.setNegativeButton(context.getString(R.string.cancel), null);
		builder.create().show();
	}

	/*
	 * 弹出确认的对话框
	 */
	public static void showConfirmDialog(String tips, Context context, View.OnClickListener listener) {
		// No cancel listener, so cancelling only closes the dialog.
		showCustomConfirmDialog(tips, context, listener, null);
	}

	/**
	 * 自定义的确定对话框
	 */
	public static void showCustomConfirmDialog(String tips, Context context, View.OnClickListener listener, View.OnClickListener cancelListener) {
		// Only one confirm dialog is on screen at a time; the field is then pointed at the new
		// dialog.
		if (confirmDialog != null && confirmDialog.isShowing()) {
			confirmDialog.dismiss();
		}
		confirmDialog = new Dialog(context);

		confirmDialog.setContentView(R.layout.confirm_dialog);
		confirmDialog.setCanceledOnTouchOutside(false);
		TextView tvTips = confirmDialog.findViewById(R.id.tvTitle);
		TextView tvDismiss = confirmDialog.findViewById(R.id.tvDismiss);
		TextView tvConfirm = confirmDialog.findViewById(R.id.tvConfirm);
		tvTips.setText(tips);
		tvDismiss.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				// Dismissal happens before the caller's cancel callback runs.
				confirmDialog.dismiss();
				if (cancelListener != null) {
					cancelListener.onClick(view);
				}
			}
		});
		// The confirm listener is attached as is, so the dialog stays open unless that listener
		// closes it, for example with dismissConfirmDialog.
		tvConfirm.setOnClickListener(listener);
		confirmDialog.show();
		// A transparent window background means the default dialog frame is not drawn behind the
		// layout.
		confirmDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
	}

	/**
	 * 弹出带关闭按钮的提示对话框
	 */
	public static void showAlertDialog(String content, String confirmText, Context context, View.OnClickListener onClickListener) {
		// A previous alert dialog is not closed here; only the reference is replaced.
		alertDialog = new Dialog(context);
		alertDialog.setContentView(R.layout.alert_dialog_layout);
		alertDialog.setCanceledOnTouchOutside(false);
		TextView tvContent = alertDialog.findViewById(R.id.tvTitle);
		TextView tvConfirm = alertDialog.findViewById(R.id.tvConfirm);
		View closeView = alertDialog.findViewById(R.id.ivCloseDialog);
		tvContent.setText(content);
		tvConfirm.setText(confirmText);
		// The confirm button runs the caller's listener without dismissing; only the close icon
		// dismisses.
		tvConfirm.setOnClickListener(onClickListener);
		closeView.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				alertDialog.dismiss();
			}
		});
		alertDialog.show();
	}

	/**
	 * 显示订单提示的对话框
	 * @param bankCardNumber 银行卡卡号
	 * @param bankQRCode     支付宝时为二维码地址，银行卡时为开户银行分行
	 * @param bankName       银行卡开户户名
	 * @param type       		 支付方式（1 支付宝，0 银行卡）
	 * @param onClickListener  点击二维码的回调
	 */
	@SuppressLint("SetTextI18n")
	public static void showOrderTipDialog(Activity context, final String bankCardNumber, final String bankQRCode, final String bankName, String status, final String amount,
																				final String previousPage, final String countDownTime, int type, View.OnClickListener onClickListener, String endTime) {
		final Dialog dialog = new Dialog(context);
		Drawable interfaceImg = null;
		Drawable payImg = null;
		dialog.setContentView(R.layout.dialog_order_tip);
		final RelativeLayout dismissLayout = dialog.findViewById(R.id.rlDismiss);
		final TextView statusText = dialog.findViewById(R.id.tvStatus);
		final TextView amountText = dialog.findViewById(R.id.tvAmount);
		final TextView bankNameView = dialog.findViewById(R.id.tvName);
		final TextView bankCardView = dialog.findViewById(R.id.tvBankCardNumber);
		TextView bankNameTitle = dialog.findViewById(R.id.tvBankName);
		final TextView payMethodTitle = dialog.findViewById(R.id.tv_order_tip_title);
		TextView tips = dialog.findViewById(R.id.tvOrderTips);
		final TextView mode = dialog.findViewById(R.id.tvMode);
		TextView bankNameCopy = dialog.findViewById(R.id.tvCopy);
		TextView bankNumberCopy = dialog.findViewById(R.id.tvBankCopy);
		TextView codeCopy = dialog.findViewById(R.id.tvCodeCopy);
		TextView bankCode = dialog.findViewById(R.id.tvCode);
		// These static views are replaced on each call, so the countdown timer writes into this
		// dialog from now on.
		timeText = dialog.findViewById(R.id.tvTime);
		countDownText = dialog.findViewById(R.id.tvCountDown);
		ImageView close = dialog.findViewById(R.id.ivClose);
		bankNameView.setText(bankName);
		amountText.setText(status + " " + countDownTime);
		bankCardView.setText(bankCardNumber);
		statusText.setText(amount);
		// Alipay: the QR image is loaded from bankQRCode and taps on it go to onClickListener; the
		// bank name and code rows are hidden and blue styling is used.
		if (type == 1) {
			payMethodTitle.setText(R.string.payment_alipay);
			mode.setText(context.getString(R.string.order_alipay));
			tips.setText(Html.fromHtml(context.getString(R.string.order_tip_alipay)));
			bankNameTitle.setText(R.string.alipay_account);
			interfaceImg = context.getResources().getDrawable(R.drawable.ic_alipay_blue);
			payImg = context.getResources().getDrawable(R.drawable.ic_alipay_white);
			ImageView qrCodeImg = dialog.findViewById(R.id.ivQRCode);
			qrCodeImg.setOnClickListener(onClickListener);
			Glide.with(context).load(bankQRCode).into(qrCodeImg);
			dialog.findViewById(R.id.llBankName).setVisibility(View.GONE);
			dialog.findViewById(R.id.rlCode).setVisibility(View.GONE);
			close.setImageResource(R.drawable.ic_close_blue);
			dialog.findViewById(R.id.rlTime).setBackgroundResource(R.drawable.count_down_shape_blue);
		}else if(type ==0){
			interfaceImg = context.getResources().getDrawable(R.drawable.bank_card_ic);
			payMethodTitle.setText(R.string.payment_bank_card);
			tips.setText(Html.fromHtml(context.getString(R.string.order_tips_bank)));
			dialog.findViewById(R.id.rlQRCode).setVisibility(View.GONE);
			close.setImageResource(R.drawable.ic_close_red);
			TextView bankBranchNameView = dialog.findViewById(R.id.tvBankBranchName);
			bankBranchNameView.setText(bankQRCode);
			bankCode.setText(previousPage);
			dialog.findViewById(R.id.rlTime).setBackgroundResource(R.drawable.count_down_shape_red);
			payImg = interfaceImg;
		}

		//复制户名
		bankNameCopy.setOnClickListener(new View.OnClickListener() {
			@SuppressWarnings("deprecation")
			@Override
			public void onClick(View v) {
				// Copies the view's current text, trimmed, at click time; the two listeners below
				// do the same for the card number and the code.
				ClipboardManager copy = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
				copy.setText(bankNameView.getText().toString().trim());
				Toast.makeText(context, context.getString(R.string.copy_success), Toast.LENGTH_SHORT).show();
			}
		});
		//复制银行卡信息
		bankNumberCopy.setOnClickListener(new View.OnClickListener() {
			@SuppressWarnings("deprecation")
			@Override
			public void onClick(View v) {
				ClipboardManager copy = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
				copy.setText(bankCardView.getText().toString().trim());
				Toast.makeText(context, context.getString(R.string.copy_success), Toast.LENGTH_SHORT).show();
			}
		});
		//复制编号
		codeCopy.setOnClickListener(new View.OnClickListener() {
			@SuppressWarnings("deprecation")
			@Override
			public void onClick(View v) {
				ClipboardManager copy = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
				copy.setText(bankCode.getText().toString().trim());
				Toast.makeText(context, context.getString(R.string.copy_success), Toast.LENGTH_SHORT).show();
			}
		});
		// A null drawable leaves no left icon, as happens when type is neither 0 nor 1.
		payMethodTitle.setCompoundDrawablesWithIntrinsicBounds(interfaceImg, null, null, null);
		timeText.setCompoundDrawablesWithIntrinsicBounds(payImg, null, null, null);
		dismissLayout.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
		// Clearing the shared timer here is what lets the next order dialog start a countdown;
		// without it startCountDown would skip every later call.
		dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
			@Override
			public void onDismiss(DialogInterface dialog) {
				if(countDownTimer!=null){
					countDownTimer.cancel();
					countDownTimer =null;
				}
			}
		});
		dialog.setCanceledOnTouchOutside(false);
		dialog.show();
		Window dialogWindow = dialog.getWindow();
		WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
		// Full screen width and content height, applied to the window once the dialog is shown.
		layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
		layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
		dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
		dialogWindow.setAttributes(layoutParams);
		// An endTime that cannot be parsed starts no timer and shows 00:00, but the dialog stays
		// open.
		try {
			startCountDown(endTime,dialog);
		} catch (ParseException e) {
			e.printStackTrace();
			countDownText.setText("00:00");
		}

	}


	//定时任务,每隔一秒进行回调
	private static void startCountDown(String endTime, final Dialog dialog) throws ParseException {
		// Counts down to endTime, written as the order times are ("yyyy-MM-dd HH:mm:ss"); text in
		// another form throws ParseException, which the caller shows as 00:00.
		long time= new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(endTime).getTime()-System.currentTimeMillis();


		// Nothing starts when the end time has passed (time <= 0) or another timer is still
		// running; in the second case the older timer keeps running, updates this dialog's view
		// through the shared field, and on finish dismisses only its own dialog. For an end time
		// ten minutes away, time is about 600,000 ms and onTick runs once a second.
		if (time > 0 && countDownTimer == null) {
			countDownTimer = new CountDownTimer(time, 1000) {
				@Override
				@SuppressLint("DefaultLocale")
				public void onTick(long millisUntilFinished) {
					// For example, 3,725,000 ms is 3725 s, which is shown as 01:02:05.
					int seconds  = (int)(millisUntilFinished / 1000);
					// Hours are not wrapped at 24, so 100 hours left shows as 100:00:00.
					long hours   = seconds / 60 / 60;
					long minute  = seconds / 60 % 60;
					long second  = seconds % 60;
					countDownText.setText(String.format("%02d:%02d:%02d", hours,minute,second));
				}

				@Override
				public void onFinish() {
					// Dismissing here also fires the dismiss listener, which clears
					// countDownTimer.
					countDownText.setText("00:00");
					if (dialog != null && dialog.isShowing()) {
						dialog.dismiss();
					}
				}
			};
			countDownTimer.start();
		}
	}


	/**
	 * 显示应用升级的Dialog
	 */
	public static void showUpdateDialog(String version, final Activity activity, boolean isForce, String content, DialogInterface.OnClickListener listener) {
		// Shows the release notes area as a scrolling TextView inside an AlertDialog, with an
		// update button and, unless forced, a "not now" button.
		final AlertDialog dialog = new AlertDialog.Builder(activity)
				.create();
		dialog.setTitle(activity.getString(R.string.app_update));
		dialog.setCanceledOnTouchOutside(false);

		float scale = activity.getResources().getDisplayMetrics().density;

		TextView tv = new TextView(activity);

		tv.setMovementMethod(new ScrollingMovementMethod());
		tv.setVerticalScrollBarEnabled(true);
		tv.setTextSize(14);
		// Sizes are in dp times density: at density 3 the text area is at most 750 px tall, with
		// 75 px side padding and 45 px top padding.
		tv.setMaxHeight((int) (250 * scale));

		int sidePadding = (int) (25 * scale);
		int topPadding = (int) (15 * scale);

		dialog.setView(tv, sidePadding, topPadding, sidePadding, 0);

		// Opaque red in ARGB form.
		int red = 0xffff0000;

		if (isForce) {
			String head = activity.getString(R.string.new_version) + version + "\n" + activity.getString(R.string.update_now_tips) + "\n\n";
			SpannableString sp = new SpannableString(head);
			// The spans end at the first newline, so only the "new version" line is red, bold and
			// 16 sp; the forced-update notice under it keeps the default style.
			sp.setSpan(new ForegroundColorSpan(red), 0, head.indexOf("\n"), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			sp.setSpan(new StyleSpan(Typeface.BOLD), 0, head.indexOf("\n"), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			sp.setSpan(new AbsoluteSizeSpan(16, true), 0, head.indexOf("\n"), android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			tv.setText(sp);

			// -1 and -2 are the positive and negative button ids of DialogInterface.
			dialog.setButton(-1, activity.getString(R.string.update_now), listener);

			// Releasing the back key finishes the activity and exits the process. A forced
			// update therefore cannot be dismissed and skipped.
			dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
				@Override
				public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
					// Other keys return false and are handled as usual.
					if (keyCode != KeyEvent.KEYCODE_BACK) {
						return false;
					}
					// The down event is consumed too, but only the release finishes and exits.
					if (event.getAction() == KeyEvent.ACTION_UP) {
						activity.finish();
						System.exit(0);
					}
					return true;
				}
			});
		} else {
			String head = activity.getString(R.string.new_version) + version + "\n\n";
			SpannableString sp = new SpannableString(head);
			// With no forced-update notice, the spans cover the whole heading.
			sp.setSpan(new ForegroundColorSpan(red), 0, head.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			sp.setSpan(new StyleSpan(Typeface.BOLD), 0, head.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			sp.setSpan(new AbsoluteSizeSpan(16, true), 0, head.length(), android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			tv.setText(sp);

			dialog.setButton(-1, activity.getString(R.string.update_now), listener);
			dialog.setButton(-2, activity.getString(R.string.update_not_now), new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int whichButton) {
					dialog.dismiss();
					// Stores the version minus its first character, so "v1.4.0" is saved as
					// "1.4.0"; an empty version string throws here.
					UserPrefs.getInstance(activity).setIgnoreVersion(version.substring(1, version.length()));
				}
			});
		}
		dialog.show();

		Button btnOk = dialog.getButton(-1);
		// Buttons exist only after show(), so their colours are set afterwards.
		btnOk.setTextColor(Color.RED);

		Button btnCancel = dialog.getButton(-2);
		// A forced update has no negative button, so getButton(-2) returns null.
		if (btnCancel != null) {
			btnCancel.setTextColor(activity.getResources().getColor(R.color.textColor_actionsheet_title));
		}
	}

	/**
	 * Same scrolling text layout as the update dialog, with the content shown as plain text, a
	 * caller-labelled OK button and a fixed cancel button that only dismisses.
	 */
	public static void showTextDialog(Activity activity, String title, String content, String ok, DialogInterface.OnClickListener listener) {
		final AlertDialog dialog = new AlertDialog.Builder(activity).create();
		dialog.setTitle(title);
		dialog.setCanceledOnTouchOutside(false);

		float scale = activity.getResources().getDisplayMetrics().density;

		TextView tv = new TextView(activity);

		tv.setMovementMethod(new ScrollingMovementMethod());
		tv.setVerticalScrollBarEnabled(true);
		tv.setTextSize(14);
		tv.setMaxHeight((int) (250 * scale));

		int sidePadding = (int) (25 * scale);
		int topPadding = (int) (15 * scale);

		dialog.setView(tv, sidePadding, topPadding, sidePadding, 0);
		tv.setText(content);

		dialog.setButton(-1, ok, listener);

		dialog.setButton(-2, "取消", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int whichButton) {
				dialog.dismiss();
			}
		});
		dialog.show();

	}

	@SuppressWarnings("deprecation")
	public static void showTradePairDialog(Activity activity, List<String> mList, String icoUrl, final AdapterView.OnItemClickListener listener){
		final Dialog dialog = new Dialog(activity);
		dialog.setContentView(R.layout.dialog_trade_pair);
		ListView lv = dialog.findViewById(R.id.listView);
		ImageView icoView = dialog.findViewById(R.id.iv_ico_coin);

		// A blank 30 dp header view gives the list top spacing. Being a header, it shifts item
		// positions by one, so the first string reaches the listener as position 1.
		View mHeaderView = new View(activity);
		AbsListView.LayoutParams param = new AbsListView.LayoutParams(
				AbsListView.LayoutParams.MATCH_PARENT, DensityUtils.dpToPx(activity, 30));
		mHeaderView.setLayoutParams(param);
		lv.addHeaderView(mHeaderView);

		Glide.with(activity).load(icoUrl).into(icoView);
		lv.setAdapter(new ArrayAdapter<String>(activity, R.layout.lv_trade_pair,mList));
		lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// The picker closes before the caller's listener runs.
				dialog.dismiss();
				listener.onItemClick(parent,view,position,id);
			}
		});

		Window dialogWindow = dialog.getWindow();
		dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
		// Unlike the other dialogs here, a touch outside closes this one.
		dialog.setCanceledOnTouchOutside(true);
		dialog.show();
		// Both dimensions wrap the content, applied to the window after show().
		WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
		layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
		layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
		dialogWindow.setAttributes(layoutParams);
	}
}
