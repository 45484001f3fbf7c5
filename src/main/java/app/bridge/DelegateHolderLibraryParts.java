/*
 * One class plays many unrelated roles, chosen by the int kind and backed by a single delegate
 * object that each method casts to the type its role expects. The roles include forwarding list
 * changes to an adapter's observers, measuring children for a layout manager, building loaders and
 * fetchers, copying streams into files, writing a network cache, converting map values, pooling
 * parsers, handling web messages, wrapping ContentInfo, applying window insets and mapping failed
 * app set ID tasks. The int constructor picks a default delegate, while the other constructors fix
 * both kind and delegate together. No call order is needed between methods, but each works only on
 * a holder whose delegate matches its role.
 */
package app.bridge;
// Left out of the build (build/left-out.txt): library internals, no job uses it.
// The members of the first commit's DelegateHolder that are library copies (Glide loaders/caches,
// RecyclerView list callbacks, core insets/content-info/keyboard controller (kind 21), CoordinatorLayout
// insets, Material snackbar insets, webkit message listener, appset continuation, WorkManager
// Data.Builder, Lottie network cache), moved here unchanged; also the Room-generated body that was
// inlined into queryActiveProfile (the app calls the @Dao method now).

import api.ApiError;

import appset.LocalAppSetIdSource;

import boundary.BoundaryCasts;

import checks.Checks;


import coordinator.ChildParams;

import coroutines.SuspendCallback;

import database.Database;
import database.QueryRunner;
import database.SqlQuery;

import encode.DataEncoder;
import encode.EncodeOptions;

import functions.FourArgCallback;
import functions.SixArgCallback;

import gif.HeaderParser;

import loader.AssetFetcherSource;
import loader.AssetLoader;
import loader.BoundedCache;
import loader.Loader;
import loader.LoaderFactory;
import loader.ModelStore;
import loader.MultiLoaderFactory;
import loader.StoreLoader;
import loader.UriFetcherSource;
import loader.UriLoader;

import manager.ManagerFragment;
import manager.ManagerTreeNode;
import manager.SupportManagerFragment;

import message.WebMessageData;

import net.CacheOwner;
import net.HolderLoader;

import app.profile.query.ProfileDao;
import profile.ProfileQuery;

import recycler.Adapter;
import recycler.BoundsCallback;
import recycler.ItemLayoutManager;
import recycler.ItemLayoutParams;
import recycler.ListChangeCallback;

import session.SessionManager;

import support.AppSetIdClient;
import support.CompatImpl;
import support.ContextBinding;

import tasks.PendingTask;
import tasks.TaskContinuation;

import util.Utils;

import viewcompat.ContentInfoSource;
import viewcompat.InsetsControllerImpl;
import viewcompat.InsetsImpl;
import viewcompat.InsetsListener;
import viewcompat.ViewCompatHelper;
import viewcompat.WindowInsetsWrapper;

import webview.Feature;
import webview.PeerFactory;
import webview.ProviderFactory;
import webview.ReplyProxy;

import widget.InsetsTarget;

import work.WorkData;

import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetManager;
import android.net.Uri;
import android.os.Build;
import android.os.CancellationSignal;
import android.util.Log;
import android.view.ContentInfo;
import android.view.WindowInsetsController;
import android.webkit.WebView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.prisazo.pynpop.truecaller.utils.TrueCallUtil$DetailExtra;
import com.prisazo.pynpop.truecaller.utils.TrueCallUtil$PhoneNumber;
import com.google.android.gms.internal.ads.J_2;
import com.google.android.gms.internal.ads.lu;
import com.google.android.gms.internal.ads.ql;
import com.google.android.gms.internal.ads.to;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.InvocationHandler;
import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.WeakHashMap;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;
import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessagePayloadBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;
import org.json.JSONException;
import org.json.JSONObject;
/**
 * The kind chosen at construction fixes the role, and every method casts delegate to the type that
 * role expects. Calling a method meant for another kind fails with a ClassCastException.
 */
