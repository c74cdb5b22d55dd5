/*
 * Assigns each data-binding variable name a small integer id; BindingConfig, for example, defaults
 * to viewModel's id.
 */
package com.valtenor.mvvmarchitecture;

// CHECKSTYLE:OFF Generated code
public class BR {
  public static final int _all = 0;

  public static final int item = 1;

  public static final int strCity = 2;

  public static final int strEmail = 3;

  public static final int strMobile = 4;

  public static final int strName = 5;

  public static final int title = 6;

  public static final int viewModel = 7;
}
