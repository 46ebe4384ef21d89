/*
 * Fetches the character list from the backend's "characters" path through ApiClient, parsed as
 * CharacterList and wrapped in a Resource. The call blocks until the answer is read.
 */
package searchrepo;

import android.content.Context;

import net.quaderio.animexwallpaper.search.datamodels.CharacterList;

import network.ApiClient;

import resource.Resource;

/**
 * The characters the search page lists, each with its desktop and mobile tag.
 */
public final class SearchDataSource {
    private final ApiClient client;

    public SearchDataSource(Context context) {
        this.client = new ApiClient(context);
    }

    public Resource<CharacterList> getCharacters() {
        return client.get("characters", CharacterList.class);
    }
}
