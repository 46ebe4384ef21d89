package homerepo;

import android.content.Context;

import com.google.gson.reflect.TypeToken;

import data.Wallpaper;

import java.util.List;
import java.util.Map;

import network.ApiClient;

import resource.Resource;

/**
 * The home page from the backend: per page, a map of section name ("NEWEST_WALLPAPER" and one per
 * category) to that page's wallpapers; an empty map past the last page.
 */
public final class HomeRepository {
    private final ApiClient client;

    public HomeRepository(Context context) {
        this.client = new ApiClient(context);
    }

    public Resource<Map<String, List<Wallpaper>>> getHomePageData(int page) {
        return client.get("home?page=" + page, new TypeToken<Map<String, List<Wallpaper>>>() { }.getType());
    }
}
