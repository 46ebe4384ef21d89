/*
 * Final view model that adds nothing to BasePictureViewModel and passes the given picture
 * repository to its constructor.
 */
package net.quaderio.animexwallpaper.pictures;

import viewmodels.BasePictureViewModel;

import repository.PictureRepository;

public final class PictureViewModelAlphaMobilePageSkip extends BasePictureViewModel {

    public PictureViewModelAlphaMobilePageSkip(PictureRepository repository) {
        super(repository);
    }
}
