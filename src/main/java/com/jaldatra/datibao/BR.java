/*
 * Holds fixed integer ids 0, 1 and 2 for _all, click and vm.
 */
package com.jaldatra.datibao;

public class BR {
  public static final int _all = 0;

  public static final int click = 1;

  public static final int vm = 2;
}
