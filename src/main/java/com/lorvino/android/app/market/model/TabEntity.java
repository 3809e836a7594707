/*
 * Tab entry for a flyco tab layout. The constructor sets only the title, so both icon ids stay 0
 * until assigned directly.
 */
package com.lorvino.android.app.market.model;

import com.flyco.tablayout.listener.CustomTabEntity;

public class TabEntity implements CustomTabEntity {
  public String title;
  public int selectedIcon;
  public int unSelectedIcon;

  public TabEntity(String title) {
    this.title = title;
  }

  @Override public String getTabTitle() {
    return title;
  }

  @Override public int getTabSelectedIcon() {
    return selectedIcon;
  }

  @Override public int getTabUnselectedIcon() {
    return unSelectedIcon;
  }
}