public final class DelegateHolder implements ListChangeCallback, BoundsCallback, LoaderFactory, AssetFetcherSource, DataEncoder, UriFetcherSource, InsetsListener, ManagerTreeNode, WebMessageListenerBoundaryInterface, ProviderFactory, ContentInfoSource, TaskContinuation {
    /**
     * Only kinds 7, 19, 14 and 10 get dedicated delegates, and any other kind gets a new
     * ModelStore(7). Kind 10 nests a kind 7 holder, so its delegate is a DelegateHolder wrapping a
     * BoundedCache.
     */
    public DelegateHolder(int kind) {
        // Every constructor sets kind first; build, toString and onApplyInsets branch on it later.
        this.kind = kind;
        switch (kind) {
            case 7:
                // Kind 10 holders reach this cache through their nested kind 7 holder.
                this.delegate = new BoundedCache(0, 500L);
                return;
            case 19:

                // This map is the one putAllConverted fills, so that method needs a kind 19
                // holder.
                this.delegate = new HashMap<>();
                return;
            case 14:

                // the utility class is touched before the queue is created
                char[] table = Utils.CHAR_TABLE;
                // The queue collects parsers handed back through recycle; ArrayDeque grows past
                // the initial capacity as needed.
                this.delegate = new ArrayDeque(0);
                return;
            case 10:

                // build's default branch hands this nested holder to a HolderLoader.
                this.delegate = new DelegateHolder(7);
                return;
            default:

                this.delegate = new ModelStore(7);
                return;
        }
    }

    public static String buildCacheFileName(String url, CacheFileType cacheKey, boolean isTemp) {
        return "lottie_cache_" + url.replaceAll("\\W+", "") + (isTemp ? ".temp" + cacheKey.extension : cacheKey.extension);
    }

    // copies the entries into the backing map, boxing primitive arrays
    public void putAllConverted(HashMap source) {
        // Only the listed boxed types, their arrays and the primitive arrays are accepted.
        // Anything else, such as a List or a char[], throws IllegalArgumentException, and entries
        // copied before it stay in the map. An existing key is overwritten, and a null value is
        // stored as null.
        for (Map.Entry entry : (Set<Map.Entry>) source.entrySet()) {
            // A non-String key throws ClassCastException before anything is stored for that entry.
            String key = (String) entry.getKey();
            Object value = entry.getValue();
            // The delegate must be the HashMap that kind 19 creates.
            HashMap target = (HashMap) this.delegate;
            if (value == null) {
                target.put(key, null);
            } else {
                Class<?> cls = value.getClass();
                // The checks compare exact classes, so Short, Character and their arrays fall
                // through to the final else and throw.
                if (cls == Boolean.class || cls == Byte.class || cls == Integer.class || cls == Long.class || cls == Float.class || cls == Double.class || cls == String.class) {
                    target.put(key, value);
                } else if (cls == Boolean[].class || cls == Byte[].class || cls == Integer[].class || cls == Long[].class || cls == Float[].class || cls == Double[].class || cls == String[].class) {
                    // Object arrays are stored by reference, so later changes to the caller's
                    // array show up in the map.
                    target.put(key, value);

                } else if (cls == boolean[].class) {
                    // Each primitive array is copied into a new boxed array: boolean[]{true,
                    // false} becomes Boolean[]{TRUE, FALSE}, and later changes to the source do
                    // not reach the map. The other primitive branches work the same way.
                    boolean[] flags = (boolean[]) value;
                    String tag = WorkData.TAG;
                    Boolean[] boxedFlags = new Boolean[flags.length];
                    for (int i = 0; i < flags.length; i++) {
                        boxedFlags[i] = Boolean.valueOf(flags[i]);
                    }
                    target.put(key, boxedFlags);

                } else if (cls == byte[].class) {
                    byte[] bytes = (byte[]) value;
                    String tag = WorkData.TAG;
                    Byte[] boxedBytes = new Byte[bytes.length];
                    for (int i = 0; i < bytes.length; i++) {
                        boxedBytes[i] = Byte.valueOf(bytes[i]);
                    }
                    target.put(key, boxedBytes);

                } else if (cls == int[].class) {
                    int[] ints = (int[]) value;
                    String tag = WorkData.TAG;
                    Integer[] boxedInts = new Integer[ints.length];
                    for (int i = 0; i < ints.length; i++) {
                        boxedInts[i] = Integer.valueOf(ints[i]);
                    }
                    target.put(key, boxedInts);

                } else if (cls == long[].class) {
                    long[] longs = (long[]) value;
                    String tag = WorkData.TAG;
                    Long[] boxedLongs = new Long[longs.length];
                    for (int i = 0; i < longs.length; i++) {
                        boxedLongs[i] = Long.valueOf(longs[i]);
                    }
                    target.put(key, boxedLongs);

                } else if (cls == float[].class) {
                    float[] floats = (float[]) value;
                    String tag = WorkData.TAG;
                    Float[] boxedFloats = new Float[floats.length];
                    for (int i = 0; i < floats.length; i++) {
                        boxedFloats[i] = Float.valueOf(floats[i]);
                    }
                    target.put(key, boxedFloats);

                } else if (cls == double[].class) {
                    double[] doubles = (double[]) value;
                    String tag = WorkData.TAG;
                    Double[] boxedDoubles = new Double[doubles.length];
                    for (int i = 0; i < doubles.length; i++) {
                        boxedDoubles[i] = Double.valueOf(doubles[i]);
                    }
                    target.put(key, boxedDoubles);

                } else {
                    // For a char[] value under key "ids", the message reads "Key ids has invalid
                    // type class [C".
                    throw new IllegalArgumentException("Key " + key + " has invalid type " + cls);
                }
            }
        }
    }

