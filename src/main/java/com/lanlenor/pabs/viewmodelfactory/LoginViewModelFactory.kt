package com.lanlenor.pabs.viewmodelfactory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.lanlenor.pabs.repository.LoginRepository
import com.lanlenor.pabs.viewmodels.LoginViewModel

/**
 * Builds LoginViewModel around the LoginRepository singleton, whatever class is asked for.
 */
@Suppress("UNCHECKED_CAST")
class LoginViewModelFactory(private val repository: LoginRepository) : ViewModelProvider.Factory {
    /**
     * modelClass is ignored, so any class but LoginViewModel fails with ClassCastException where
     * the caller uses it.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return LoginViewModel(repository) as T
    }
}
