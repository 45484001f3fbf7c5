/*
 * An AndroidViewModel that holds LiveData for state, the call list and errors, plus a list of
 * CallOptionsModel and a ContactManager built from the Application. Nothing here posts values or
 * fills the list, and onCleared releases nothing.
 */
package app.calls;

import kotlin.jvm.internal.Intrinsics;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import app.dialer.contact.ContactManager;

import java.util.ArrayList;

public final class DialerViewModel extends androidx.lifecycle.AndroidViewModel {
  public final ContactManager helper;
  public boolean initialized;
  public final MutableLiveData stateLiveData = new MutableLiveData();
  public final ArrayList<CallOptionsModel> callOptions = new ArrayList<>();
  public final MutableLiveData callsLiveData = new MutableLiveData();
  public final MutableLiveData errorLiveData = new MutableLiveData();

  public DialerViewModel(Application application) {
    super(application);
    Intrinsics.checkNotNullParameter(application, "application");
    this.helper = new ContactManager(application);
    // initialized is set true only after the helper exists.
    initialized = true;
  }

  @Override
  public final void onCleared() {
  }
}
