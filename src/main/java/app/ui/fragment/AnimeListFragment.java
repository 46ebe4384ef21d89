/*
 * Shows a searchable grid of anime sub-categories read from a bundled JSON asset, not from the
 * network. onCreateView builds the views and calls loadAnimeList, which reads the whole asset into
 * one string and hands it to parseAnimeList. parseAnimeList fills two lists: allAnimes, the full
 * result, and animeList, the list the adapter was built with. Each keystroke in the search field
 * goes through onTextChanged to filterAnimes, which rebuilds animeList from allAnimes. A global
 * layout listener guesses whether the soft keyboard is open and hides or restores the header
 * views, and swipe-to-refresh repeats the asset load when a network is reported.
 */
package app.ui.fragment;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.wang.avi.AVLoadingIndicatorView;
import com.xiaofeng.flowlayoutmanager.FlowLayoutManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Random;

import net.quaderio.animexwallpaper.R;

import org.json.JSONArray;
import org.json.JSONObject;

import app.ui.adapter.AnimeListAdapter;
import app.ui.model.SubCategory;
import app.ui.database.FavoritesDatabase;

/**
 * Acts as its own refresh and text listener, so onRefresh and the three TextWatcher methods are
 * called by the swipe layout and the search field that onCreateView registers.
 */
public class AnimeListFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener  ,TextWatcher {

    /**
     * Rows the adapter draws. After onCreateView it is only cleared and refilled, never
     * reassigned, because the adapter was constructed with this instance.
     */
    private ArrayList<SubCategory> animeList;
    private AnimeListAdapter animeAdapter;
    private RecyclerView listRecyclerView;
    private FlowLayoutManager layoutManager ;
    private AVLoadingIndicatorView loadingIndicator;
    private SwipeRefreshLayout swipeLayout;
    private String apiUrl = "https://wall.alphacoders.com/api2.0/get.php?auth=" ;
    private String categoryUrl ="";
    private String subCategoryListQuery = "&method=sub_category_list&id=3";
    /**
     * Threshold for parseAnimeList: an entry must have a count strictly above this value to be
     * listed.
     */
    private int minWallpaperCount = 10;
    AppCompatEditText editText;
    LinearLayout dummyLayout;
    TextView showText;


    @Override
    public void onRefresh() {
        // Refresh reloads only when a network is reported; otherwise the spinner started by the
        // swipe gesture is stopped at once.
        if(isNetworkAvailable()) {
            swipeLayout.setRefreshing(true);
            loadAnimeList();
        } else {
            swipeLayout.setRefreshing(false);
        }
    }

