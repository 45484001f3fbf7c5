package app.contacts;

import android.content.Context;

import alert.DialogParams;
import app.calls2.CallFilterClickListener;
import app.contacts.group.DismissClickListener;
import app.contacts.group.GroupSelectionListener;

import continuation.Continuation;
import dialogs.DialogBuilder;
import function.SuspendFunction2;
import function.TriFunction;
import lang.Unit;
import runtime.IntHolder;
import scope.CoroutineScope;
import suspend.SuspendLambda;

import java.util.ArrayList;

/**
 * Coroutine body that hands an entry of accounts to callback, either at once or after a picker
 * dialog.
 */
public final class SimSelectionJob extends SuspendLambda implements SuspendFunction2 {
    public final ArrayList accounts;
    public final TriFunction callback;
    public final IntHolder simSelection;
    public final Context context;
    public final boolean multiSim;
    public final String[] simNames;

    public SimSelectionJob(boolean z, ArrayList arrayList, TriFunction triFunction, IntHolder intHolder, Context context, String[] strArr, Continuation continuation) {
        super(2, continuation);
        this.multiSim = z;
        this.accounts = arrayList;
        this.callback = triFunction;
        this.simSelection = intHolder;
        this.context = context;
        this.simNames = strArr;
    }

    @Override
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
        com.bumptech.glide.c_2.p(obj);
        boolean multiSim = this.multiSim;
        TriFunction resultCallback = this.callback;
        IntHolder selection = this.simSelection;
        ArrayList arrayList = this.accounts;
        // When multiSim is true or there are fewer than two accounts, no dialog is shown. An empty
        // list makes get throw, and selection.value must be a valid index.
        if (multiSim || arrayList.size() < 2) {
            // Both flags are FALSE on this direct path.
            resultCallback.invoke(arrayList.get(selection.value), Boolean.FALSE, Boolean.FALSE);
        } else {
            DialogBuilder builder = new DialogBuilder(this.context);
            DialogParams params = (DialogParams) builder.params;
            params.title = "Select Sim Account";
            String[] strArr = this.simNames;
            // simNames and accounts are indexed by the same selection value, so their entries must
            // line up one to one.
            int i = selection.value;
            GroupSelectionListener groupSelectionListener = new GroupSelectionListener(selection, 1);
            params.items = strArr;
            params.itemClickListener = groupSelectionListener;
            params.checkedItem = i;
            params.isSingleChoice = true;
            // The item listener and the Apply listener share the same IntHolder.
            CallFilterClickListener callFilterClickListener = new CallFilterClickListener(resultCallback, arrayList, selection);
            params.positiveButtonText = "Apply";
            params.positiveButtonListener = callFilterClickListener;
            DismissClickListener dismissClickListener = new DismissClickListener(2);
            params.negativeButtonText = "Cancel";
            params.negativeButtonListener = dismissClickListener;
            // show() returns at once, so on this path callback is not invoked before the method
            // returns.
            builder.create().show();
        }
        return Unit.INSTANCE;
    }
}
