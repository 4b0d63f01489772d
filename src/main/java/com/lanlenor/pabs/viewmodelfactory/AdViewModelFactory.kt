package com.lanlenor.pabs.viewmodelfactory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.lanlenor.pabs.repository.AdRepository
import com.lanlenor.pabs.viewmodels.AdViewModel

/**
 * Builds AdViewModel around the AdRepository singleton, whatever class is asked for.
 */
@Suppress("UNCHECKED_CAST")
class AdViewModelFactory(private val repository: AdRepository) : ViewModelProvider.Factory {
    /**
     * modelClass is ignored, so asking for any class but AdViewModel fails with ClassCastException
     * at the caller.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return AdViewModel(repository) as T
    }
}
