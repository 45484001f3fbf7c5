package app.calls;

import a4.i_2;

import android.app.Application;

import androidx.lifecycle.K_2;

import app.dialer.contact.ContactManager;

import java.util.ArrayList;

public final class DialerViewModel extends androidx.lifecycle.a_2 {
  public final ContactManager helper;
  public boolean initialized;
  public final K_2 stateLiveData = new K_2();
  public final ArrayList pendingCalls = new ArrayList();
  public final K_2 callsLiveData = new K_2();
  public final K_2 errorLiveData = new K_2();

  public DialerViewModel(Application application) {
    super();
    i_2.f(application, "application");
    // The helper is given the Application rather than an Activity context.
    this.helper = new ContactManager(application);
    // Set during construction, so any reachable instance already reports true.
    initialized = true;
  }

  @Override
  public final void d() {
  }
}
