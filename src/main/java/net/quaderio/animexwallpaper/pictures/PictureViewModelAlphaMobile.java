/*
 * Adds nothing to PictureViewModel; its constructor only hands the repository to the parent.
 */
package net.quaderio.animexwallpaper.pictures;

import data.PictureRepository;

public final class PictureViewModelAlphaMobile extends PictureViewModel  {
    public PictureViewModelAlphaMobile(PictureRepository app) {
        super(app);

    }
}
