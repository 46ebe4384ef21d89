/*
 * Shows one tab of a sub-category's wallpapers, chosen by fragmentNumber from the arguments: 0 for
 * top rated, 1 for most viewed, 2 for newest. Each tab has its own loader id base, 0, 100 or 200,
 * used for the first page and for refresh; follow-up pages use the base plus the page number. A
 * scroll listener requests the next page when the list reaches the end of what is loaded.
 * onLoadFinished replaces the list for the base id and appends for any other id. hasMore gates
 * paging: it is cleared when a page is requested and set again from the size of the result.
 */
package app.ui.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.Random;

import net.quaderio.animexwallpaper.R;

import app.ui.adapter.WallpaperAdapter;
import app.ui.model.Wallpaper;
import app.ui.loader.WallpaperLoader;
import app.ui.database.FavoritesDatabase;

/**
 * Handles its own loader callbacks and refresh gestures; onCreateView registers both.
 */
public class WallpaperListFragment extends Fragment implements LoaderManager.LoaderCallbacks<ArrayList<Wallpaper>>,
                                                               SwipeRefreshLayout.OnRefreshListener {

    private ArrayList<Wallpaper> wallpapers;
    private int subCategoryId;
    private WallpaperAdapter wallpaperAdapter;
    private RecyclerView recyclerView;
    /**
     * Page size; onLoadFinished compares against the same value written as the literal 30.
     */
    int pageSize = 30;
    boolean autoLoadEnabled = true;
    /**
     * Last page requested. It is 1 after a refresh, advanced before each follow-up request, and
     * read by onCreateLoader to build the page parameter.
     */
    int page = 1;
    /**
     * True while another page may exist; it also keeps the scroll listener from firing again while
     * a request is in flight.
     */
    boolean hasMore = true;
    private AVLoadingIndicatorView loadingIndicator;
    AVLoadingIndicatorView belowLoadingIndicator;
    private SwipeRefreshLayout swipeLayout;
    private static String baseUrl = "https://wall.alphacoders.com/by_sub_category.php?id=";
    private String topRatedUrl = "";
    private String mostViewedUrl = "";
    private String newestUrl = "";
    private String downloadsSortParam = "&sort=downloads";
    private String viewsSortParam = "&sort=views";
    private String newestSortParam = "&sort=newest";
    /**
     * Loader id bases are 100 apart, so tab 1 page 2 uses id 102.
     */
    private int topRatedLoaderId=0,mostViewedLoaderId=100,newestLoaderId=200;
    private String[] loadingTypes;
    private TextView showText;
    private TextView animeNameText;
    private int fragmentNumber;
    private String animeName;
    LinearLayout userHint;
    private String currentUrl;
    private FavoritesDatabase database;

    /**
     * With no bundle, the fields keep their defaults, which select tab 0 with sub-category 0 and a
     * null name.
     */
    private void readArguments(){
        Bundle bundle = getArguments();
        if(bundle != null){
            animeName = bundle.getString("animeName");
            subCategoryId = bundle.getInt("subCategoryId");
            fragmentNumber = bundle.getInt("fragmentNumber");
        }
    }
    LinearLayoutManager layoutManager;
    int scrollPosition;
    int lastScrollPosition;
    /**
     * Updated on every scroll. Before the first layout the layout manager reports -1, the value
     * handleBackPress checks.
     */
    int firstVisiblePosition;
    /**
     * Starts the loader for a follow-up page under id base+page. restartLoader drops a loader
     * already registered under that id, with its cached page, and creates a new one.
     */
    public void loadPage(int page){
        // A fragmentNumber outside 0 to 2 starts no loader.
        switch (fragmentNumber){
            case 0:
                getLoaderManager().restartLoader(topRatedLoaderId+page, null, this).startLoading();
                break;
            case 1:
                getLoaderManager().restartLoader(mostViewedLoaderId+page, null, this).startLoading();
                break;
            case 2:
                getLoaderManager().restartLoader(newestLoaderId+page, null, this).startLoading();
                break;
        }
    }
    /**
     * Set at the end of onCreateView, so setUserVisibleHint only animates userHint once it exists.
     */
    private boolean viewCreated = false;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        readArguments();
        database = new FavoritesDatabase(getContext());
        // The three URLs differ only in the sort parameter. Sub-category 7 gives the id 7 followed
        // by "&sort=downloads" for top rated. Each instance keeps its own values for onCreateLoader.
        topRatedUrl = baseUrl+subCategoryId+downloadsSortParam;
        newestUrl = baseUrl+subCategoryId+newestSortParam;
        mostViewedUrl = baseUrl+subCategoryId+viewsSortParam;
        Log.e("UrlFacorite",topRatedUrl);

        View rootView = inflater.inflate(R.layout.recycle_view, container, false);
        wallpapers = new ArrayList<>();

        recyclerView = rootView.findViewById(R.id.recyclerView);
        wallpaperAdapter = new WallpaperAdapter(getActivity().getApplicationContext(), wallpapers);

        loadingTypes = getActivity().getResources().getStringArray(R.array.loadingType);

        layoutManager = new LinearLayoutManager(getActivity().getApplicationContext(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(wallpaperAdapter);
        // Hidden until the first non-empty page arrives, leaving only the loading indicator in
        // view.
        recyclerView.setVisibility(View.GONE);
        // Read before any layout, so this is -1, the RecyclerView value for no position.
        firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();


        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
                firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();
                // Compares the last visible adapter position with the number of loaded wallpapers;
                // with 30 loaded, it fires when position 30 comes into view.
                int loadingPosition = wallpapers.size();

                if(lastVisiblePosition==loadingPosition && hasMore){
                      // page advances before loadPage so that onCreateLoader reads the new value;
                      // from page 1, the next request is page 2 under base id plus 2.
                      page++;
                      loadPage(page);
                      if(belowLoadingIndicator != null)
                      belowLoadingIndicator.smoothToShow();
                       // Cleared right after the request, so further scroll events do not request
                       // another page until onLoadFinished decides.
                       hasMore = false;
                  Log.e("lastposition ",""+lastVisiblePosition);
                }
            }
        });

        swipeLayout = rootView.findViewById(R.id.swipeLayout);
        swipeLayout.setOnRefreshListener(this);

        loadingIndicator = rootView.findViewById(R.id.loading);
        loadingIndicator.setIndicator(loadingTypes[new Random().nextInt(loadingTypes.length)]);
        belowLoadingIndicator = rootView.findViewById(R.id.belowLoading);

        showText = rootView.findViewById(R.id.showText);
        animeNameText = rootView.findViewById(R.id.animeNameContent);
        userHint = rootView.findViewById(R.id.userHint);

        // Each tab sets its labels and starts its first-page loader. Only tab 0 flashes the user
        // hint on creation; the others leave it invisible until setUserVisibleHint runs.
        switch (fragmentNumber){
            case 0:
                animeNameText.setText(animeName);
                animeNameText.setVisibility(View.VISIBLE);
                showText.setText("Top Rated");
                userHint.setVisibility(View.VISIBLE);
                YoYo.with(Techniques.FadeIn)
                        .duration(1000)
                        .playOn(userHint);
                // The hint fades out over 1000 ms, starting 2000 ms after it appeared.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        YoYo.with(Techniques.FadeOut)
                                .duration(1000)
                                .playOn(userHint);
                        userHint.setVisibility(View.GONE);
                    }
                },2000);
                // initLoader under the base id; if a loader with that id already exists, its last
                // first page is delivered again.
                getLoaderManager().initLoader(topRatedLoaderId, null, this).startLoading();
                break;
            case 1:
                animeNameText.setText(animeName);
                userHint.setVisibility(View.INVISIBLE);
                animeNameText.setVisibility(View.VISIBLE);
                showText.setText("Most Viewed");
                getLoaderManager().initLoader(mostViewedLoaderId, null, this).startLoading();
                break;
            case 2:
                animeNameText.setText(animeName);
                getLoaderManager().initLoader(newestLoaderId, null, this).startLoading();
                userHint.setVisibility(View.INVISIBLE);
                animeNameText.setVisibility(View.VISIBLE);
                showText.setText("Newest");
                break;
        }
        // From here on, setUserVisibleHint may touch userHint.
        viewCreated = true;
        return rootView;
    }



    @Override
    public Loader<ArrayList<Wallpaper>> onCreateLoader(int id, Bundle args) {
        // currentUrl follows the tab, not the loader id, so every page of a tab shares one base
        // URL.
        switch (fragmentNumber){
            case 0:
                 currentUrl = topRatedUrl;
                break;
            case 2:
                 currentUrl = newestUrl;
                break;
            case 1:
                 currentUrl = mostViewedUrl;
                break;
        }
        // The base ids of every tab get the plain URL; a refresh also lands here, so page 1
        // carries no page parameter.
        if(id == 0 || id == 100 || id == 200){
          return new WallpaperLoader(getActivity().getApplicationContext(),currentUrl,0);
        }
        // Any other id is a follow-up page. The page field, already advanced by the scroll listener, is
        // appended as the page parameter.
        return new WallpaperLoader(getActivity().getApplicationContext(),currentUrl+"&page="+ page,0);

    }


    /**
     * The tab's base id marks a first page or a refresh, so the list is replaced. Any other id is
     * a follow-up page and is appended. Null or empty results leave the list unchanged.
     */
    @Override
    public void onLoadFinished(Loader<ArrayList<Wallpaper>> loader, ArrayList<Wallpaper> data) {
        // Works out this tab's base id, to tell a first page or refresh from a follow-up page.
        int id=0;
        switch (fragmentNumber){
            case 0:
                id=topRatedLoaderId;
                break;
            case 1:
                id=mostViewedLoaderId;
                break;
            case 2:
                id=newestLoaderId;
                break;
        }
        try {
            if (loader.getId() == id) {
                if (data != null && !(data.isEmpty())) {
                    recyclerView.setVisibility(View.VISIBLE);
                    wallpapers.clear();
                    wallpapers.addAll(data);
                    wallpaperAdapter.notifyDataSetChanged();
                }
                // The spinner and the initial indicator are cleared even when the first page is
                // empty; in that case the list stays hidden.
                swipeLayout.setRefreshing(false);
                loadingIndicator.setVisibility(View.GONE);
            } else {
                if (data != null && !(data.isEmpty())) {
                    wallpapers.addAll(data);
                    wallpaperAdapter.notifyDataSetChanged();
                    // With new rows, the bottom indicator hides after a 1000 ms delay; with none,
                    // it hides at once.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            belowLoadingIndicator.smoothToHide();
                        }
                    },1000);

                } else {
                    belowLoadingIndicator.smoothToHide();
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        // A page of fewer than 30 items ends paging; 30 or more, or a null result, re-enables it.
        // A page of 30 keeps hasMore true, while a page of 12 sets it false.
        if(data!=null && data.size()<30){
            hasMore = false;
        }
        else{
            hasMore = true;
        }
    }

    @Override
    public void onLoaderReset(Loader<ArrayList<Wallpaper>> loader) {

    }

    @Override
    public void onRefresh() {
        // forceLoad makes the restarted loader fetch again without waiting to be started.
        switch (fragmentNumber){
            case 0:
                getLoaderManager().restartLoader(topRatedLoaderId, null, this).forceLoad();
                break;
            case 1:
                getLoaderManager().restartLoader(mostViewedLoaderId, null, this).forceLoad();
                break;
            case 2:
                getLoaderManager().restartLoader(newestLoaderId, null, this).forceLoad();
                break;
        }

        swipeLayout.setRefreshing(true);
        // page resets after the restart. The base-id URL ignores page, so the order does not
        // change the first request, and the next follow-up asks for page 2.
        page = 1;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // userHint exists only once viewCreated is set; the hint fades in, then fades out after
        // 2000 ms.
        if (isVisibleToUser && viewCreated) {
            userHint.setVisibility(View.VISIBLE);
            YoYo.with(Techniques.FadeIn)
                    .duration(1000)
                    .playOn(userHint);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    YoYo.with(Techniques.FadeOut)
                            .duration(1000)
                            .playOn(userHint);
                    userHint.setVisibility(View.GONE);
                }
            },2000);
        }
    }

    /**
     * Consumes the back press only when firstVisiblePosition is -1: it scrolls to the top and sets
     * the value to 0, so the next press returns false. Any other value returns false, leaving the
     * press to the caller.
     */
    public boolean handleBackPress(){
        if(firstVisiblePosition==-1){
            recyclerView.smoothScrollToPosition(0);
            firstVisiblePosition=0;
            Log.e("Back Button Worked IF", "0");
            return true;
        }
        else{
            Log.e("Back Button Worked Else", "0");
        }
        return false;
    }

}
