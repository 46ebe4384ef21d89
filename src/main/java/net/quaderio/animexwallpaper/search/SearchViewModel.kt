/*
 * Loads the character list once, on an IO coroutine started when the view model is created, and
 * publishes a successful result to both characterState and mutableCharacters.
 */
package net.quaderio.animexwallpaper.search

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import net.quaderio.animexwallpaper.search.datamodels.AnimeCategoryData
import net.quaderio.animexwallpaper.search.datamodels.CharacterData
import resource.Resource
import searchrepo.SearchRepository

class SearchViewModel(val repository: SearchRepository) : ViewModel() {

    val animeCategoryState = MutableLiveData<ArrayList<AnimeCategoryData>>(ArrayList())

    val mutableAnimeCategories = MutableLiveData<ArrayList<AnimeCategoryData>>()

    val animeCategories = mutableAnimeCategories

    val mutableCharacters = MutableLiveData<ArrayList<CharacterData>>()

    val characters = mutableCharacters

    val characterState = MutableLiveData<java.util.ArrayList<CharacterData>>(ArrayList())

    val mutableLoading = MutableLiveData(false)

    val loading = mutableLoading

    init {
        viewModelScope.launch(Dispatchers.IO) {
            loadCharacters()
        }
    }

    suspend fun loadCharacters() {
        // Only a Success is published; on any other result both LiveData keep their previous
        // values.
        val result = repository.dataSource.getCharacters()

        if (result is Resource.Success) {
            // postValue is needed because this runs off the main thread, and both fields receive
            // the same list instance.
            characterState.postValue(result.data as ArrayList<CharacterData>?)
            mutableCharacters.postValue(result.data as ArrayList<CharacterData>?)
        }
    }
}
