/*
 * Builds Call objects by reflection on a Phone whose InCallAdapter is a proxy to this class, so
 * every command a Call sends lands in invoke; each new state is re-sent to the Call as a
 * ParcelableCall update, and a command's effect is posted to the main looper, which must be idled
 * before the app sees it.
 */
package phone;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.telecom.Call;
import android.telecom.DisconnectCause;
import android.telecom.InCallAdapter;
import android.telecom.InCallService;
import android.telecom.ParcelableCall;
import android.telecom.PhoneAccount;
import android.telecom.PhoneAccountHandle;
import android.telecom.Phone;
import android.telecom.TelecomManager;

import com.android.internal.telecom.IInCallAdapter;

import org.robolectric.Robolectric;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowInCallService;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.robolectric.Shadows.shadowOf;

/**
 * Stand-in for the phone's telecom system, which Robolectric does not run: binds the app's
 * InCallService (the service that answers the android.telecom.InCallService action), creates
 * android.telecom.Call objects and adds them to it, moves them through the states that the
 * in-call commands ask for (answer, reject, hold, unhold, disconnect), keeps the DTMF tones played,
 * and removes ended calls. The start and the tests use it; the app's own code
 * never names it.
 */
public final class TelecomStandIn implements InvocationHandler {

    public final InCallService service;
    /** The DTMF tones played, in order. */
    public final List<Character> tones = new ArrayList<>();

    private final InCallAdapter adapter;
    private final Phone phone;
    private final Map<String, Call> calls = new HashMap<>();
    private final Map<String, ParcelableCall> parcels = new HashMap<>();

    private TelecomStandIn(InCallService service) {
        this.service = service;
        this.adapter = new InCallAdapter((IInCallAdapter) Proxy.newProxyInstance(
                IInCallAdapter.class.getClassLoader(), new Class<?>[] {IInCallAdapter.class}, this));
        this.phone = ReflectionHelpers.callConstructor(Phone.class, ClassParameter.from(InCallAdapter.class, adapter),
                ClassParameter.from(String.class, service.getPackageName()), ClassParameter.from(int.class, Build.VERSION_CODES.VANILLA_ICE_CREAM));
    }

    /** Binds the app's InCallService. */
    public static TelecomStandIn bind(Context context) throws ClassNotFoundException {
        String name = context.getPackageManager().resolveService(
                new Intent(InCallService.SERVICE_INTERFACE).setPackage(context.getPackageName()), 0).serviceInfo.name;
        Class<? extends InCallService> type = Class.forName(name).asSubclass(InCallService.class);
        return new TelecomStandIn(Robolectric.buildService(type).create().get());
    }

    /** Adds a call from or to [number] on the first SIM: ringing when [incoming], else dialing. */
    public Call addCall(String number, boolean incoming) {
        String id = "call" + (calls.size() + 1);
        Call call = ReflectionHelpers.callConstructor(Call.class, ClassParameter.from(Phone.class, phone),
                ClassParameter.from(String.class, id), ClassParameter.from(InCallAdapter.class, adapter),
                ClassParameter.from(String.class, service.getPackageName()), ClassParameter.from(int.class, Build.VERSION_CODES.VANILLA_ICE_CREAM));
        List<PhoneAccountHandle> sims = service.getSystemService(TelecomManager.class).getCallCapablePhoneAccounts();
        parcels.put(id, new ParcelableCall.ParcelableCallBuilder()
                .setId(id)
                .setHandle(Uri.fromParts(PhoneAccount.SCHEME_TEL, number, null))
                .setAccountHandle(sims.isEmpty() ? null : sims.get(0))
                .setCallDirection(incoming ? Call.Details.DIRECTION_INCOMING : Call.Details.DIRECTION_OUTGOING)
                .setCapabilities(Call.Details.CAPABILITY_HOLD | Call.Details.CAPABILITY_SUPPORT_HOLD | Call.Details.CAPABILITY_MUTE)
                .setDisconnectCause(new DisconnectCause(DisconnectCause.UNKNOWN))
                .setCannedSmsResponses(new ArrayList<>())
                .setChildCallIds(new ArrayList<>())
                .setConferenceableCallIds(new ArrayList<>())
                .setIntentExtras(new Bundle())
                .setExtras(new Bundle())
                .createParcelableCall());
        calls.put(id, call);
        setState(id, incoming ? Call.STATE_RINGING : Call.STATE_DIALING);
        // The phone's list of calls (InCallService.getCalls) gets it, and the service is told.
        ((ShadowInCallService) Shadow.extract(service)).addCall(call);
        service.onCallAdded(call);
        shadowOf(Looper.getMainLooper()).idle();
        return call;
    }

    /** The remote end answers an outgoing call. */
    public void connect(Call call) {
        setState(idOf(call), Call.STATE_ACTIVE);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Moves the call to [state], as telecom reports it to the InCallService. */
    private void setState(String id, int state) {
        ParcelableCall parcel = ParcelableCall.ParcelableCallBuilder.fromParcelableCall(parcels.get(id))
                .setState(state).createParcelableCall();
        parcels.put(id, parcel);
        ReflectionHelpers.callInstanceMethod(calls.get(id), "internalUpdate",
                ClassParameter.from(ParcelableCall.class, parcel), ClassParameter.from(Map.class, new HashMap<>(calls)));
    }

    private String idOf(Call call) {
        for (Map.Entry<String, Call> entry : calls.entrySet()) {
            if (entry.getValue() == call) {
                return entry.getKey();
            }
        }
        throw new IllegalArgumentException("not a call of this phone");
    }

    private void end(String id) {
        setState(id, Call.STATE_DISCONNECTED);
        Call call = calls.remove(id);
        service.onCallRemoved(call);
    }

    /**
     * The in-call commands of the Call objects (InCallAdapter's binder calls). As on a phone, the
     * new state reaches the app later, on its main thread, not inside the command.
     */
    @Override
    public Object invoke(Object proxy, Method method, Object[] args) {
        String id = args != null && args.length > 0 && args[0] instanceof String ? (String) args[0] : null;
        Handler main = new Handler(Looper.getMainLooper());
        switch (method.getName()) {
            case "answerCall":
            case "unholdCall":
                main.post(() -> setState(id, Call.STATE_ACTIVE));
                break;
            case "holdCall":
                main.post(() -> setState(id, Call.STATE_HOLDING));
                break;
            case "rejectCall":
            case "rejectCallWithReason":
            case "disconnectCall":
                main.post(() -> end(id));
                break;
            case "playDtmfTone":
                tones.add((Character) args[1]);
                break;
            // Every other command, such as mute, audio route or stopping a tone, does nothing
            // here, whereas on a phone telecom acts on it and may report the change back to the
            // service.
            default:
                break;
        }
        Class<?> type = method.getReturnType();
        return type == boolean.class ? Boolean.FALSE : type == int.class ? 0 : null;
    }
}
