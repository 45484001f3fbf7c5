/*
 * Builds the list of detail rows for a contact and publishes it through the view model, as a
 * coroutine body. Each launch gets a fresh instance from create, and invoke runs invokeSuspend
 * directly without suspending. The body reads the view model's call logs, then the contact's
 * numbers, emails, events, visible groups and notes. It adds one DetailExtra for each section that
 * is present, always in that order. At the end it replaces the view model's detailRows and posts a
 * copy to detailItems.
 */
package app.callerid.lookup;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.jvm.internal.Intrinsics;

import com.prisazo.pynpop.truecaller.utils.TrueCallUtil;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body with two arguments (scope and continuation); the arity 2 passed to super matches
 * Function2.
 */
public final class BuildDetailsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * May be null, in which case no rows are built but the view model's rows are still cleared.
     */
    public final TrueCallUtil.ContactItem contactItem;

    /**
     * Supplies callLogs and receives the finished rows in detailRows and detailItems.
     */
    public final DetailsViewModel viewModel;

    public BuildDetailsCoroutine(
            Continuation completion,
            DetailsViewModel viewModel,
            TrueCallUtil.ContactItem contactItem) {
        super(2, completion);
        
        this.contactItem = contactItem;
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object invokeResult, Continuation completion) {
        // Coroutine machinery calls create(value, completion); this forwards to the
        // completion-first overload.
        return create(completion, invokeResult);
    }

    // The project's argument order of create (completion first); the override above calls it.
    public final Continuation create(Continuation completion, Object invokeResult) {
        TrueCallUtil.ContactItem contactItem = this.contactItem;
        
        // Every start gets a new instance that carries the same contact and view model.
        return new BuildDetailsCoroutine(completion, this.viewModel, contactItem);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        Continuation continuation;
        continuation = (Continuation) completion;


        // The scope is only cast, never used; anything that is not a CoroutineScope throws
        // ClassCastException here.
        BuildDetailsCoroutine buildDetailsCoroutine = (BuildDetailsCoroutine)
                create(continuation, (CoroutineScope) scope);
        Unit unit = Unit.INSTANCE;

        // invokeSuspend never suspends, so it runs to the end here and its return value is
        // dropped.
        buildDetailsCoroutine.invokeSuspend(unit);

        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the resumed result carries a failure.
        kotlin.ResultKt.throwOnFailure(result);
        // Rows collect locally and are swapped in at the end, so detailRows changes in one step.
        ArrayList detailExtraList = new ArrayList();
        DetailsViewModel detailsViewModel = this.viewModel;
        TrueCallUtil.ContactItem contactItem = this.contactItem;

        // A null contact leaves the list empty, so an empty list is posted.
        if (contactItem != null) {

            // The row holds the view model's callLogs list itself, not a copy.
            if (!detailsViewModel.callLogs.isEmpty()) {

                TrueCallUtil.DetailExtra detailItem = new TrueCallUtil.DetailExtra(
                        "000", "Calls", null, null, null, null, null,
                        detailsViewModel.callLogs, null, null, null, 0, 3964, null
                );
                detailItem.setExpandButton("View all");
                detailExtraList.add(detailItem);
            }

            List<TrueCallUtil.PhoneNumber> numbers = contactItem.getNumbers();
            // Numbers, emails and events only need a non-null list, so an empty list still
            // produces an empty section.
            if (numbers != null) {

                detailExtraList.add(new TrueCallUtil.DetailExtra(
                        "00", "Contact Numbers", null, numbers, null,
                        null, null, null, null, null, null, 0, 4084, null
                ));
            }

            List<TrueCallUtil.Email> emails = contactItem.getEmails();
            if (emails != null) {

                detailExtraList.add(new TrueCallUtil.DetailExtra(
                        "01", "Emails", null, null, emails,
                        null, null, null, null, null, null, 0, 4076, null
                ));
            }

            List<TrueCallUtil.ContactEvent> events = contactItem.getEvent();
            if (events != null) {

                detailExtraList.add(new TrueCallUtil.DetailExtra(
                        "03", "Events", null, null, null,
                        null, null, null, events, null, null, 0, 3836, null
                ));
            }
            List<TrueCallUtil.ContactGroup> groups = contactItem.getGroups();
            // After filtering, the visible list can be empty and the row is still added; two
            // groups whose visibility is both "0" give a Groups row with no entries.
            if (groups != null && !groups.isEmpty()) {
                // Only groups flagged as visible are listed.
                ArrayList visibleGroups = new ArrayList();
                for (TrueCallUtil.ContactGroup group : groups) {
                    // areEqual tolerates a null visibility, so null or any value other than "1" is
                    // excluded.
                    if (Intrinsics.areEqual(group.getGroup_visible(), "1")) {
                        visibleGroups.add(group);
                    }
                }
                List<TrueCallUtil.ContactGroup> contactGroups = CollectionsKt.toList(visibleGroups);

                TrueCallUtil.DetailExtra detailItem = new TrueCallUtil.DetailExtra(
                        "04", "Groups", null, null, null, null, null,
                        null, null, contactGroups, null, 0, 3580, null
                );
                detailExtraList.add(detailItem);
            }

            List<TrueCallUtil.ContactNote> notes = contactItem.getNote();
            Boolean hasNotes;
            // hasNotes is null when there is no list, false when every note text is null or empty,
            // and true when at least one has text.
            if (notes != null) {
                ArrayList filledNotes = new ArrayList();
                for (TrueCallUtil.ContactNote note : notes) {
                    String text = note.getNote();
                    if (text != null && text.length() != 0) {
                        filledNotes.add(note);
                    }
                }
                hasNotes = !filledNotes.isEmpty();
            } else {
                hasNotes = null;
            }

            // The row gets the full, unfiltered list: notes ["", "call later"] produce one row
            // that holds both.
            if (Intrinsics.areEqual(hasNotes, Boolean.TRUE)) {
                detailExtraList.add(new TrueCallUtil.DetailExtra(
                        "05", "Note(s)", null, null, null,
                        contactItem.getNote(), null, null, null,
                        null, null, 0, 4060, null
                ));
            }
        }

        // Clearing and then adding replaces the rows rather than appending to the previous
        // contact's.
        detailsViewModel.detailRows.clear();

        detailsViewModel.detailRows.addAll(detailExtraList);
        // Posts a copy, so observers never hold detailRows itself; postValue works from the IO
        // thread this runs on.
        detailsViewModel.detailItems.postValue(CollectionsKt.toMutableList(CollectionsKt.toList(detailsViewModel.detailRows)));

        return Unit.INSTANCE;
    }

}
