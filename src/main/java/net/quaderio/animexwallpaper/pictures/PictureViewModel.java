/*
 * Image-list view model over an image repository that starts loading in its constructor, with a
 * subclass for another source.
 */
package net.quaderio.animexwallpaper.pictures;

import imagelist.ImageListViewModel;

import repository.ImageRepository;

public class PictureViewModel extends ImageListViewModel {
    public PictureViewModel(ImageRepository repository) {
        super(repository);
        loadData(true);
    }
}
