/*
 * Hands a ViewModelProvider a view model wrapping the repository given to the constructor, shared
 * by every instance this factory creates.
 */
package com.lanlenor.pabs.viewmodelfactory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.lanlenor.pabs.repository.ScheduleScoreRepository
import com.lanlenor.pabs.viewmodels.ScheduleScoreViewModel

/**
 * Builds ScheduleScoreViewModel around the ScheduleScoreRepository singleton, whatever class is asked for.
 */
@Suppress("UNCHECKED_CAST")
class ScheduleScoreViewModelFactory(private val repository: ScheduleScoreRepository) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The cast to T is unchecked under erasure, so no type check happens here.
        return ScheduleScoreViewModel(repository) as T
    }
}
