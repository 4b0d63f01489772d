package com.lanlenor.pabs.viewmodelfactory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.lanlenor.pabs.repository.WelcomeRepository
import com.lanlenor.pabs.viewmodels.WelcomeViewModel

/**
 * Builds WelcomeViewModel around the WelcomeRepository singleton, whatever class is asked for.
 */
@Suppress("UNCHECKED_CAST")
class WelcomeViewModelFactory(private val repository: WelcomeRepository) : ViewModelProvider.Factory {
    /**
     * modelClass is ignored, so any class but WelcomeViewModel fails with ClassCastException where
     * the caller uses it.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return WelcomeViewModel(repository) as T
    }
}
