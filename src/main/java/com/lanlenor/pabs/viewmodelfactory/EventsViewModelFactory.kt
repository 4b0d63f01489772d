package com.lanlenor.pabs.viewmodelfactory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.lanlenor.pabs.repository.EventsRepository
import com.lanlenor.pabs.viewmodels.EventsViewModel

/**
 * Builds EventsViewModel around the EventsRepository singleton, whatever class is asked for.
 */
@Suppress("UNCHECKED_CAST")
class EventsViewModelFactory(private val repository: EventsRepository) : ViewModelProvider.Factory {
    /**
     * modelClass is ignored, so any class but EventsViewModel fails with ClassCastException where
     * the caller uses it.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return EventsViewModel(repository) as T
    }
}
