/*
 * Integer ids of this module's bindable properties; InnerBrLookup in DataBinderMapperImpl maps
 * each value back to its field name.
 */
package com.pelvebex;

public class BR {
  public static final int _all = 0;

  public static final int adData = 1;

  public static final int drawerData = 2;

  public static final int handleClick = 3;

  public static final int newsData = 4;

  public static final int position = 5;

  public static final int postData = 6;

  public static final int type = 7;
}
