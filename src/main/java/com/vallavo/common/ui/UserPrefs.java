/*
 * Wraps one SharedPreferences file, opened in private mode under prefsName, as a lazily built
 * singleton with one shared Editor. Typed getters and setters cover fixed keys; each setter puts
 * one value and commits it synchronously, and each getter returns a fixed default when the key is
 * absent. putValue and getValue choose the typed call from the runtime type of the value or
 * default, and putValue saves through ApplyCompat instead of commit.
 */
package com.vallavo.common.ui;

import android.content.Context;
import android.content.SharedPreferences;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class UserPrefs {

	/**
	 * volatile makes double-checked locking publish a fully built instance to other threads.
	 */
	private static volatile UserPrefs instance;

	private SharedPreferences prefs;

	private SharedPreferences.Editor editor;

	/**
	 * Read only when the first instance is created.
	 */
	private static String prefsName = "BQEX";

	public static String sharedValue = "";

	private UserPrefs(Context context, String prefsName) {

		prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
		// One Editor serves every write. Its pending puts leave only at the next commit or apply,
		// which each setter issues right after its put.
		editor = prefs.edit();
	}

	public static UserPrefs getInstance(Context context) {

		if (instance == null) {
			synchronized (UserPrefs.class) {
				if (instance == null) {
					// The file is opened with the first caller's context; contexts passed on later
					// calls are ignored.
					instance = new UserPrefs(context, prefsName);
				}
			}
		}
		return instance;
	}

	public void putValue(String key, Object object) {
		if (object instanceof String) {
			editor.putString(key, (String) object);
		} else if (object instanceof Integer) {
			editor.putInt(key, (Integer) object);
		} else if (object instanceof Boolean) {
			editor.putBoolean(key, (Boolean) object);
		} else if (object instanceof Float) {
			editor.putFloat(key, (Float) object);
		} else if (object instanceof Long) {
			editor.putLong(key, (Long) object);
		} else {
			// Any other type is saved as its toString text. A null object matches no instanceof
			// and throws NullPointerException here.
			editor.putString(key, object.toString());
		}

		ApplyCompat.applyEdits(editor);
	}

	public String getAuthName() {
		return prefs.getString("authName", "");
	}

	public int getAuthSenior() {
		return prefs.getInt("authSenior", 0);
	}

	public void setAuthName(String authName) {
		editor.putString("authName", authName);
		editor.commit();
	}

	/**
	 * setCode and setVerifyCode write the same key, code, so each overwrites the other.
	 */
	public void setCode(String code) {
		editor.putString("code", code);
		editor.commit();
	}

	public boolean isEmail() {
		return prefs.getBoolean("isEmail", false);
	}

	public void setIsPhone(boolean isPhone) {
		editor.putBoolean("isPhone", isPhone);
		editor.commit();
	}

	public void setStatus(String status) {
		editor.putString("status", status);
		editor.commit();
	}

	public void setGesture(String gesture) {
		editor.putString("gesture", gesture);
		editor.commit();
	}
	/**
	 * The key is the lowercase h5update, and getH5Update defaults to "0".
	 */
	public void setH5Update(String  h5Update) {
		editor.putString("h5update", h5Update);
		editor.commit();
	}
	public boolean isHideZero() { return prefs.getBoolean("isHideZero", false); }

	public String getLanguage() {
		return prefs.getString("language", "");
	}

	public boolean isLogin() {
		return prefs.getBoolean("login", false);
	}

	public void setLanguage(String language) {
		editor.putString("language", language);
		editor.commit();
	}

	public void setPhone(String phone) {
		editor.putString("phone", phone);
		editor.commit();
	}

	public void setPoint(String point) {
		editor.putString("point", point);
		editor.commit();
	}

	public boolean isPhone() {
		return prefs.getBoolean("isPhone", false);
	}

	public boolean isVisibility() {
		// Unlike the other boolean getters here, this one defaults to true.
		return prefs.getBoolean("isVisibility", true);
	}

	public String getOldAccount() {
		return prefs.getString("oldAccount", "");
	}

	public String getCode() { return prefs.getString("code", ""); }

	public String getToken() {
		return prefs.getString("token", "");
	}

	public String getUsername() {
		return prefs.getString("username", "");
	}

	public String getUid() {
		return prefs.getString("uid", "");
	}

	public String getUuid() {
		return prefs.getString("uuid", "");
	}

	public boolean isValidatePass() {
		return prefs.getBoolean("isValidatePass", false);
	}

	public void setVerifyCode(String code) {
		editor.putString("code", code);
		editor.commit();
	}

	public void setAccount(String account) {
		editor.putString("account", account);
		editor.commit();
	}

	public void setNeedNotice(boolean needNotice) {
		editor.putBoolean("needNotice", needNotice);
		editor.commit();
	}

	public void setHxAccount(String hxAccount) {
		editor.putString("hxAccount", hxAccount);
		editor.commit();
	}

	public void setHxPassword(String hxPassword) {
		// The stored key is hxPwd, not the method's name; likewise setIgnoreVersion writes ignoreV
		// and setIsLogin writes login.
		editor.putString("hxPwd", hxPassword);
		editor.commit();
	}

	public void setIgnoreVersion(String str) {
		editor.putString("ignoreV", str);
		editor.commit();
	}

	public void setToken(String token) {
		editor.putString("token", token);
		editor.commit();
	}

	public void setUsername(String username) {
		editor.putString("username", username);
		editor.commit();
	}

	public void setUid(String uid) {
		editor.putString("uid", uid);
		editor.commit();
	}

	public void setUuid(String uuid) {
		editor.putString("uuid", uuid);
		editor.commit();
	}

	public void setIsHideZero(boolean isHideZero) {
		editor.putBoolean("isHideZero", isHideZero);
		editor.commit();
	}
	public void setIsLogin(boolean isLogin) {
		editor.putBoolean("login", isLogin);
		editor.commit();
	}

	public void setEmail(String email) {
		editor.putString("email", email);
		editor.commit();
	}

	public String getStatus() {
		return prefs.getString("status", "");
	}

	public String getGesture() {
		return prefs.getString("gesture", "");
	}
	public String getH5Update() {
		return prefs.getString("h5update", "0");
	}
	public boolean isNeedNotice() {
		return prefs.getBoolean("needNotice", false);
	}

	public int getNoticeRate() {
		// The rate is stored as a string and parsed here, defaulting to 5. Non-numeric text throws
		// NumberFormatException, and an Integer stored under noticeRate by putValue makes
		// getString throw ClassCastException.
		return Integer.parseInt(prefs.getString("noticeRate", "5"));
	}

	public String getPhone() {
		return prefs.getString("phone", "");
	}

	public void setFingerprint(boolean fingerprint) {
		editor.putBoolean("fingerprint", fingerprint);
		editor.commit();
	}

	public void setFirst(boolean first) {
		editor.putBoolean("first", first);
		editor.commit();
	}

	public void setCurrency(String currency) {
		editor.putString("currency", currency);
		editor.commit();
	}

	public void setIsVisibility(boolean isVisibility) {
		editor.putBoolean("isVisibility", isVisibility);
		editor.commit();
	}

	public void setIsValidatePass(boolean isValidatePass) {
		editor.putBoolean("isValidatePass", isValidatePass);
		editor.commit();
	}

	public String getCurrency() {
		return prefs.getString("currency", "");
	}

	public String getEmail() {
		return prefs.getString("email", "");
	}

	public boolean isFingerprint() {
		return prefs.getBoolean("fingerprint", false);
	}

	/**
	 * The default's runtime type selects the typed getter, such as getValue("k", 0) calling
	 * getInt. A null or unsupported default returns null, and a stored value of another type
	 * throws ClassCastException.
	 */
	public Object getValue(String key, Object object) {
		if (object instanceof String) {
			return prefs.getString(key, (String) object);
		} else if (object instanceof Integer) {
			return prefs.getInt(key, (Integer) object);
		} else if (object instanceof Boolean) {
			return prefs.getBoolean(key, (Boolean) object);
		} else if (object instanceof Float) {
			return prefs.getFloat(key, (Float) object);
		} else if (object instanceof Long) {
			return prefs.getLong(key, (Long) object);
		} else {
			return null;
		}
	}

	public boolean isGesture() {
		return prefs.getBoolean("isGesture", false);
	}

	public void setIsEmail(boolean isEmail) {
		editor.putBoolean("isEmail", isEmail);
		editor.commit();
	}

	public void setOldAccount(String account) {
		editor.putString("oldAccount", account);
		editor.commit();
	}

	public boolean hasKey(String key) {
		return prefs.contains(key);
	}

	public void setIsGesture(boolean isGesture) {
		editor.putBoolean("isGesture", isGesture);
		editor.commit();
	}

	public void setNoticeRate(int rate) {
		// Stored as text to match getNoticeRate's getString and parseInt.
		editor.putString("noticeRate", String.valueOf(rate));
		editor.commit();
	}

	public void setAuthSenior(int authSenior) {
		editor.putInt("authSenior", authSenior);
		editor.commit();
	}

	public String getAccount() {
		return prefs.getString("account", "");
	}

	/**
	 * The code of the old phone or email, kept between the two steps of a rebinding.
	 */
	public String getLastCode() {
		return prefs.getString("lastCode", "");
	}

	public void setLastCode(String lastCode) {
		editor.putString("lastCode", lastCode);
		editor.commit();
	}

	public void setNeedRefresh(boolean needRefresh) {
		editor.putBoolean("needRefresh", needRefresh);
		editor.commit();
	}

	// Uses Editor.apply() when available, otherwise falls back to commit()
	private static class ApplyCompat {
		/**
		 * Looked up once when the class loads; null means the Editor type has no public apply
		 * method.
		 */
		private static final Method applyMethod = findApplyMethod();

		private static Method findApplyMethod() {
			try {
				Class<SharedPreferences.Editor> cls = SharedPreferences.Editor.class;
				return cls.getMethod("apply");
			} catch (NoSuchMethodException unused) {
				return null;
			}
		}

		/**
		 * apply, when found, updates the in-memory values at once and writes to disk in the
		 * background. Any reflection failure falls through to commit, so the edit is still saved.
		 */
		public static void applyEdits(android.content.SharedPreferences.Editor editor) {
			try {
				if (applyMethod != null) {
					applyMethod.invoke(editor);
					return;
				}
			} catch (IllegalArgumentException unused) {
			} catch (InvocationTargetException unused2) {
			} catch (IllegalAccessException unused3) {
			}
			// Reached when applyMethod is null or its invocation threw; commit writes
			// synchronously.
			editor.commit();
		}
	}
}
