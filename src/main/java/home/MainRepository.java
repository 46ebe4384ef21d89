package home;

import androidx.lifecycle.MutableLiveData;

import h9.e_2;

import ia.d_2;

import lb.m_2;

/**
 * Where the main screen learns whether ads are on: remote config's switch and the "appData"
 * documents of the app's store both post to adState.
 */
public final class MainRepository {
    public final MutableLiveData<Boolean> adState = new MutableLiveData<>();
    public final lb.e_2 configSource;
    public final d_2 firestore;

    public MainRepository() {
        this.configSource = ((m_2) e_2.c().d.a(m_2.class)).c();
        this.firestore = d_2.getInstance();
    }
}
