package com.lanlenor.pabs.viewmodelfactory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.lanlenor.pabs.repository.FavoriteRepository
import com.lanlenor.pabs.viewmodels.FavourietViewModel

/**
 * Builds FavourietViewModel around the FavoriteRepository singleton, whatever class is asked for.
 */
@Suppress("UNCHECKED_CAST")
class FavouriteViewModelFactory(private val repository: FavoriteRepository) : ViewModelProvider.Factory {
    /**
     * modelClass is ignored, so any class but FavourietViewModel fails with ClassCastException
     * where the caller uses it.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return FavourietViewModel(repository) as T
    }
}
