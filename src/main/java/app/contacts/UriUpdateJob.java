/*
 * Coroutine body that reports a Uri to a CallbackAction by calling it once with (false, true,
 * uri). invoke creates a fresh copy tied to the given continuation and runs it immediately. There
 * is no suspension point, so the callback runs on the caller's thread and the job returns Unit.
 */
package app.contacts;

import android.net.Uri;

import app.contactsearch.CallbackAction;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class UriUpdateJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function3 callback;
    public final Uri uri;

    public UriUpdateJob(CallbackAction callbackAction, Uri uri, Continuation continuation) {
        super(2, continuation);
        this.callback = callbackAction;
        this.uri = uri;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return create(continuation, obj);
    }

    public final Continuation create(Continuation continuation, Object obj) {
        Uri uri = this.uri;
        // The cast holds because the only constructor accepts a CallbackAction.
        return new UriUpdateJob((CallbackAction) callback, uri, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        UriUpdateJob uriUpdateJob = (UriUpdateJob) create((Continuation) obj2, coroutineScope);
        Unit unit = Unit.INSTANCE;
        uriUpdateJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        Function3 action = callback;
        Boolean bool = Boolean.TRUE;
        // Both flags are fixed values and do not depend on how the job was started.
        action.invoke(Boolean.FALSE, bool, this.uri);
        return Unit.INSTANCE;
    }
}
