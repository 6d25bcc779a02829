/*
 * A Kotlin coroutine body that opens the rating prompt from the game menu. A dismissal without
 * stars runs StartIncrementAction, and a rating runs RatingPromptAction with the chosen stars.
 * create makes a fresh copy bound to a new continuation, and invoke runs that copy to completion
 * at once because it never suspends.
 */
package screens;

import app.callbacks2.RatingPromptAction;
import app.callbacks2.StartIncrementAction;

import com.cysaza.laserforcattoyvr.ui.SelectGameFragment;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import prompts.PromptHelper;

/**
 * Shows the rating prompt from the game menu once its view is started.
 */
public final class GameStartAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SelectGameFragment fragment;

    public GameStartAction(SelectGameFragment fragment, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure, so no dialog appears in that case.
        ResultKt.throwOnFailure(result);
        PromptHelper.show(fragment.requireActivity(), new StartIncrementAction(fragment), new RatingPromptAction(fragment));
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new GameStartAction(fragment, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each invoke works on a new instance from create, so separate launches share only the
        // fragment.
        return ((GameStartAction) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
