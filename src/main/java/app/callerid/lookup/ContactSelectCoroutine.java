/*
 * A coroutine body that stores a contact as the view model's selected contact and posts it to
 * detailsState. invoke builds a fresh instance through create and runs invokeSuspend at once,
 * which never suspends.
 */
package app.callerid.lookup;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import com.prisazo.pynpop.truecaller.utils.TrueCallUtil;

import kotlinx.coroutines.CoroutineScope;

public final class ContactSelectCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DetailsViewModel viewModel;
    public final TrueCallUtil.ContactItem contactItem;

    public ContactSelectCoroutine(
            Continuation completion,
            DetailsViewModel viewModel,
            TrueCallUtil.ContactItem contactItem) {
        super(2, completion);
        this.viewModel = viewModel;
        this.contactItem = contactItem;
    }

    @Override
    public final Continuation create(Object invokeResult, Continuation completion) {
        // Coroutine machinery calls create(value, completion); this forwards to the
        // completion-first overload.
        return create(completion, invokeResult);
    }

    // The project's argument order of create (completion first); the override above calls it.
    public final Continuation create(Continuation completion, Object invokeResult) {
        return new ContactSelectCoroutine(completion, this.viewModel, this.contactItem);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {

        ContactSelectCoroutine selectCoroutine =
                (ContactSelectCoroutine)
                        create((Continuation) continuation, (CoroutineScope) coroutineScope);

        Unit unit = Unit.INSTANCE;

        selectCoroutine.invokeSuspend(unit);

        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);

        DetailsViewModel detailsViewModel = this.viewModel;
        TrueCallUtil.ContactItem contactItem = this.contactItem;

        // Set before posting, so code that reads selectedContact directly, such as the call
        // button, sees it without observing. A null contact is stored and posted as well.
        detailsViewModel.selectedContact = contactItem;
        // postValue lets this run on a background dispatcher; the value reaches observers later,
        // on the main thread.
        detailsViewModel.detailsState.postValue(contactItem);

        return Unit.INSTANCE;
    }
}
