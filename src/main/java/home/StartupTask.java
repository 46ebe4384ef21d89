package home;

import events.Event;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import net.quaderio.animexwallpaper.main.MainActivity;
import net.quaderio.animexwallpaper.main.MainViewModel;

/**
 * The coroutine the main view model starts with: it asks the screen, once, for the start page.
 */
public final class StartupTask implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final MainViewModel viewModel;

    public StartupTask(MainViewModel viewModel, Continuation<? super Unit> completion) {
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        viewModel.mutableResults.postValue(new Event<>(new MainEvent(MainActivity.START_PAGE)));
        return Unit.INSTANCE;
    }
}
