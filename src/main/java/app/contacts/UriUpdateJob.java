package app.contacts;

import android.net.Uri;

import app.contactsearch.CallbackAction;

import continuation.Continuation;
import function.SuspendFunction2;
import function.TriFunction;
import lang.Unit;
import scope.CoroutineScope;
import suspend.SuspendLambda;

/**
 * Coroutine body that passes the stored URI to callback once, with the flags FALSE then TRUE.
 */
public final class UriUpdateJob extends SuspendLambda implements SuspendFunction2 {
    public final TriFunction callback;
    public final Uri uri;

    public UriUpdateJob(CallbackAction callbackAction, Uri uri, Continuation continuation) {
        super(2, continuation);
        this.callback = callbackAction;
        this.uri = uri;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        Uri uri = this.uri;
        return new UriUpdateJob((CallbackAction) callback, uri, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        UriUpdateJob uriUpdateJob = (UriUpdateJob) create((Continuation) obj2, coroutineScope);
        Unit unit = Unit.INSTANCE;
        // The result of invokeSuspend is dropped, and invoke always returns Unit.
        uriUpdateJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        com.bumptech.glide.c_2.p(obj);
        TriFunction action = callback;
        Boolean bool = Boolean.TRUE;
        // Argument order is FALSE, TRUE, uri. BooleanUriCallback sends TRUE, TRUE for the same
        // shape.
        action.invoke(Boolean.FALSE, bool, this.uri);
        return Unit.INSTANCE;
    }
}
