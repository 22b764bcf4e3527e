/*
 * Fixed integer ids for bindable property names, numbered 0 to 18: _all first, then the rest in
 * ASCII order of name, capitals before lowercase. Each is a compile-time constant, so Java copies
 * the value into every class that refers to it when that class is compiled.
 */
package net.lanvetec.presentation.common;

public final class BindingIds {
  public static final int _all = 0;

  public static final int FragmentPlayerLive = 1;

  public static final int FragmentPlayerVod = 2;

  public static final int channel = 3;

  public static final int clickHandler = 4;

  public static final int currentTab = 5;

  public static final int emoji = 6;

  public static final int enabled = 7;

  public static final int entity = 8;

  public static final int highlightInfo = 9;

  public static final int isShowLoading = 10;

  public static final int message = 11;

  public static final int messageGroupType = 12;

  public static final int messageList = 13;

  public static final int reaction = 14;

  public static final int selected = 15;

  public static final int user = 16;

  public static final int userInfo = 17;

  public static final int vm = 18;
}
