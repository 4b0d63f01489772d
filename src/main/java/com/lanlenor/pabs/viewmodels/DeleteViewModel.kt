/*
 * Passes a delete-account request to the repository with the screen label "Settings" and returns
 * its LiveData without storing it.
 */
package com.lanlenor.pabs.viewmodels

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.lanlenor.pabs.repository.DeleteAccountRepository
import com.lanlenor.usc.module.model.bean.DeleteAccount

class DeleteViewModel(val repository: DeleteAccountRepository) : ViewModel() {
    fun getDeleteAccount(
        context: Context
    ): MutableLiveData<ArrayList<DeleteAccount>> {
        return repository.getDeleteAccountResponse(context, "Settings")
    }
}
