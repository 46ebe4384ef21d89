package data;

import android.content.Context;

import java.util.List;

import network.ApiClient;

import repository.ImageRepository;

import resource.Resource;

/**
 * The alpha mobile pictures (page 2 of the main screen), from the backend's images of source
 * "alphamobile".
 */
public final class PictureRepository implements ImageRepository {
    private final ApiClient client;

    public PictureRepository(Context context) {
        this.client = new ApiClient(context);
    }

    @Override
    public Resource<List<Wallpaper>> getImages(int page) {
        return client.getWallpapers("images?source=alphamobile&page=" + page);
    }
}
