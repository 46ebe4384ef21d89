/*
 * Hands each page request to an ApiClient built from the context, with the page number added to a
 * fixed query; for example, page 2 becomes images?source=mobile&page=2. The client's result,
 * success or error, is returned as it is.
 */
package mobilerepository;

import android.content.Context;

import data.Wallpaper;

import java.util.List;

import network.ApiClient;

import repository.ImageRepository;

import resource.Resource;

/**
 * The mobile wallpapers (page 1 of the main screen), from the backend's images of source "mobile".
 */
public final class MobileRepository implements ImageRepository {
    private final ApiClient client;

    public MobileRepository(Context context) {
        this.client = new ApiClient(context);
    }

    @Override
    public Resource<List<Wallpaper>> getImages(int page) {
        return client.getWallpapers("images?source=mobile&page=" + page);
    }
}