    /**
     * Synchronized because the ArrayDeque backing kind 14 is not thread-safe. The parser's data
     * and header are cleared before queuing, so a queued parser holds no reference to the previous
     * input.
     */
    public synchronized void recycle(HeaderParser parser) {
        parser.rawData = null;
        parser.header = null;
        ((ArrayDeque) this.delegate).offer(parser);
    }

    /**
     * Always writes under the temporary ".temp" name, copying 1 KB at a time. Both streams are
     * closed in finally even when a read or write throws, and any partly written file stays on
     * disk.
     */
    public File writeToCache(String url, InputStream inputStream, CacheFileType fileType) throws IOException {
        // The directory comes from getNetworkCacheDir, so this method needs a CacheOwner delegate
        // as well.
        File file = new File(getNetworkCacheDir(), buildCacheFileName(url, fileType, true));
        try {
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            try {
                byte[] buffer = new byte[1024];
                while (true) {
                    // read returns -1 only at end of stream; a read of 0 bytes writes nothing and
                    // loops again.
                    int read = inputStream.read(buffer);
                    if (read != -1) {
                        fileOutputStream.write(buffer, 0, read);
                    } else {
                        // Flushing happens before the return, and the finally blocks then close
                        // the output and then the input.
                        fileOutputStream.flush();
                        return file;
                    }
                }
            } finally {
                fileOutputStream.close();
            }
        } finally {
            inputStream.close();
        }
    }

    @Override
    public ClipData getClip() {
        // getClip, getFlags and getSource forward to the ContentInfo a kind 20 holder wraps.
        return ((ContentInfo) this.delegate).getClip();
    }

    @Override
    public String[] getProviderFeatures() {
        // Reports the provider factory's own feature list, unlike getSupportedFeatures, which
        // returns a fixed list.
        return ((WebViewProviderFactoryBoundaryInterface) this.delegate).getSupportedFeatures();
    }

    @Override
    public Loader build(MultiLoaderFactory factory) {
        // Kind 5 needs an AssetManager delegate and kind 6 a ModelStore. Kind 9 passes this holder
        // as the UriFetcherSource, whose buildFetcher(Uri) then needs a ContentResolver delegate.
        switch (this.kind) {
            case 5:
                return new AssetLoader((AssetManager) this.delegate, 0, this);
            case 6:
                return new StoreLoader((ModelStore) this.delegate, 1);
            case 9:
                return new UriLoader(this);
            default:
                // Any other kind needs a nested DelegateHolder delegate, as kind 10 provides.
                return new HolderLoader((DelegateHolder) this.delegate);
        }
    }

    @Override
    public WebViewProviderBoundaryInterface createWebView(WebView webView) {
        // The factory's raw result is turned into a typed provider interface through
        // BoundaryCasts.
        return (WebViewProviderBoundaryInterface) BoundaryCasts.castTo(WebViewProviderBoundaryInterface.class, ((WebViewProviderFactoryBoundaryInterface) this.delegate).createWebView(webView));
    }

