/*
 * A single shared instance keeps a static stack of activities so they can be finished one at a
 * time, by exact class, or all together before the process exits. The stack is created on the
 * first push, and entries leave it through remove, the finish methods, or a full clear.
 */
package com.vallavo.common.ui;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.Stack;

/**
 * 把activity压入栈
 */
public final class ActivityStack {
	/**
	 * Static rather than per-instance, though the only instance is the one created below.
	 */
	private static Stack<AppCompatActivity> activities;
	private final static ActivityStack instance = new ActivityStack();

	private ActivityStack() {

	}
	public static ActivityStack getInstance() {

		return instance;
	}

	public void push(AppCompatActivity activity) {
		if (activities == null) {
			activities = new Stack<AppCompatActivity>();
		}
		activities.add(activity);
	}

	/**
	 * Takes a destroyed activity off the stack without finishing it again.
	 */
	public void remove(AppCompatActivity activity) {
		activities.remove(activity);
	}

	/**
	 * 结束指定的Activity
	 *
	 */
	public void finishActivity(AppCompatActivity activity) {
		if (activity != null) {
			activities.remove(activity);
			activity.finish();
		}
	}

	/**
	 * 结束所有Activity
	 */
	public void finishAll() {
		// The size is read once, and each non-null entry is finished in stack order. The clear
		// afterwards empties the stack in one step instead of removing entries during the loop.
		int len = activities.size();
		for (int i = 0; i < len; i++) {
			if (activities.get(i) != null) {
				activities.get(i).finish();
			}
		}
		activities.clear();
	}

	/**
	 * 结束指定类名的Activity
	 */
	public void finishActivitiesOfClass(Class<?> cls) {
		// 遍历副本，因为finishActivity会从栈中移除元素
		for (AppCompatActivity activity : new ArrayList<>(activities)) {
			// Exact class match, so subclasses of cls are left running.
			if (activity.getClass().equals(cls)) {
				finishActivity(activity);
			}
		}
	}

	/**
	 * 退出App
	 */
	public void exitApp() {
		try {
			finishAll();
			System.exit(0);
			android.os.Process.killProcess(android.os.Process.myPid());
		} catch (Exception e) {
			System.exit(-1);
		}
	}

}
