package com.lanlenor.pabs.views.activity.setting

import android.app.Dialog
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.BulletSpan
import android.view.Window
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.lanlenor.libs.Utils.MySharedPref
import com.lanlenor.pabs.R
import com.lanlenor.pabs.databinding.ActivityDeleteBinding
import com.lanlenor.pabs.viewmodelfactory.DeleteAccountViewModelFactory
import com.lanlenor.pabs.viewmodels.DeleteViewModel
import com.lanlenor.pabs.views.activity.authentification.LoginActivity
import com.lanlenor.usc.module.model.bean.DeleteAccount
import org.kodein.di.KodeinAware
import org.kodein.di.android.kodein
import org.kodein.di.generic.instance

/**
 * Screen that lists what account deletion means as bullet points and asks for confirmation in a
 * dialog. After confirmation it runs the view model's delete request and returns the user to the
 * login screen.
 */
class DeleteActivity : AppCompatActivity(), KodeinAware {
    override val kodein by kodein()
    /**
     * Kodein injects this lazily on first access. onCreate reads it to build delViewModel, so it
     * is only touched once the activity has a context.
     */
    private val factory: DeleteAccountViewModelFactory by instance()

    /**
     * This is assigned in onCreate, and deleteAccountApi depends on that having already run.
     */
    private lateinit var delViewModel: DeleteViewModel


    private lateinit var binding: ActivityDeleteBinding


    /**
     * Only the yes button starts the delete request. Both buttons close the dialog.
     */
    private fun deleteAccount() {
        val dialog = Dialog(this, R.style.Theme_Dialog)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        dialog.window!!.setBackgroundDrawableResource(R.drawable.btn_rounded_transparent)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_delete_acount)
        val yesBtn = dialog.findViewById<TextView>(R.id.yes)
        val noBtn = dialog.findViewById<TextView>(R.id.no)
        dialog.findViewById<TextView>(R.id.txt_title).text = getString(R.string.delete_account)
        dialog.findViewById<TextView>(R.id.txtDialogMsg).text = resources.getString(R.string.delete_account_message)
        noBtn.setOnClickListener {
            dialog.dismiss()
        }
        yesBtn.setOnClickListener {
            // The request starts before the dialog closes. Its LiveData is observed with the
            // activity as lifecycle owner, so the result still arrives after the dialog is gone.
            deleteAccountApi()
            dialog.dismiss()
        }
        dialog.show()
    }

    fun deleteAccountApi() {
        // The observer never reads the emitted list. Any emission, even an empty list, resets
        // "activity_type" to 0 and goes to login.
        delViewModel.getDeleteAccount(this).observe(this, Observer<ArrayList<DeleteAccount>> {
            MySharedPref.setInt(this@DeleteActivity, "activity_type", 0)
            val intent = Intent(
                this@DeleteActivity,
                LoginActivity::class.java
            )
            // These flags plus finishAffinity clear this activity and the others of its affinity,
            // so Back cannot return to the deleted account's screens.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(intent)
            finishAffinity()
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_delete)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_delete)
        delViewModel = ViewModelProvider(this, factory).get(DeleteViewModel::class.java)
        binding.executePendingBindings()
        binding.imgBack.setOnClickListener { onBackPressed() }
        // Splitting on "\n" gives four paragraphs, and each one becomes a separate bullet item.
        val items: List<String> =
            "Deleting your account is permanent.\nIf you confirmed that you want to delete your account, we will proceed with your request  within 30 days.During these 30 days you can restore youraccount by logged in again\nDeleting your account means that your profile, rides, comments, likes will be permanently deleted, and it won't be resorted again.\nAt this moment, you will be automatically signed-out and there are no more actions needed from your side.".split(
                "\n"
            )
        val ssb = SpannableStringBuilder()
        for ((i, item) in items.withIndex()) {
            val spannable = SpannableString(item)
            // BulletSpan(15) puts a 15-pixel gap after the bullet, and the span covers the whole
            // paragraph.
            spannable.setSpan(BulletSpan(15), 0, item.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            ssb.append(spannable)
            // With four items, the blank line is added after items 0, 1 and 2 only, so there is no
            // trailing gap.
            if (i + 1 < items.size) ssb.append("\n\n")
        }
        binding.txtTitle.text = ssb

        // Nothing is deleted here. The request runs only from the dialog's yes button.
        binding.btnContinue.setOnClickListener {
            deleteAccount()
        }
    }

}
