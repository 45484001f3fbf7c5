package app.callerid.lookup;

import runtime.Unit;

import functions.SuspendFunction2;

import suspending.SuspendLambda;

import continuations.Continuation;

import com.prisazo.pynpop.truecaller.utils.TrueCallUtil$ContactItem;

import coroutine.CoroutineScope;

/**
 * Stores the chosen contact on the view model and hands it to detailsState. A null contactItem is
 * stored and passed on as it is.
 */
public final class ContactSelectCoroutine extends SuspendLambda implements SuspendFunction2 {
    public final DetailsViewModel viewModel;
    public final TrueCallUtil$ContactItem contactItem;

    public ContactSelectCoroutine(
            Continuation completion,
            DetailsViewModel viewModel,
            TrueCallUtil$ContactItem contactItem) {
        super(2, completion);
        this.viewModel = viewModel;
        this.contactItem = contactItem;
    }

    @Override
    public final Continuation create(Continuation completion, Object invokeResult) {
        return new ContactSelectCoroutine(completion, this.viewModel, this.contactItem);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {

        // Runs a fresh copy built by create, once. The body never suspends, so the value from
        // invokeSuspend is dropped and Unit is returned.
        ContactSelectCoroutine selectCoroutine =
                (ContactSelectCoroutine)
                        create((Continuation) continuation, (CoroutineScope) coroutineScope);

        Unit unit = Unit.INSTANCE;

        selectCoroutine.invokeSuspend(unit);

        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        com.bumptech.glide.c_2.p(result);

        DetailsViewModel detailsViewModel = this.viewModel;
        TrueCallUtil$ContactItem contactItem = this.contactItem;

        // The field is assigned before h is called, so selectedContact already holds the new
        // contact at that point.
        detailsViewModel.selectedContact = contactItem;
        detailsViewModel.detailsState.h(contactItem);

        return Unit.INSTANCE;
    }
}
