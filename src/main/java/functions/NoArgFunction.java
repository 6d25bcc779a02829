/*
 * Marks a Kotlin Function0, a function of no arguments, without adding members.
 */
package functions;

import kotlin.jvm.functions.Function0;

public interface NoArgFunction extends Function0 {
}
