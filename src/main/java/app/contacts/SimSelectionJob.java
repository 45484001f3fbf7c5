/*
 * Coroutine body that settles which SIM account to use and reports it through a three-argument
 * callback. When multiSim is set or there are fewer than two accounts, it passes the account at
 * the current selection straight to the callback. Otherwise it shows a single-choice dialog of
 * simNames whose Apply button hands the choice back. The selection lives in one IntRef that every
 * copy made by create shares and that the dialog listeners also receive. load runs the body
 * directly on the calling thread.
 */
package app.contacts;

import android.content.Context;

import app.calls2.CallFilterClickListener;
import app.contacts.group.DismissClickListener;
import app.contacts.group.GroupSelectionListener;

import kotlin.coroutines.Continuation;
import androidx.appcompat.app.AlertDialog;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import kotlin.jvm.internal.Ref.IntRef;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.ArrayList;

public final class SimSelectionJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ArrayList accounts;
    public final Function3 callback;
    /**
     * Index into accounts and simNames; create passes it on by reference, so every copy shares the
     * same holder.
     */
    public final IntRef simSelection;
    public final Context context;
    public final boolean multiSim;
    public final String[] simNames;

    public SimSelectionJob(boolean z, ArrayList arrayList, Function3 triFunction, IntRef intHolder, Context context, String[] strArr, Continuation continuation) {
        super(2, continuation);
        this.multiSim = z;
        this.accounts = arrayList;
        this.callback = triFunction;
        this.simSelection = intHolder;
        this.context = context;
        this.simNames = strArr;
    }

    /** The form SimAccountPreferenceLoader builds: the position becomes the shared selection. */
    public SimSelectionJob(boolean z, ArrayList arrayList, Function3 triFunction, int position, Context context, String[] strArr) {
        this(z, arrayList, triFunction, new IntRef(), context, strArr, null);
        this.simSelection.element = position;
    }

    /** Runs the body at once on the caller's thread (a dialog needs the main thread). */
    public final Object load() {
        // Skips create, so this very instance and its simSelection are used as they are.
        return invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return create(continuation, obj);
    }

    public final Continuation create(Continuation continuation, Object obj) {
        Context context = this.context;
        String[] strArr = this.simNames;
        return new SimSelectionJob(this.multiSim, this.accounts, this.callback, this.simSelection, context, strArr, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        SimSelectionJob simSelectionJob = (SimSelectionJob) create((Continuation) obj2, coroutineScope);
        Unit unit = Unit.INSTANCE;
        simSelectionJob.invokeSuspend(unit);
        return unit;
    }

    // Uses the selected account directly, or asks the user to pick one when there are several.
    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        boolean multiSim = this.multiSim;
        Function3 resultCallback = this.callback;
        IntRef selection = this.simSelection;
        ArrayList arrayList = this.accounts;
        // Precondition: selection.element must be a valid index into accounts, because an empty
        // list with index 0 throws IndexOutOfBoundsException on the direct path. Example: one
        // account with selection 0 gives callback(accounts[0], false, false).
        if (multiSim || arrayList.size() < 2) {
            resultCallback.invoke(arrayList.get(selection.element), Boolean.FALSE, Boolean.FALSE);
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(this.context);
            builder.setTitle("Select Sim Account");
            String[] strArr = this.simNames;
            GroupSelectionListener groupSelectionListener = new GroupSelectionListener(selection, 1);
            // The current selection is pre-checked by index, so simNames entries are expected to
            // line up with accounts.
            builder.setSingleChoiceItems(strArr, selection.element, groupSelectionListener);
            // The Apply listener gets the callback, the accounts and the same IntRef that the
            // choice listener holds.
            CallFilterClickListener callFilterClickListener = new CallFilterClickListener(resultCallback, arrayList, selection);
            builder.setPositiveButton("Apply", callFilterClickListener);
            DismissClickListener dismissClickListener = new DismissClickListener(2);
            builder.setNegativeButton("Cancel", dismissClickListener);
            builder.create().show();
        }
        // On the dialog path this returns before the user answers, so any result arrives later
        // through the listeners.
        return Unit.INSTANCE;
    }
}