    // maps app set ID failures to a fallback lookup or a descriptive error
    @Override
    public Object then(PendingTask task) {
        PendingTask result;
        AppSetIdClient client = (AppSetIdClient) this.delegate;
        // A successful or canceled task passes through unchanged.
        if (task.isSuccessful() || task.canceled) {
            result = task;
        } else {
            Exception e = task.getException();
            if (e instanceof ApiError) {
                int code = ((ApiError) e).status.code;
                // An ApiError with code 17 is replaced by the fallback source's fetch. A code
                // outside the listed ones, or any exception that is not an ApiError, leaves the
                // original failed task as the result.
                if (code == 43001 || code == 43002 || code == 43003 || code == 17) {
                    task = ((LocalAppSetIdSource) client.fallback).fetch();

                } else if (code == 43000) {
                    // The original error is dropped and a new failed task with this message
                    // becomes the result.
                    Exception error = new Exception("Failed to get app set ID due to an internal error. Please try again later.");
                    PendingTask failed = new PendingTask();
                    failed.setException(error);
                    task = failed;
                } else if (code == 15) {
                    Exception error = new Exception("The operation to get app set ID timed out. Please try again later.");
                    PendingTask failed = new PendingTask();
                    failed.setException(error);
                    // Returning here gives the same outcome as falling through to result.
                    return failed;
                }
            }
            result = task;

        }
        return result;
    }

    /**
     * Positions and counts are passed unchanged to the adapter's observers; onRemoved, onMoved and
     * onChanged do the same for their events.
     */
    @Override
    public void onInserted(int position, int count) {
        ((Adapter) this.delegate).observable.notifyRangeInserted(position, count);
    }

    @Override
    public void onRemoved(int position, int count) {
        ((Adapter) this.delegate).observable.notifyRangeRemoved(position, count);
    }

    @Override
    public int getParentEnd() {
        ItemLayoutManager layoutManager = (ItemLayoutManager) this.delegate;
        // For example, a height of 800 with bottom padding 16 gives an end of 784.
        return layoutManager.height - layoutManager.getPaddingBottom();
    }

    @Override
    public StaticsBoundaryInterface getStatics() {
        return (StaticsBoundaryInterface) BoundaryCasts.castTo(StaticsBoundaryInterface.class, ((WebViewProviderFactoryBoundaryInterface) this.delegate).getStatics());
    }

    @Override
    public String[] getSupportedFeatures() {
        // This list is fixed and does not depend on the delegate.
        return new String[]{"WEB_MESSAGE_LISTENER", "WEB_MESSAGE_ARRAY_BUFFER"};
    }

    @Override
    public com.bumptech.glide.load.data.e_2 buildFetcher(Uri uri) {
        return new com.bumptech.glide.load.data.a_2((ContentResolver) this.delegate, uri, 1);
    }

    @Override
    public int getChildStart(View view) {
        // The view's layout params must be ItemLayoutParams, or the cast throws
        // ClassCastException.
        ViewGroup.MarginLayoutParams marginLayoutParams = (ItemLayoutParams) view.getLayoutParams();
        ((ItemLayoutManager) this.delegate).getClass();

        // The start includes the decoration inset and the top margin. For example, top 100,
        // decoration 8 and margin 4 give 84.
        return view.getTop() - ((ItemLayoutParams) view.getLayoutParams()).decorInsets.top - marginLayoutParams.topMargin;
    }

    @Override
    public com.bumptech.glide.load.data.e_2 buildFetcher(AssetManager assetManager, String path) {
        // Built from the arguments alone; the delegate is not used.
        return new com.bumptech.glide.load.data.j(assetManager, path, 0);
    }

    @Override
    public int getFlags() {
        return ((ContentInfo) this.delegate).getFlags();
    }

    @Override
    public ContentInfo getWrapped() {
        // Returns the same ContentInfo object the constructor received.
        return (ContentInfo) this.delegate;
    }

    @Override
    public View getChildAt(int index) {
        return ((ItemLayoutManager) this.delegate).getChildAt(index);
    }

