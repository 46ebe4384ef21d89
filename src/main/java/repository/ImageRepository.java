/*
 * Contract of a paged image source: getImages returns one page wrapped in a Resource.
 */
package repository;

import data.Wallpaper;

import java.util.List;

import resource.Resource;

/**
 * One source of images, read page by page (pages start at 1; an empty page is past the end).
 */
public interface ImageRepository {
    Resource<List<Wallpaper>> getImages(int page);
}
