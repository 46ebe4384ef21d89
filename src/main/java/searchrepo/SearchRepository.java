/*
 * Builds one SearchDataSource from the context and exposes it, so callers reach characters through
 * dataSource.
 */
package searchrepo;

import android.content.Context;

/**
 * The search page's data, read from the backend through its data source.
 */
public final class SearchRepository {
    public final SearchDataSource dataSource;

    public SearchRepository(Context context) {
        this.dataSource = new SearchDataSource(context);
    }
}