    @Override
    public void onPostMessage(WebView view, InvocationHandler messagePayload, Uri sourceOrigin, boolean isMainFrame, InvocationHandler jsReplyHandlerInvocationHandler) {
        // The raw message handler is cast to the message interface before its ports and data are
        // read.
        WebMessageBoundaryInterface wmbi = (WebMessageBoundaryInterface) BoundaryCasts.castTo(WebMessageBoundaryInterface.class, messagePayload);

        InvocationHandler[] ports = wmbi.getPorts();
        // One wrapper per port, in the same order; a message with no ports gives an empty array.
        CompatImpl[] portWrappers = new CompatImpl[ports.length];
        for (int i = 0; i < ports.length; i++) {
            InvocationHandler baseInterface = ports[i];
            CompatImpl wrapper = new CompatImpl();
            wrapper.port = (WebMessagePortBoundaryInterface) BoundaryCasts.castTo(WebMessagePortBoundaryInterface.class, baseInterface);
            portWrappers[i] = wrapper;
        }
        WebMessageData webMessage = null;
        // The payload type can be read only when MESSAGE_PAYLOAD is supported; otherwise the data
        // is read as a string. Type 0 is a string and type 1 an array buffer. Any other type
        // leaves webMessage null, so the message is dropped.
        if (Feature.MESSAGE_PAYLOAD.isSupported()) {
            WebMessagePayloadBoundaryInterface wmpbi = (WebMessagePayloadBoundaryInterface) BoundaryCasts.castTo(WebMessagePayloadBoundaryInterface.class, wmbi.getMessagePayload());
            int type = wmpbi.getType();
            if (type == 0) {
                webMessage = new WebMessageData(wmpbi.getAsString());
            } else if (type == 1) {
                byte[] asArrayBuffer = wmpbi.getAsArrayBuffer();
                webMessage = new WebMessageData();
                // A null array buffer throws NullPointerException here.
                Objects.requireNonNull(asArrayBuffer);
                webMessage.data = null;
                webMessage.type = 1;

            }
        } else {
            // Without payload support the data is read as a string and marked with type 0.
            webMessage = new WebMessageData(wmbi.getData());

        }
        if (webMessage != null) {
            JsReplyProxyBoundaryInterface jsReplyProxyBoundaryInterface = (JsReplyProxyBoundaryInterface) BoundaryCasts.castTo(JsReplyProxyBoundaryInterface.class, jsReplyHandlerInvocationHandler);
            // The reply handler is wrapped into a ReplyProxy peer before the data type is checked.
            ReplyProxy replyProxy = (ReplyProxy) jsReplyProxyBoundaryInterface.getOrCreatePeer(new PeerFactory(jsReplyProxyBoundaryInterface, 0));
            ql service = (ql) this.delegate;
            int dataType = webMessage.type;
            // Only string messages are parsed, and any other type throws IllegalStateException.
            if (dataType == 0) {
                String json = (String) webMessage.data;
                try {
                    JSONObject jSONObject = new JSONObject(json);
                    // The JSON needs a "method" and a data.adSessionId. A missing key throws
                    // JSONException, which is logged, and the message is dropped. Unknown methods
                    // are ignored.
                    String method = jSONObject.getString("method");
                    String sessionId = jSONObject.getJSONObject("data").getString("adSessionId");
                    // Both session methods act on the same SessionManager and its sessions map.
                    SessionManager manager = (SessionManager) service.k;
                    if (method.equals("startSession")) {
                        // Starting a session goes through the static helper with the manager and
                        // the session ID from the message.
                        SessionManager.startSession(manager, sessionId);

                    } else if (method.equals("finishSession")) {
                        // Finishing an unknown session does nothing. A known session has a()
                        // called before it is removed from the map.
                        lu activeSession = (lu) ((HashMap) manager.sessions).get(sessionId);
                        if (activeSession != null) {
                            activeSession.a();
                            ((HashMap) manager.sessions).remove(sessionId);
                        }

                    }
                } catch (JSONException e) {
                    // The parse error is logged and swallowed, so no exception leaves this method.
                    J_2.q("Error parsing JS message in JavaScriptSessionService.", e);

                }
            } else {
                // A type 1 message reads "Wrong data accessor type detected. ArrayBuffer expected,
                // but got String".
                throw new IllegalStateException("Wrong data accessor type detected. " + (dataType != 0 ? dataType != 1 ? "Unknown" : "ArrayBuffer" : "String") + " expected, but got String");
            }
        }
    }

    @Override
    public void onMoved(int fromPosition, int toPosition) {
        ((Adapter) this.delegate).observable.notifyMoved(fromPosition, toPosition);
    }

