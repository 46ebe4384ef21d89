/*
 * Holds the load state shared by list view models, exposed read-only as viewState, starting idle
 * and empty. setViewState picks setValue or postValue by thread, because setValue throws off the
 * main thread.
 */
package viewmodel

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import data.LoadState

/**
 * A view model with the load state of its list (status 0 idle, 1 loading, 2 loaded, 3 error).
 */
abstract class BaseViewModel : ViewModel() {

    private val mutableViewState = MutableLiveData(LoadState(0, null, true, false))

    val viewState: LiveData<LoadState> = mutableViewState

    /**
     * Set at once on the main thread, so a check that follows sees it; posted from other threads.
     */
    fun setViewState(status: Int, message: String? = null, isEmpty: Boolean, endReached: Boolean = false) {
        val state = LoadState(status, message, isEmpty, endReached)
        // postValue delivers later, and when several are posted before it runs, only the last
        // reaches observers.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            mutableViewState.value = state
        } else {
            mutableViewState.postValue(state)
        }
    }
}
