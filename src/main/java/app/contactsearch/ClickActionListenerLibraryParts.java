// Library internals moved unchanged out of ClickActionListener (kind 1); left out of the build.
// They are Material's Snackbar.make(...).setAction(...).setAnchorView(...).show() inlined; kind 1
// now makes that public call.
package app.contactsearch;

import accessibility.AccessibilityTimeouts;
import viewcompat.ViewUtils;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityManager;
import android.widget.FrameLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import com.prisazo.pynpop.truecaller.settings.SettingTesterActivity;
import com.google.android.material.snackbar.SnackbarContentLayout;
import java.util.WeakHashMap;
import barqueue.BarManager;
import bars.AnchorListener;
import bars.BarRecord;
import bars.ManagerCallback;
import bars.TransientBar;

/**
 * Holds one static routine that builds a transient bar with a placeholder message and no action,
 * anchors it to a view inside the chosen parent and hands it to the shared BarManager queue.
 */
final class ClickActionListenerLibraryParts {
	/**
	 * The steps run in a fixed order: find the parent, inflate the content, configure the bar,
	 * anchor it, and only then queue it, since the timeout is computed from the duration and
	 * action flag set before.
	 */
	static void showBar(View view) {
				int initialState = SettingTesterActivity.initialState;
				int[] styleAttrs = TransientBar.STYLE_ATTRS;
				// Walk up from the clicked view to a CoordinatorLayout or the content frame.
				ViewGroup group = null;
				// A FrameLayout is kept as fallback while climbing, so without a CoordinatorLayout
				// or content frame the last FrameLayout passed is used.
				while (true) {
					if (view instanceof CoordinatorLayout) {
						group = (ViewGroup) view;
						break;
					}
					if (view instanceof FrameLayout) {
						if (view.getId() == android.R.id.content) {
							group = (ViewGroup) view;
							break;
						}
						// Climbing continues past a plain FrameLayout, so a CoordinatorLayout or
						// content frame higher up still wins over it.
						group = (ViewGroup) view;
					}
					if (view != null) {
						ViewParent parent = view.getParent();
						// A parent that is not a View, as at the top of the hierarchy, ends the
						// climb with view set to null.
						view = parent instanceof View ? (View) parent : null;
					}
					if (view == null) {
						break;
					}
				}
				// Reached when no CoordinatorLayout or FrameLayout lies on the path, which
				// includes a null starting view.
				if (group == null) {
					throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
				}
				Context context = group.getContext();
				LayoutInflater inflater = LayoutInflater.from(context);
				TypedArray array = context.obtainStyledAttributes(TransientBar.STYLE_ATTRS);
				// -1 marks an unresolved attribute; the first layout is used only when both
				// attributes resolve.
				int resourceId = array.getResourceId(0, -1);
				int resourceId1 = array.getResourceId(1, -1);
				// Recycled right after both reads; the array must not be read again.
				array.recycle();
				SnackbarContentLayout layout = (SnackbarContentLayout) inflater.inflate(resourceId != -1
						&& resourceId1 != -1 ? 2131492983 : 2131492917, group, false);
				TransientBar bar = new TransientBar(context, group, layout, layout);
				((SnackbarContentLayout) bar.view.getChildAt(0)).getMessageView()
						.setText("Replace with your own action");
				// A duration of 0 differs from -2, so the timeout branch below runs.
				bar.duration = 0;
				View actionView = ((SnackbarContentLayout) bar.view.getChildAt(0)).getActionView();
				TextUtils.isEmpty("Action");
				// The action view is hidden with no listener, so hasAction is false and the
				// timeout below leaves out the controls flag.
				actionView.setVisibility(8);
				actionView.setOnClickListener(null);
				bar.hasAction = false;
				// The anchor must lie inside group, or this throws.
				View anchorView = group.findViewById(2131296550);
				if (anchorView == null) {
					throw new IllegalArgumentException("Unable to find anchor view with id: 2131296550");
				}
				// Detach any earlier anchor first so its listeners stop positioning this bar.
				AnchorListener previousAnchor = bar.anchor;
				if (previousAnchor != null) {
					previousAnchor.detach();
				}
				// One listener object serves both as layout and as attach-state listener and is
				// stored on the bar, so a later anchor change can detach it.
				AnchorListener anchorListener = new AnchorListener(bar, anchorView);
				WeakHashMap viewMap = ViewUtils.viewMap;
				// The layout listener is added now only if already attached; the attach-state
				// listener covers later attach and detach.
				if (anchorView.isAttachedToWindow()) {
					anchorView.getViewTreeObserver().addOnGlobalLayoutListener(anchorListener);
				}
				anchorView.addOnAttachStateChangeListener(anchorListener);
				bar.anchor = anchorListener;
				BarManager manager = BarManager.getInstance();
				int duration = bar.duration;
				int timeout = -2;
				// -2 never times out and passes through. From API 29 the timeout follows
				// accessibility settings, with content flags 1 icons, 2 text and 4 controls;
				// before that, touch exploration with an action also keeps the bar up.
				if (duration != -2) {
					int sdkInt = Build.VERSION.SDK_INT;
					AccessibilityManager accessibilityManager = bar.accessibilityManager;
					if (sdkInt >= 29) {
						// With hasAction false the flags come to 0 | 3 = 3, icons and text; an
						// action would make them 7.
						timeout = AccessibilityTimeouts.getRecommendedTimeout(accessibilityManager, (bar.hasAction ? 4 : 0) | 3);
					} else {
						// Below API 29, a duration of 0 without an action stays 0, since keeping
						// the bar up needs both an action and touch exploration.
						timeout = bar.hasAction && accessibilityManager.isTouchExplorationEnabled() ? -2 : duration;
					}
				}
				ManagerCallback callback = bar.managerCallback;
				// Every read and write of currentRecord and nextRecord below happens while this
				// lock is held.
				Object lock = manager.lock;
				// If this bar is current, replace its pending timeout. Otherwise queue it as next,
				// reusing its record if already queued, and show it at once when nothing is
				// current or cancel returns false.
				synchronized (lock) {
					if (manager.isCurrent(callback)) {
						BarRecord current = (BarRecord) manager.currentRecord;
						// The current record takes the new timeout, its pending messages are
						// dropped and the timeout is scheduled again, so its countdown restarts.
						current.duration = timeout;
						((Handler) manager.handler).removeCallbacksAndMessages(current);
						manager.scheduleTimeout((BarRecord) manager.currentRecord);
					} else {
						BarRecord next = (BarRecord) manager.nextRecord;
						// A queued record is reused only when it refers to this exact callback; a
						// null callback always gets a new record.
						if (next != null && callback != null && next.callbackRef.get() == callback) {
							((BarRecord) manager.nextRecord).duration = timeout;
						} else {
							manager.nextRecord = new BarRecord(timeout, callback);
						}
						BarRecord current = (BarRecord) manager.currentRecord;
						// When cancel returns true the next record waits and showNext is not
						// called here; otherwise the current slot is cleared and the next record
						// shown at once.
						if (current == null || !manager.cancel(current, 4)) {
							manager.currentRecord = null;
							manager.showNext();
						}
					}
				}
	}
}
