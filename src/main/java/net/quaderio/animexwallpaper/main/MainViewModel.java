/*
 * Exposes an event stream and the ad state to the activity and, from its constructor, starts all
 * startup work: a StartupTask coroutine on the IO dispatcher within viewModelScope, a config
 * fetch-and-activate whose completion goes to ConfigFetchListener, and an AppDataListener
 * registered on the appData collection path.
 */
package net.quaderio.animexwallpaper.main;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import events.Event;

import home.AppDataListener;
import home.MainEvent;
import home.MainRepository;
import home.StartupTask;

import ia.d_2;

import androidx.lifecycle.ViewModelKt;

import na.k_2;
import na.w_2;

import qa.i_2;


import home.ConfigFetchListener;

public final class MainViewModel extends ViewModel {
    public final MutableLiveData<Event<MainEvent>> mutableResults;
    public final MutableLiveData results;
    public final MutableLiveData adState;

    public MainViewModel(MainRepository repository) {
        this.mutableResults = new MutableLiveData<>();
        // results is the same object as mutableResults, exposed without the element type.
        this.results = this.mutableResults;
        this.adState = repository.adState;
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new StartupTask(this, null));
        repository.configSource.fetchAndActivate().addOnCompleteListener(new ConfigFetchListener(repository));
        d_2 firestore = repository.firestore;
        // Locking on firestore means c is created at most once even when constructors run
        // concurrently; later calls reuse it.
        synchronized (firestore) {
            if (firestore.c == null) {
                firestore.a.getClass();
                firestore.c = w_2.a(firestore.b, firestore.a);
            }
        }
        i_2.b("appData");
        k_2 collectionPath = new k_2("appData");
        new ia.c_2(firestore.c, collectionPath).a(new AppDataListener(repository));
    }
}
