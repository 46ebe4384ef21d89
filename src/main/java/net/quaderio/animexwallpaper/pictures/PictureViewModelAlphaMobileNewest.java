/*
 * Final view model that adds nothing to BasePictureViewModel and passes the given picture
 * repository to its constructor.
 */
package net.quaderio.animexwallpaper.pictures;

import viewmodels.BasePictureViewModel;

import repository.PictureRepository;

public final class PictureViewModelAlphaMobileNewest extends BasePictureViewModel {

    public PictureViewModelAlphaMobileNewest(PictureRepository repository) {
        super(repository);
    }
}
