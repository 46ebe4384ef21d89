/*
 * Keeps one growing list of wallpapers fetched from an ImageRepository a page at a time. loadData
 * uses the view state to block overlapping loads, fixes the page to fetch on the caller's thread,
 * then runs the fetch on the IO executor. On success it builds a new merged list, swaps it into
 * loaded, advances pageNumber and posts the list to images. A failure leaves the list and the page
 * alone and reports the message.
 */
package imagelist;

import androidx.lifecycle.MutableLiveData;

import data.LoadState;
import data.Wallpaper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.ExecutorsKt;

import repository.ImageRepository;

import resource.Resource;

import viewmodel.BaseViewModel;

/**
 * A list of images read page by page from one repository, like the home page: a first load starts
 * again at page 1 and replaces the list, a later load adds the next page. The pages load off the
 * main thread; an empty page marks the end.
 */
public class ImageListViewModel extends BaseViewModel {
    /**
     * Kotlin's IO dispatcher wrapped as a plain Executor, so the blocking repository call runs off
     * the main thread.
     */
    private static final Executor IO = ExecutorsKt.asExecutor(Dispatchers.getIO());

    public final ImageRepository repository;
    public final MutableLiveData<List<Wallpaper>> images = new MutableLiveData<>(new ArrayList<>());
    public int pageNumber = 1;
    /**
     * Replaced on each success and never changed in place, so the background task always reads a
     * whole list; its emptiness drives the state's empty flag.
     */
    private volatile List<Wallpaper> loaded = new ArrayList<>();

    public ImageListViewModel(ImageRepository repository) {
        this.repository = repository;
    }

    public void loadData(boolean isFirstLoad) {
        LoadState state = getViewState().getValue();
        // One load at a time; past the end only a first load asks again.
        if (state != null && (state.status == 1 || (state.endReached && !isFirstLoad))) {
            return;
        }
        if (isFirstLoad) {
            pageNumber = 1;
        }
        // Read before the task starts, so this load keeps its page. For example, a first load
        // fetches page 1 and on success leaves pageNumber at 2.
        int page = pageNumber;
        setViewState(1, null, loaded.isEmpty(), false);
        IO.execute(() -> {
            Resource<List<Wallpaper>> result = repository.getImages(page);
            if (result instanceof Resource.Success) {
                List<Wallpaper> pageImages = ((Resource.Success<List<Wallpaper>>) result).getData();
                // A first load starts from an empty list, so its page replaces all earlier ones;
                // otherwise the copy leaves the posted list untouched.
                List<Wallpaper> merged = isFirstLoad ? new ArrayList<>() : new ArrayList<>(loaded);
                merged.addAll(pageImages);
                loaded = merged;
                pageNumber = page + 1;
                images.postValue(merged);
                // endReached comes only from the fetched page being empty; for example, an empty
                // page 4 stops later non-first loads.
                setViewState(2, null, merged.isEmpty(), pageImages.isEmpty());
            } else {
                // Any result that is not a Success is read as an Error.
                setViewState(3, ((Resource.Error) result).getMessage(), loaded.isEmpty(), false);
            }
        });
    }
}
