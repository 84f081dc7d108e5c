/*
 * Holds this package's C2D_MESSAGE permission name as a string constant.
 */
package com.free.arrow2ship.en.v1;

public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE="com.free.arrow2ship.en.v1.permission.C2D_MESSAGE";
  }
}
