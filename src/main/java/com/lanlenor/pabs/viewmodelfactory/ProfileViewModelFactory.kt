/*
 * Hands a ViewModelProvider a view model wrapping the repository given to the constructor, shared
 * by every instance it creates.
 */
package com.lanlenor.pabs.viewmodelfactory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.lanlenor.pabs.repository.UpdateProfileRepository
import com.lanlenor.pabs.viewmodels.UpdateProfileViewModel

/**
 * Builds UpdateProfileViewModel around the UpdateProfileRepository singleton, whatever class is asked for.
 */
@Suppress("UNCHECKED_CAST")
class ProfileViewModelFactory(private val repository: UpdateProfileRepository) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The cast to T is unchecked under erasure, so no type check happens here.
        return UpdateProfileViewModel(repository) as T
    }
}
