/*
 * Fetches one page of images whose source is "xtrafondos"; e.g. page 2 requests
 * "images?source=xtrafondos&page=2".
 */
package xtrafondos;

import android.content.Context;

import data.Wallpaper;

import java.util.List;

import network.ApiClient;

import repository.ImageRepository;

import resource.Resource;

/**
 * The xtrafondos pictures (page 3 of the main screen), from the backend's images of source "xtrafondos".
 */
public final class XtraFondosRepository implements ImageRepository {
    private final ApiClient client;

    public XtraFondosRepository(Context context) {
        this.client = new ApiClient(context);
    }

    @Override
    public Resource<List<Wallpaper>> getImages(int page) {
        return client.getWallpapers("images?source=xtrafondos&page=" + page);
    }
}
