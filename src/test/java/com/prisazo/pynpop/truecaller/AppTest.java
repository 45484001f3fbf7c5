/*
 * Resets shared static state before every test, so each Robolectric test starts with a fresh
 * view-model factory and empty call lists; every test class here extends it.
 */
package com.prisazo.pynpop.truecaller;

import androidx.lifecycle.ViewModelProvider;

import app.calls.CallStates;

import org.junit.Before;
import org.robolectric.util.ReflectionHelpers;

/**
 * The tests' base: Robolectric gives each test a new Application, while the view-model factory
 * keeps the first test's in a static; cleared, each test's view models get that test's app. The
 * in-call state (CallStates) is static too.
 */
public abstract class AppTest {

    @Before
    public void viewModelsOfThisTestsApp() {
        ReflectionHelpers.setStaticField(ViewModelProvider.AndroidViewModelFactory.class, "sInstance", null);
        // The calls and their listeners of an earlier test are gone.
        CallStates.activeCalls.clear();
        // Both lists are emptied, so a call from an earlier test cannot show up in a later one.
        CallStates.allCalls.clear();
    }
}