    /**
     * Reads the asset synchronously on the calling thread and joins lines without separators, then
     * parses whatever was collected.
     */
    private void loadAnimeList(){
        StringBuilder builder=new StringBuilder();
        try {
            InputStream inputStream = getContext().getAssets().open("Anime_List.json");
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream,"UTF-8"));
            String line;
            while((line= bufferedReader.readLine())!=null){
               builder.append(line);
            }
            bufferedReader.close();
        }catch (IOException e){
            // A read failure still falls through to parsing with partial or empty text. Parsing
            // then fails too, shows its own toast and leaves an empty list.
            Toast.makeText(getContext(),"Failed to Load Anime List.",Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }catch (NullPointerException e){
            Log.e("Category",e.getMessage());
        }
        // The loading indicator and refresh spinner are cleared before parsing, whether or not the
        // read succeeded.
        loadingIndicator.setVisibility(View.GONE);
        swipeLayout.setRefreshing(false);
        parseAnimeList(builder.toString());
    }

    // To check Network Status
    private boolean isNetworkAvailable(){
        ConnectivityManager cm=(ConnectivityManager)getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = cm.getActiveNetworkInfo();
        // Any non-null active network info counts as available; ConnectivityManager returns null
        // when there is no default network.
        return activeNetworkInfo!=null;
    }



    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Filtering runs on every change, and the list jumps to the top so the first match is in
        // view.
        filterAnimes(s.toString());
        listRecyclerView.scrollToPosition(0);
    }
    /**
     * Full parsed list that filtering reads from; parseAnimeList replaces it on each load.
     */
    private ArrayList<SubCategory> allAnimes;
    private TextView animeNameText;
    private TextView animeWallpaperText;
    /**
     * Rebuilds the visible rows from allAnimes. A blank or whitespace-only query restores the full
     * list and drops the close icon. Any other query shows the close icon and keeps names that
     * contain the query, ignoring case.
     */
    private void filterAnimes(String query) {
        ArrayList<SubCategory> searchedAnimes = new ArrayList<>();
        if(query.trim().isEmpty()){
            showAnimes(allAnimes);
            editText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_search_white_18dp,
                    0,
                    0,
                    0);
        }else {
            editText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_search_white_18dp,
                    0,
                    R.drawable.ic_close_white_18dp,
                    0);
            // Only the emptiness check trims, so the match uses the raw query: "sky" matches "Blue
            // Sky", but " sky " with a space on each side does not.
            for(SubCategory subCategory:allAnimes){
                if(subCategory.getName().toLowerCase().contains(query.toLowerCase()))
                    searchedAnimes.add(subCategory);
            }
            showAnimes(searchedAnimes);
        }

    }

    /**
     * Replaces the adapter's rows in place. The source must be a different list from animeList, or
     * clear() would empty it before addAll; allAnimes and the fresh search list both are different
     * lists.
     */
    private void showAnimes(ArrayList<SubCategory> searchedAnimes) {
        try{
            animeList.clear();
            animeList.addAll(searchedAnimes);
            animeAdapter.notifyDataSetChanged();
        }catch (Exception e){
            e.printStackTrace();
        }
    }



    private String lastQuery = "";

    /**
     * Expects a JSON object whose "sub-categories" array holds objects with name, count and id.
     * allAnimes points at the new list before parsing starts, so if an entry fails mid-loop, the
     * entries already added are still kept and shown.
     */
    private void parseAnimeList(String responseString){
        ArrayList<SubCategory> animes = new ArrayList<>();
        allAnimes = animes;
        try {
            JSONObject jsonObject=new JSONObject(responseString);
            JSONArray subCategories = jsonObject.getJSONArray("sub-categories");
            for (int i=0;i<subCategories.length();i++){
                JSONObject subCategory=subCategories.getJSONObject(i);
                // Strict comparison: a count of 10 is dropped and 11 is kept.
                if(minWallpaperCount<subCategory.getInt("count")){
                    SubCategory animeName = new SubCategory();
                    animeName.setName(subCategory.getString("name"));
                    // The count is stored as text, so 42 becomes "42".
                    animeName.setCount(subCategory.getInt("count")+"");
                    animeName.setId(subCategory.getInt("id"));

                    animes.add(animeName);
                }
            }
        }catch (Exception e){
            Toast.makeText(getContext(),"Failed to Load Anime List.",Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
        Log.e("Anime Count: ",animes.size()+"");
        try{
            // The rows are replaced even when parsing failed, so a bad asset shows an empty list.
            animeList.clear();
            animeList.addAll(animes);
            allAnimes = animes;
            swipeLayout.setRefreshing(false);
            animeAdapter.notifyDataSetChanged();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Converts density-independent pixels to pixels using the display density; 200 dp is 600 px at
     * density 3. If the lookup throws, for example on a null context, it returns a fixed 200.
     */
    static float dpToPixels(Context context, float dpValue) {
        try {
            return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, context.getResources().getDisplayMetrics());
        }catch (Exception e)
        {
            return 200;
        }
    }

    /**
     * Sets immersive full-screen flags. The status and navigation bars are hidden and content is
     * laid out behind them. Sticky mode lets a swipe show the bars briefly without clearing the
     * flags.
     */
    final void hideSystemUi() {
        getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        new FavoritesDatabase(getContext());

        Log.e("Category URL",categoryUrl);
        // Inflates the same layout the character list uses, which holds the search field, header
        // texts and refresh layout looked up below.
        View rootView=inflater.inflate(R.layout.category_layout,container,false);
        animeList = new ArrayList<>();

        listRecyclerView=rootView.findViewById(R.id.listRecyclerView);
        animeAdapter=new AnimeListAdapter(getContext(),animeList);

         // The flow layout places items in wrapping rows; auto-measure lets the RecyclerView size
         // itself from its content.
         layoutManager = new FlowLayoutManager();
         layoutManager.setAutoMeasureEnabled(true);
         LinearLayout animeNameLayout = rootView.findViewById(R.id.animeNameLayout);



        listRecyclerView.setLayoutManager(layoutManager);
        listRecyclerView.setAdapter(animeAdapter);


        String [] loadingTypes = getResources().getStringArray(R.array.loadingType);
        loadingIndicator = rootView.findViewById(R.id.loading);
        // A new indicator style is picked at random from the loadingType string array each time
        // the view is created.
        loadingIndicator.setIndicator(loadingTypes[new Random().nextInt(loadingTypes.length)]);


        swipeLayout = rootView.findViewById(R.id.swipeLayout);
        swipeLayout.setOnRefreshListener(this);
        editText = rootView.findViewById(R.id.input_search);
        dummyLayout = rootView.findViewById(R.id.dummy);
        animeNameText = rootView.findViewById(R.id.animeName);
        animeWallpaperText = rootView.findViewById(R.id.animeWallpaper);
        showText = rootView.findViewById(R.id.showText);
        // The header title starts invisible; setUserVisibleHint fades it in when the tab is shown.
        showText.setVisibility(View.INVISIBLE);
        showText.setText("Anime List");
        // The list is loaded before the text listener is added, so allAnimes is already set when
        // filterAnimes first runs.
        loadAnimeList();
        editText.addTextChangedListener(this);
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Done on the keyboard clears focus. Returning false leaves the action unconsumed,
                // so the default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_DONE)
                {
                    v.clearFocus();
                }
                return false;
            }
        });

editText.setOnTouchListener(new View.OnTouchListener() {
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Index of the right drawable in getCompoundDrawables, which returns drawables in left,
        // top, right, bottom order.
        final int DRAWABLE_RIGHT = 2;

        if(event.getAction() == MotionEvent.ACTION_UP) {
            // A release whose raw x lies within the icon's width of the field's right edge counts
            // as a tap on the close icon. With a right edge of 1000 and a 54 px icon, any x from
            // 946 counts.
            if(editText.getCompoundDrawables()[DRAWABLE_RIGHT] != null && event.getRawX() >=
                    (editText.getRight() - (editText.getCompoundDrawables()[DRAWABLE_RIGHT].getBounds().width()))) {
                // Clearing the text fires onTextChanged, which restores the full list.
                editText.setText("");
                editText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_search_white_18dp,
                        0,
                        0,
                        0);
                return false;
            }
        }
        // Touches are never consumed, so the field still gets its normal focus and cursor
        // handling.
        return false;
    }
});

        final View activityRootView = rootView.findViewById(R.id.category_root_view);
        activityRootView.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener(){
                    @Override
                    public void onGlobalLayout() {
                        // Gap between the root view's height and this layout's height; a large gap
                        // means something such as the keyboard is taking space.
                        int heightDiff = activityRootView.getRootView().getHeight() - activityRootView.getHeight();
                        if (heightDiff > dpToPixels(getContext(), 200)) { // if more than 200 dp, it's probably a keyboard...
                            // Keyboard open: header views collapse to leave room for results, and
                            // the close icon is shown even when the query is empty.
                            showText.setVisibility(View.GONE);
                            animeNameText.setVisibility(View.GONE);
                            animeWallpaperText.setVisibility(View.GONE);
                            dummyLayout.setVisibility(View.GONE);
                            editText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_search_white_18dp,
                                    0,
                                    R.drawable.ic_close_white_18dp,
                                    0);
                        }else{
                            // Keyboard closed: the headers return, the close icon goes away and
                            // the immersive flags are set again. The listener fires on every
                            // layout pass, so this branch runs repeatedly.
                            showText.setVisibility(View.VISIBLE);
                            animeNameText.setVisibility(View.VISIBLE);
                            animeWallpaperText.setVisibility(View.VISIBLE);
                            dummyLayout.setVisibility(View.VISIBLE);
                            editText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_search_white_18dp,
                                    0,
                                    0,
                                    0);
                            hideSystemUi();

                        }

                    }
                });
        return rootView;
    }



    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // showText is null until onCreateView has run, because the hint can arrive before the view
        // exists.
        if (isVisibleToUser && showText != null) {
            showText.setVisibility(View.VISIBLE);
            YoYo.with(Techniques.FadeIn)
                    .duration(1000)
                    .playOn(showText);
            // After 2000 ms the title fades out over 1000 ms; the handler posts to the looper of
            // the thread that calls this method.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    YoYo.with(Techniques.FadeOut)
                            .duration(1000)
                            .playOn(showText);
                    showText.setVisibility(View.INVISIBLE);
                }
            },2000);
        }
    }

}