    @Override
    public void onChanged(int position, int count) {
        ((Adapter) this.delegate).observable.notifyRangeChanged(position, count);
    }

    @Override
    public int getParentStart() {
        // Together with getParentEnd this bounds the usable area: top padding 16, height 800 and
        // bottom padding 16 give 16 to 784.
        return ((ItemLayoutManager) this.delegate).getPaddingTop();
    }

    @Override
    public int getSource() {
        return ((ContentInfo) this.delegate).getSource();
    }

    @Override
    public int getChildEnd(View view) {
        ViewGroup.MarginLayoutParams marginLayoutParams = (ItemLayoutParams) view.getLayoutParams();
        ((ItemLayoutManager) this.delegate).getClass();

        // Mirrors the start calculation. For example, bottom 200, decoration 8 and margin 4 give
        // 212.
        return view.getBottom() + ((ItemLayoutParams) view.getLayoutParams()).decorInsets.bottom + marginLayoutParams.bottomMargin;
    }

    @Override
    public String toString() {
        String text;
        // Kind 20 prints the wrapped ContentInfo, and kinds 15 and 16 append their fragment. All
        // other kinds use the default Object text.
        switch (this.kind) {
            case 20:
                StringBuilder builder = new StringBuilder("ContentInfoCompat{");
                // The wrapped ContentInfo's own toString goes between the braces.
                builder.append((ContentInfo) this.delegate);
                builder.append("}");
                return builder.toString();
            case 15:

                // Kind 15 casts to ManagerFragment and kind 16 to SupportManagerFragment, so a
                // mismatched delegate throws here rather than printing.
                text = super.toString() + "{fragment=" + ((ManagerFragment) this.delegate) + "}";
                break;
            case 16:

                text = super.toString() + "{fragment=" + ((SupportManagerFragment) this.delegate) + "}";
                break;
            default:

                text = super.toString();
                break;
        }
        return text;
    }

