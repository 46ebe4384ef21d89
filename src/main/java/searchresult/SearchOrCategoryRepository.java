/*
 * Builds the backend query for one page of results and fetches it as a wallpaper list through
 * ApiClient. A non-null category always wins over the search.
 */
package searchresult;

import android.content.Context;
import android.net.Uri;

import data.Wallpaper;

import java.util.List;

import network.ApiClient;

import repository.ImageRepository;

import resource.Resource;

/**
 * The wallpapers of one results page: those of a category when one is given, else those found for
 * the search, of one type ("desktop" or "mobile").
 */
public final class SearchOrCategoryRepository implements ImageRepository {
    private final ApiClient client;
    public final String search;
    public final String category;
    public final String type;

    public SearchOrCategoryRepository(Context context, String search, String category, String type) {
        this.client = new ApiClient(context);
        this.search = search;
        this.category = category;
        this.type = type;
    }

    @Override
    public Resource<List<Wallpaper>> getImages(int page) {
        // Example: category null, search "one piece", type "mobile", page 2 gives
        // "search?query=one%20piece&type=mobile&page=2".
        String path = category != null ? "category?id=" + encode(category) : "search?query=" + encode(search);
        return client.getWallpapers(path + "&type=" + encode(type) + "&page=" + page);
    }

    private static String encode(String value) {
        // A null value becomes an empty parameter, e.g. "query=", never the text "null".
        return Uri.encode(value == null ? "" : value);
    }
}
