/*
 * SearchFragment implements this to open results for the tapped title.
 */
package searchcallback;

/**
 * Told when a category or character of the search page is tapped, with its title.
 */
public interface SearchCallback {
    void onSearchItemClick(String title);
}
