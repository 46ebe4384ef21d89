/*
 * Picture view model bound to the XtraFondos repository, inheriting the load that starts on
 * construction.
 */
package net.quaderio.animexwallpaper.pictures;

import xtrafondos.XtraFondosRepository;

public final class PictureViewModelXtraFondos extends PictureViewModel {
    public PictureViewModelXtraFondos(XtraFondosRepository xtraFondosRepository) {
        super(xtraFondosRepository);
    }
}
