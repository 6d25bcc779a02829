/*
 * Publishes q_2.u as the shared constant DEFAULT on a j_2 implementation.
 */
package app.config;

import app.support.q_2;

import p2.j_2;

public final class AppDefaults implements j_2 {

  public static final q_2 DEFAULT = q_2.u;
}
