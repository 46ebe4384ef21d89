/*
 * Variant of the updated search view model that reports a span count of two instead of one.
 */
package net.quaderio.animexwallpaper.search.viewmodels;

public final class SearchViewModelCharacter extends SearchViewModelUpdated {

    public final int characterSpanCount;

    public SearchViewModelCharacter() {
        this.characterSpanCount = 2;
    }

    /**
     * Returns a constant because the superclass constructor calls this before characterSpanCount
     * is assigned.
     */
    @Override
    public final int getSpanCount() {
        return 2;
    }
}
