/*
 * Hands the repository to ImageListViewModel and calls loadData(true) in the constructor. Loading
 * therefore starts as soon as the factory builds it.
 */
package searchresult;

import imagelist.ImageListViewModel;

/**
 * The wallpapers of one results page, paged like the other image lists; loading starts at once.
 */
public final class SearchOrCategoryViewModel extends ImageListViewModel {
    public SearchOrCategoryViewModel(SearchOrCategoryRepository repository) {
        super(repository);
        loadData(true);
    }
}
