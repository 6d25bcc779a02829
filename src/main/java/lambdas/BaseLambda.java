/*
 * Passes the lambda's arity, its count of parameters, up to Kotlin's Lambda base.
 */
package lambdas;

import kotlin.jvm.internal.Lambda;

public abstract class BaseLambda extends Lambda {
    public BaseLambda(int arity) {
        super(arity);
    }
}
