/*
 * Shows the searchable list of characters for one anime sub-category, fetched through a loader
 * rather than read from a bundled file. The constructor stores the sub-category id and the anime
 * name. onCreateView builds the list URL from the id, wires the same search, keyboard and header
 * behaviour as the anime list, and starts loader 0. onLoadFinished copies the result into both
 * allCharacters and characters, the list the adapter was built with; when nothing comes back, it
 * shows an unavailable message and hides the search field. Typing filters characters from
 * allCharacters, and swipe-to-refresh restarts the loader.
 */
package app.ui.fragment;

import android.content.Context;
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

import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.Fragment;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.wang.avi.AVLoadingIndicatorView;
import com.xiaofeng.flowlayoutmanager.FlowLayoutManager;

import java.util.ArrayList;
import java.util.Random;

import net.quaderio.animexwallpaper.R;

import app.ui.adapter.CharacterListAdapter;
import app.ui.model.SubCategory;
import app.ui.loader.SubCategoryLoader;

/**
 * Receives loader results, refresh gestures and search text changes itself; all three are
 * registered in onCreateView.
 */
public class CharacterListFragment extends Fragment implements LoaderManager.LoaderCallbacks<ArrayList<SubCategory>>
        ,SwipeRefreshLayout.OnRefreshListener  ,TextWatcher {

    private ArrayList<SubCategory> characters;
    private CharacterListAdapter characterAdapter;
    private RecyclerView listRecyclerView;
    private FlowLayoutManager layoutManager ;
    private AVLoadingIndicatorView loadingIndicator;
    private SwipeRefreshLayout swipeLayout;
    private String subCategoryUrlPrefix = "https://wall.alphacoders.com/by_sub_category.php?id=" ;
    private String listUrl ="";
    private String downloadsSortParam = "&sort=downloads";
    /**
     * Declared here but not read by any of the methods below.
     */
    private String lastQuery = "";
    private TextView listNotAvailableText;
    AppCompatEditText editText;
    LinearLayout dummyLayout;
    TextView showText;

    /**
     * Set only by the constructor; onCreateView uses these values to build listUrl, and
     * onLoadFinished uses them for the unavailable message.
     */
    private int subCategoryId;
    private String animeName;
    /**
     * Values arrive through the constructor, not an arguments bundle.
     */
    public CharacterListFragment(int subCategoryId,String animeName){
        this.subCategoryId=subCategoryId;
        this.animeName=animeName;
    }
    /**
     * The same dp-to-pixel conversion as the anime list, but without its fallback, so a null
     * context throws here. 200 dp at density 2 gives 400 px.
     */
    public static float dpToPixels(Context context, float dpValue) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, context.getResources().getDisplayMetrics());
    }
    /**
     * Applies immersive full-screen flags: the bars are hidden, content is laid out behind them,
     * and sticky mode means a swipe reveals the bars only briefly.
     */
    public  void hideSystemUi() {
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
        // Joins the prefix, the id and the sort suffix; id 12 gives the prefix, then 12, then
        // "&sort=downloads". It must be set before any loader is created, because onCreateLoader
        // reads it.
        listUrl = subCategoryUrlPrefix+subCategoryId+downloadsSortParam;

        Log.e("Category URL",listUrl);
        View rootView=inflater.inflate(R.layout.category_layout,container,false);
        characters = new ArrayList<>();
        listRecyclerView=rootView.findViewById(R.id.listRecyclerView);
        // The adapter is built with characters, so later updates change that list in place instead
        // of replacing it.
        characterAdapter=new CharacterListAdapter(getActivity().getApplicationContext(),characters);
        layoutManager = new FlowLayoutManager();
        layoutManager.setAutoMeasureEnabled(true);
        LinearLayout animeNameLayout = rootView.findViewById(R.id.animeNameLayout);

        listRecyclerView.setLayoutManager(layoutManager);
        listRecyclerView.setAdapter(characterAdapter);


        String [] loadingTypes = getResources().getStringArray(R.array.loadingType);
        loadingIndicator = rootView.findViewById(R.id.loading);
        // A new indicator style is picked at random from the loadingType array on each view
        // creation.
        loadingIndicator.setIndicator(loadingTypes[new Random().nextInt(loadingTypes.length)]);


        swipeLayout = rootView.findViewById(R.id.swipeLayout);
        swipeLayout.setOnRefreshListener(this);
        editText = rootView.findViewById(R.id.input_search);
        dummyLayout = rootView.findViewById(R.id.dummy);
        listNotAvailableText = rootView.findViewById(R.id.list_not_available);
        animeNameText = rootView.findViewById(R.id.animeName);
        animeWallpaperText = rootView.findViewById(R.id.animeWallpaper);
        showText = rootView.findViewById(R.id.showText);
        // The title stays invisible until setUserVisibleHint fades it in.
        showText.setVisibility(View.INVISIBLE);
        showText.setText("Character List");
        // initLoader reuses a loader with id 0 if this fragment's manager still holds one,
        // delivering its last result; otherwise onCreateLoader creates one. startLoading then asks
        // that loader to begin.
        getLoaderManager().initLoader(0, null, this).startLoading();
        // allCharacters stays null until the first non-null result arrives.
        editText.addTextChangedListener(this);
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE)
                {
                    // Done on the keyboard clears focus; returning false lets the default action
                    // handling still run.
                    v.clearFocus();
                }
                return false;
            }
        });
        editText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Index of the right drawable in getCompoundDrawables, whose order is left, top,
                // right, bottom.
                final int DRAWABLE_RIGHT = 2;

                if(event.getAction() == MotionEvent.ACTION_UP) {
                    // A release whose raw x falls within the icon's width of the field's right
                    // edge counts as a close tap.
                    if(editText.getCompoundDrawables()[DRAWABLE_RIGHT] != null && event.getRawX() >=
                            (editText.getRight() - (editText.getCompoundDrawables()[DRAWABLE_RIGHT].getBounds().width()))) {
                        // Clearing the text triggers onTextChanged, which restores the full list.
                        editText.setText("");
                        editText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_search_white_18dp,
                                0,
                                0,
                                0);

                        return false;
                    }
                }
                return false;
            }
        });
        final View activityRootView = rootView.findViewById(R.id.category_root_view);
        activityRootView.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener(){
                    @Override
                    public void onGlobalLayout() {
                        // A root-versus-layout height gap above 200 dp is taken as the keyboard
                        // being open; at density 2.625 that threshold is 525 px.
                        int heightDiff = activityRootView.getRootView().getHeight() - activityRootView.getHeight();

                        if (heightDiff > dpToPixels(getActivity().getApplicationContext(), 200)) { // if more than 200 dp, it's probably a keyboard...
                            // Keyboard open: the headers collapse and the close icon appears.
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
                            // the immersive flags are applied again on each layout pass.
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
    public Loader<ArrayList<SubCategory>> onCreateLoader(int id, Bundle args) {
        // Runs from initLoader or restartLoader, both called after listUrl is set in onCreateView.
        return new SubCategoryLoader(getActivity().getApplicationContext(),listUrl,20);
    }

    @Override
    public void onLoadFinished(Loader<ArrayList<SubCategory>> loader, ArrayList<SubCategory> subCategories) {
        // The spinner stops for every result, including null.
        swipeLayout.setRefreshing(false);
        if(subCategories!= null){
            try{
                characters.clear();
                // allCharacters holds the loader's own list, while characters receives a copy of
                // its elements, so filtering never clears its own source.
                allCharacters = subCategories;
                characters.addAll(subCategories);
                characterAdapter.notifyDataSetChanged();
                loadingIndicator.setVisibility(View.GONE);
                listNotAvailableText.setVisibility(View.GONE);
                editText.setVisibility(View.VISIBLE);
            }catch (Exception e){
                e.printStackTrace();
            }
        }

        // Null and empty results both show the unavailable message, with the anime name on its
        // last line. The search field is hidden, so there is nothing to filter.
        if(subCategories==null || subCategories.isEmpty()){
            listNotAvailableText.setText("Character List Unavailable \nFor\n"+animeName);
            listNotAvailableText.setVisibility(View.VISIBLE);
            editText.setVisibility(View.GONE);
        }
    }

    @Override
    public void onLoaderReset(Loader<ArrayList<SubCategory>> loader) {

    }

    @Override
    public void onRefresh() {
        swipeLayout.setRefreshing(true);
        // restartLoader discards loader 0 with its last result and builds a new loader from the
        // same listUrl.
        getLoaderManager().restartLoader(0, null, this).startLoading();

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Filters on every change and scrolls to the top so the first match is in view.
        filterCharacters(s.toString());
        listRecyclerView.scrollToPosition(0);
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
    /**
     * Full result from the last non-null load; the source for every filter.
     */
    private ArrayList<SubCategory> allCharacters;
    private TextView animeNameText;
    private TextView animeWallpaperText;
    /**
     * Rebuilds characters from allCharacters. A blank query restores everything and drops the
     * close icon. Any other query keeps names containing it, ignoring case, so "KI" matches
     * "Mika". Only the emptiness check trims.
     */
    public void filterCharacters(String query) {
        ArrayList<SubCategory> searchedCharacters = new ArrayList<>();
        if(query.trim().isEmpty()){
            showCharacters(allCharacters);
            editText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_search_white_18dp,
                    0,
                    0,
                    0);
        }else {
            editText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_search_white_18dp,
                    0,
                    R.drawable.ic_close_white_18dp,
                    0);
            for(SubCategory subCategory:allCharacters){
                if(subCategory.getName().toLowerCase().contains(query.toLowerCase()))
                    searchedCharacters.add(subCategory);
            }
            showCharacters(searchedCharacters);
        }

    }

    /**
     * Must be given a list other than characters itself, or clear() would empty the source before
     * addAll.
     */
    public void showCharacters(ArrayList<SubCategory> searchedCharacters) {
        try{
            characters.clear();
            characters.addAll(searchedCharacters);
            characterAdapter.notifyDataSetChanged();
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // showText is null until onCreateView has run, since this hint can come before the view
        // exists.
        if (isVisibleToUser && showText != null) {
            showText.setVisibility(View.VISIBLE);
            YoYo.with(Techniques.FadeIn)
                    .duration(1000)
                    .playOn(showText);
            // After 2000 ms the title fades out over 1000 ms and is set invisible.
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
