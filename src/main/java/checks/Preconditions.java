/*
 * Static wrappers over Kotlin's Intrinsics and LazyKt. Each check throws when its value is null
 * and names the parameter or expression in the error. throwUninitialized throws on every call.
 */
package checks;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Kotlin's null checks as the Java files call them.
 */
public final class Preconditions {
    public static void requireParam(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void requireNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void requireExpr(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void throwUninitialized(String name) {
        Intrinsics.throwUninitializedPropertyAccessException(name);
    }

    /**
     * The default lazy is synchronized and runs initializer only once, at the first getValue.
     */
    public static Lazy lazyValue(Function0 initializer) {
        return LazyKt.lazy(initializer);
    }
}
