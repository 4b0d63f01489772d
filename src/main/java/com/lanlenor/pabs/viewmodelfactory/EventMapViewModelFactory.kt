package com.lanlenor.pabs.viewmodelfactory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.lanlenor.pabs.repository.EventMapRepository
import com.lanlenor.pabs.viewmodels.EventMapViewModel

/**
 * Builds EventMapViewModel around the EventMapRepository singleton, whatever class is asked for.
 */
@Suppress("UNCHECKED_CAST")
class EventMapViewModelFactory(private val repository: EventMapRepository) : ViewModelProvider.Factory {
    /**
     * modelClass is ignored, so any class but EventMapViewModel fails with ClassCastException
     * where the caller uses it.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return EventMapViewModel(repository) as T
    }
}
