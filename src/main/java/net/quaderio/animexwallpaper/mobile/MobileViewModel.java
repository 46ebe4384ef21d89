/*
 * Image-list view model over the mobile repository that begins loading data in its own
 * constructor.
 */
package net.quaderio.animexwallpaper.mobile;

import imagelist.ImageListViewModel;

import mobilerepository.MobileRepository;

public final class MobileViewModel extends ImageListViewModel {
    public MobileViewModel(MobileRepository repository) {
        super(repository);
        loadData(true);
    }
}
