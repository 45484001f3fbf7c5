/*
 * Coroutine body that turns a flat list of recent calls into dated sections in the view model and
 * publishes them. Each item's date string is read as milliseconds and labelled by
 * formatRelativeDate. Items sharing a label are collected in first-seen order, and each group
 * becomes a header row followed by its items. The finished rows are posted to the view model's
 * results as a copy.
 */
package app.calls2;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import app.callerid.lookup.DispatchConsumer;
import app.contactsearch.SearchItemMapper;
import app.ui.ThemeUtilsKt;

import com.prisazo.pynpop.truecaller.utils.TrueCallUtil;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Stream;

import kotlinx.coroutines.CoroutineScope;

public final class GroupRecentsContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
   public final CallLogViewModel viewModel;
   public final List items;
   /**
    * Always true, so each run clears the previous rows before adding the new ones.
    */
   public final boolean isFirstPage = true;

	public GroupRecentsContinuation(CallLogViewModel callLogViewModel, List list, Continuation continuation) {
		super(2, continuation);
		this.viewModel = callLogViewModel;
		this.items = list;
	}

	@Override
	public final Continuation create(Object obj, Continuation continuation) {
		// Swaps the argument order into the two-argument overload, which builds a fresh instance
		// over the same view model and list.
		return create(continuation, obj);
	}

	public final Continuation create(Continuation continuation, Object obj) {
		return new GroupRecentsContinuation(this.viewModel, this.items, continuation);
	}

	@Override
	public final Object invoke(Object obj, Object completion) {
		CoroutineScope scope = (CoroutineScope) obj;
		// A fresh instance is created for each invocation and its body runs directly, with Unit as
		// the resumed value.
		GroupRecentsContinuation blockPairContinuation = (GroupRecentsContinuation) create((Continuation) completion, scope);
		Unit unit = Unit.INSTANCE;
		blockPairContinuation.invokeSuspend(unit);
		return unit;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		kotlin.ResultKt.throwOnFailure(obj);
		if (this.isFirstPage) {
			this.viewModel.items.clear();
		}
		Collection<TrueCallUtil.RecentItem> list = this.items;
		if (list == null || list.isEmpty()) {
			this.viewModel.isLoading = false;
		}
		if (list != null) {
			// groups the entries by their formatted date, keeping the original order
			LinkedHashMap linkedHashMap = new LinkedHashMap();
			for (Object object : list) {
            	String dateString = ((TrueCallUtil.RecentItem) object).getDate();
            	// A null date counts as 0, and a non-numeric string throws NumberFormatException
            	// from parseLong.
            	long date = dateString != null ? Long.parseLong(dateString) : 0L;
				String relativeDate = ThemeUtilsKt.formatRelativeDate(date, this.viewModel.application);
				// For example, labels A, B, A give group A with two items and then group B,
				// because LinkedHashMap keeps insertion order.
				Object group = linkedHashMap.get(relativeDate);
				if (group == null) {
					group = new ArrayList();
					linkedHashMap.put(relativeDate, group);
				}
				((List) group).add(object);
			}
			for (Map.Entry entry : (Set<Map.Entry>) linkedHashMap.entrySet()) {
				// header row labelled with the group's date
				this.viewModel.items.add(new TrueCallUtil.RecentItem((String) entry.getKey(), (String) entry.getKey(), null, null, null, null, (String) entry.getKey(), null, null, null, null, null, null, null, "uppercase", null, null, null, null, null, null, 2, 2080700, null));
				Collection values = (List) entry.getValue();
			Stream stream = values.parallelStream();
                SearchItemMapper mapper = new SearchItemMapper(7);
                DispatchConsumer consumer = new DispatchConsumer(1, mapper);
                stream.forEach(consumer);
				this.viewModel.items.addAll((Collection) values);
			}
		}
		// postValue may be called from this IO thread, and the copy keeps later changes to items
		// out of the list observers receive.
		this.viewModel.results.postValue(CollectionsKt.toMutableList(CollectionsKt.toList(this.viewModel.items)));
		return Unit.INSTANCE;
	}
}
