/*
 * Gives each font resource a fixed int id, 0x7f090000 to 0x7f090003, in name order.
 */
package com.lorvino.android;

public final class R$font {
  public static final int font_lantinghei = 0x7f090000;
  public static final int font_normal = 0x7f090001;
  public static final int lantingheigbk = 0x7f090002;
  public static final int normal = 0x7f090003;

  private R$font() {}
}