    @Override
    public boolean encode(Object obj, File file, EncodeOptions options) {
        // Copies through a 64 KiB buffer taken from the delegate. The finally hands the buffer to
        // the delegate on every path, success or failure. Returns true only when the whole stream
        // was copied and the file closed. An IOException is logged only when debug logging is
        // enabled for the tag, and the method then returns false. The input stream is not closed
        // here.
        InputStream inputStream = (InputStream) obj;
        to pool = (to) this.delegate;
        // The buffer must go back to the same pool, which the finally does.
        byte[] buffer = (byte[]) pool.c(65536, byte[].class);
        OutputStream outputStream = null;
        boolean z = false;
        try {
            outputStream = new FileOutputStream(file);
            while (true) {
                int read = inputStream.read(buffer);
                if (read != -1) {
                    outputStream.write(buffer, 0, read);
                } else {
                    break;
                }
            }
            // Closing inside the try lets a failed close count as a failure, so z becomes true
            // only after the close succeeds.
            outputStream.close();
            z = true;
        } catch (IOException e) {
            if (Log.isLoggable("StreamEncoder", 3)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e);
            }
        } finally {
            if (outputStream != null) {
                try {
                    // After a successful close this second close does nothing; any error it throws
                    // is ignored so the buffer still returns to the pool.
                    outputStream.close();
                } catch (IOException ignored) {
                }
            }
            pool.g(buffer);
        }
        return z;
    }

    // queryActiveProfile(String phoneNum, SuspendCallback continuation), after its first lines
    // (kept in DelegateHolder): the Room-generated DAO body.
    {
        // Binds activated to 1 and number to phoneNum. bindString takes the value first and the
        // index second, the reverse of bindLong. The 2 matches the two placeholders.
        SqlQuery query = SqlQuery.acquire("SELECT * from profiles,profile_number_crossref WHERE profiles.profile_id = profile_number_crossref.profile_id AND activated=? AND number =?", 2);
        query.bindLong(1, 1);
        query.bindString(phoneNum, 2);
        CancellationSignal signal = new CancellationSignal();
        // The bound query runs through QueryRunner with a fresh CancellationSignal, and
        // ProfileQuery receives the DAO and the query.
        return QueryRunner.execute((Database) dao.database, true, signal, new ProfileQuery(dao, query, 3), continuation);
    }

    public File getNetworkCacheDir() {
        CacheOwner owner = (CacheOwner) this.delegate;
        // A null delegate throws NullPointerException here, before any file is touched.
        owner.getClass();
        // A plain file at the directory's path is deleted so mkdirs can create the directory
        // there. Neither result is checked, so the returned directory may not exist.
        File file = new File(owner.context.getCacheDir(), "lottie_network_cache");
        if (file.isFile()) {
            file.delete();
        }
        if (!file.exists()) {
            file.mkdirs();
        }
        return file;
    }

    /**
     * Leaves delegate null, so any method that casts it throws.
     */
    public DelegateHolder(int kind, boolean flag) {
        this.kind = kind;
    }

    public DelegateHolder(Context context) {
        // Kind 1 wraps the context in a ContextBinding; none of the methods here branch on kind 1.
        this.kind = 1;
        this.delegate = new ContextBinding(context, 1);
    }

    public DelegateHolder(ContentInfo contentInfo) {
        this.kind = 20;
        // A null contentInfo throws here, before anything is stored.
        contentInfo.getClass();
        // The ContentInfo is stored as is, so getWrapped returns the caller's object.
        this.delegate = (ContentInfo) contentInfo;
    }

    public DelegateHolder(View view) {
        // Both insets-controller constructors use kind 21, whether the holder is built from a view
        // or from a controller.
        this.kind = 21;
        CompatImpl impl;
        // API 30 and above use the platform insets controller; older versions use the compat
        // implementation.
        if (Build.VERSION.SDK_INT >= 30) {
            InsetsControllerImpl controllerImpl = new InsetsControllerImpl(view);
            impl = controllerImpl;
            // The view is set on the controller implementation again after construction.
            controllerImpl.view = view;
        } else {
            impl = new CompatImpl(view);
        }
        this.delegate = impl;
    }

    public DelegateHolder(WindowInsetsController windowInsetsController) {
        this.kind = 21;
        // Built without a view, so only the given controller backs this holder.
        InsetsControllerImpl controllerImpl = new InsetsControllerImpl((View) null);
        controllerImpl.controller = windowInsetsController;
        this.delegate = controllerImpl;
    }

    @Override
    public WindowInsetsWrapper onApplyInsets(View view, WindowInsetsWrapper insets) {
        switch (this.kind) {
            case 11:
                // Kind 11 needs the CoordinatorLayout itself as the delegate.
                CoordinatorLayout coordinatorLayout = (CoordinatorLayout) this.delegate;
                // Equal insets skip all work, including requestLayout, so repeated dispatches of
                // the same insets cost nothing.
                if (!Objects.equals(coordinatorLayout.mLastInsets, insets)) {
                    coordinatorLayout.mLastInsets = insets;
                    // A top inset of 24 turns on the status bar background and keeps drawing
                    // enabled. A top inset of 0 with no background sets willNotDraw to true.
                    boolean z = insets.getTopInset() > 0;
                    coordinatorLayout.mDrawStatusBarBackground = z;
                    coordinatorLayout.setWillNotDraw(!z && coordinatorLayout.getBackground() == null);

                    int i = 0;
                    InsetsImpl impl = insets.impl;
                    if (!impl.isConsumed()) {
                        int childCount = coordinatorLayout.getChildCount();
                        while (i < childCount) {
                            View childAt = coordinatorLayout.getChildAt(i);
                            WeakHashMap views = ViewCompatHelper.viewMap;
                            if (childAt.getFitsSystemWindows() && ((ChildParams) childAt.getLayoutParams()).behavior != null && impl.isConsumed()) {
                                break;
                            }
                            i++;
                        }
                    }
                    // A layout is requested only when the insets changed.
                    coordinatorLayout.requestLayout();
                }
                // The insets go back unchanged, and nothing is consumed here.
                return insets;
            default:
                // Copies the bottom, left and right insets, but not the top one, then applies
                // them. The insets are returned unchanged.
                int bottom = insets.getBottomInset();
                // Every kind except 11 needs an InsetsTarget delegate.
                InsetsTarget target = (InsetsTarget) this.delegate;
                target.insetBottom = bottom;
                target.insetLeft = insets.getLeftInset();
                target.insetRight = insets.getRightInset();
                // For bottom 48, left 0 and right 0, the target applies insetBottom 48 with zero
                // sides.
                target.applyInsets();

                return insets;
        }
    }
}
