/*
 * Lets the user pick the app language from six mutually exclusive check boxes, one of which means
 * follow the device. initView reads the stored language key from settings and checks the matching
 * box. Each click handler clears the other five boxes itself and passes a locale to applyLocale.
 * applyLocale stores the key, updates the app locale when it differs, and restarts the app from
 * SplashActivity, killing the current process.
 */
package com.lorvino.android.app.my.view.impl;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.CheckBox;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorvino.android.R;
import com.lorvino.android.base.BaseActivity;
import com.lorvino.android.base.MyApplication;
import com.lorvino.android.guide.SplashActivity;
import com.lorvino.android.utils.LocaleUtils;

import java.util.Locale;

public class LanguageActivity extends BaseActivity {


    @BindView(R.id.cb_chinese)
    CheckBox cbChinese;
    @BindView(R.id.cb_english)
    CheckBox cbEnglish;
    @BindView(R.id.cb_tw_chinese)
    CheckBox cbTwChinese;
    @BindView(R.id.cb_system)
    CheckBox cbSystem;
    @BindView(R.id.cb_hk_chinese)
    CheckBox cbHkChinese;
    @BindView(R.id.cb_russian)
    CheckBox cbRussian;

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_language);
    }

    @Override
    protected void initView() {
        titleView.setTitle(getString(R.string.language));
        // mode_night holds the stored language key, such as zh_CN or en_US, or an empty string.
        String mode_night = settings.getLanguage();
        if(!TextUtils.isEmpty(mode_night)){
            checkLanguageBox(mode_night);
        }else{
            // An empty stored value means the app follows the device, so the system box is
            // checked.
            checkLanguageBox("");
        }
    }
    /**
     * A key that matches none of these branches, for example a locale stored with another country,
     * leaves every box unchecked.
     */
    private void checkLanguageBox(String mode_night){
        if (TextUtils.isEmpty(mode_night)) {
            cbSystem.setChecked(true);
        } else if (mode_night.equals("zh_TW")) {
            cbTwChinese.setChecked(true);
        } else if (mode_night.equals("en_US")) {
            cbEnglish.setChecked(true);
        } else if (mode_night.equals("zh_CN")) {
            cbChinese.setChecked(true);
        } else if (mode_night.equals("ru_RU")) {
            cbRussian.setChecked(true);
        } else if (mode_night.equals("zh_HK")) {
            cbHkChinese.setChecked(true);
        }
    }

    @OnClick(R.id.cb_chinese)
    void chinese(){
        // The boxes are plain CheckBoxes, so their exclusivity comes only from these calls
        // clearing the other five.
        cbEnglish.setChecked(false);
        cbTwChinese.setChecked(false);
        cbSystem.setChecked(false);
        cbHkChinese.setChecked(false);
        cbRussian.setChecked(false);
        applyLocale(LocaleUtils.chinaLocale, true);
    }

    @OnClick(R.id.cb_english)
    void  english(){
        cbTwChinese.setChecked(false);
        cbChinese.setChecked(false);
        cbSystem.setChecked(false);
        cbHkChinese.setChecked(false);
        cbRussian.setChecked(false);
        applyLocale(LocaleUtils.usLocale, true);
    }

    @OnClick(R.id.cb_tw_chinese)
    void twChinese(){
        cbEnglish.setChecked(false);
        cbChinese.setChecked(false);
        cbSystem.setChecked(false);
        cbHkChinese.setChecked(false);
        cbRussian.setChecked(false);
        applyLocale(LocaleUtils.taiwanLocale, true);
    }

    /**
     * Choosing system writes the empty key and then calls applyLocale without storing a key, so
     * the next launch checks cbSystem; the locale applied now is the device's current one.
     */
    @OnClick(R.id.cb_system)
    void  setCbSystem(){
        cbTwChinese.setChecked(false);
        cbChinese.setChecked(false);
        cbEnglish.setChecked(false);
        cbHkChinese.setChecked(false);
        cbRussian.setChecked(false);
        Locale locale = LocaleUtils.getSystemLocale(this);
        settings.setLanguage("");
        applyLocale(locale, false);
    }

    @OnClick(R.id.cb_hk_chinese)
    void hkChinese(){
        cbEnglish.setChecked(false);
        cbChinese.setChecked(false);
        cbSystem.setChecked(false);
        cbTwChinese.setChecked(false);
        cbRussian.setChecked(false);
        applyLocale(LocaleUtils.hongKongLocale, true);
    }

    @OnClick(R.id.cb_russian)
    void  russian(){
        cbTwChinese.setChecked(false);
        cbChinese.setChecked(false);
        cbHkChinese.setChecked(false);
        cbEnglish.setChecked(false);
        cbSystem.setChecked(false);
        applyLocale(LocaleUtils.russianLocale, true);
    }


    private void applyLocale(Locale locale, boolean notifyServer) {
        // The stored key is written for every explicit pick; the app locale changes only when the
        // locale differs, but the restart below always runs. Locale("zh","TW") is stored as zh_TW,
        // which matches checkLanguageBox.
        if(notifyServer){
            settings.setLanguage(locale.getLanguage() + "_" + locale.getCountry());
        }
        if (LocaleUtils.isLocaleChanged(getApplicationContext(), locale)) {
            LocaleUtils.setAppLocale(getApplicationContext(), locale);
            MyApplication.getInstance().setLocale(locale);
        }
        restartApp();
    }




    // Restarts the app from the splash screen and kills the current process.
    private void restartApp() {
        // finish runs before the new start so this screen does not stay on the back stack.
        // killProcess and System.exit then end the process, and the app comes back up from
        // SplashActivity in a new process that reads the stored key.
        finish();
        startActivity(new Intent(this, SplashActivity.class));
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(0);
    }
}
