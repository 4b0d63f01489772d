/*
 * Hands a ViewModelProvider a view model wrapping the repository given to the constructor, shared
 * by every instance it creates.
 */
package com.lanlenor.pabs.viewmodelfactory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.lanlenor.pabs.repository.ViewEventMapRepository
import com.lanlenor.pabs.viewmodels.ViewEventMapViewModel

/**
 * Builds ViewEventMapViewModel around the ViewEventMapRepository singleton, whatever class is asked for.
 */
@Suppress("UNCHECKED_CAST")
class ViewEventMapViewModelFactory(private val repository: ViewEventMapRepository) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The cast to T is unchecked under erasure, so no type check happens here.
        return ViewEventMapViewModel(repository) as T
    }
}
