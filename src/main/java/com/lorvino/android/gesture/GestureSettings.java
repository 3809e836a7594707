/*
 * Serializable pair of a gesture pattern and a show-path flag; the lock screens display the path
 * only when the flag equals "1".
 */
package com.lorvino.android.gesture;

import java.io.Serializable;

public class GestureSettings implements Serializable {
	  private String pattern;
	  private String showPath;

	public GestureSettings(String pattern, String showPath) {
		this.pattern = pattern;
		this.showPath = showPath;
	}
	public String getPattern() {
		return pattern;
	}

	public String getShowPath() {
		return showPath;
	}
}
