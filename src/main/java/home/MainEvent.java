package home;

/**
 * What the main screen is asked to do: show a page.
 */
public final class MainEvent {
    public final int page;

    public MainEvent(int page) {
        this.page = page;
    }
}
