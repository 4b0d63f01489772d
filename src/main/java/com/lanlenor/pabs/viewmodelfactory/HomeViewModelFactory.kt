package com.lanlenor.pabs.viewmodelfactory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.lanlenor.pabs.repository.HomeRepository
import com.lanlenor.pabs.viewmodels.HomeViewModel

/**
 * Builds HomeViewModel around the HomeRepository singleton, whatever class is asked for.
 */
@Suppress("UNCHECKED_CAST")
class HomeViewModelFactory(private val repository: HomeRepository) : ViewModelProvider.Factory {
    /**
     * modelClass is ignored, so asking for any class but HomeViewModel fails with
     * ClassCastException at the caller.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return HomeViewModel(repository) as T
    }
}
