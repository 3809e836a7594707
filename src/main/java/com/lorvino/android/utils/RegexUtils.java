/*
 * Checks strings against regular expressions: a case-insensitive search for a pattern anywhere in
 * the text, and full-match format checks for emails and passwords.
 */
package com.lorvino.android.utils;

import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RegexUtils {

    /**
     * 查找字符串中是否包含正则匹配字符串（忽略大小写）
     */
    public static boolean containsPattern(String content, String regex) {
        if (TextUtils.isEmpty(content)) {
            return false;
        }
        Pattern p = Pattern.compile(regex, Pattern.CASE_INSENSITIVE);
        Matcher m = p.matcher(content);
        return m.find();
    }

    /**
     * 邮箱格式
     */
    public static boolean isEmail(String email) {
        return !TextUtils.isEmpty(email) && Pattern.matches("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)*\\.[A-Za-z]{2,}$", email);
    }

    /**
     * 密码格式：8到20位，须同时含字母和数字
     */
    public static boolean isPassword(String pwd) {
        return !TextUtils.isEmpty(pwd) && Pattern.matches("^(?=.*[0-9])(?=.*[A-Za-z]).{8,20}$", pwd);
    }
}
