/*
 * Builds the settings screen, where each row either opens another activity, shows a dialog from
 * DialogMapType or starts the account deletion flow. onCreate stores the host activity as the
 * context, and onCreateView then inflates the binding, builds the view model, reads the saved
 * event and the "ScreenType" argument, and shows or hides rows before wiring the click listeners.
 * Row visibility depends on two inputs: the caller's screen type and the saved "activity_type"
 * flag. Deleting an account resets that flag and sends the user back to login in a fresh task.
 */
package com.lanlenor.pabs.views.fragment.setting

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.lanlenor.libs.Utils.MySharedPref
import com.lanlenor.pabs.R
import com.lanlenor.pabs.ar.ARSandboxActivity
import com.lanlenor.pabs.databinding.FragmentSettingsBinding
import com.lanlenor.pabs.utils.DialogMapType
import com.lanlenor.pabs.viewmodelfactory.DeleteAccountViewModelFactory
import com.lanlenor.pabs.viewmodels.DeleteViewModel
import com.lanlenor.pabs.views.activity.authentification.LoginActivity
import com.lanlenor.pabs.views.activity.setting.DeleteActivity
import com.lanlenor.pabs.views.activity.setting.FavouriteActivity
import com.lanlenor.pabs.views.activity.setting.UpdateProfileActivity
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.kodein
import org.kodein.di.generic.instance

class SettingsFragment : Fragment(), KodeinAware {
    /**
     * Holds the host activity, assigned in onCreate so it is ready before onCreateView and the
     * click listeners use it.
     */
    private lateinit var mContext: Context
    private lateinit var binding: FragmentSettingsBinding
    override val kodein by kodein()
    private lateinit var viewModel: DeleteViewModel

    /**
     * Resolved lazily from the Kodein container by type, so it is first read when onCreateView
     * builds the view model.
     */
    private val factory: DeleteAccountViewModelFactory by instance()


    private lateinit var eventId: String
    /**
     * Stays "" unless the "ScreenType" argument is present.
     */
    private var screentype = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContext = requireActivity()
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        binding = FragmentSettingsBinding.inflate(inflater, container, false)
        // Scoped to this fragment, so the same DeleteViewModel is returned while the fragment
        // lives.
        viewModel = ViewModelProvider(this, factory).get(DeleteViewModel::class.java)
        // Read once per view creation; the reset-event click handler decides using this value, not
        // a fresh read.
        eventId = MySharedPref.getString(mContext, "default_event", "")
        getBundleData()
        initData()
        // Reset-event and favourites rows appear only when the fragment was opened with ScreenType
        // "HomeActivity"; any other value, or no argument, hides them.
        if (screentype == "HomeActivity") {
            binding.llResetEvent.visibility = View.VISIBLE
            binding.llFavourites.visibility = View.VISIBLE
        } else {
            binding.llResetEvent.visibility = View.GONE
            binding.llFavourites.visibility = View.GONE
        }
        // Only a stored value of 1 reveals the profile and delete rows; otherwise their visibility
        // is left as the layout sets it.
        if (MySharedPref.getInt(mContext, "activity_type", 0) == 1) {
            binding.llProfile.visibility = View.VISIBLE
            binding.llDeletAccount.visibility = View.VISIBLE
        }
        onClickListner()

        return binding.root
    }

    private fun initData() {}


    /**
     * A missing argument, or a missing "ScreenType" key, leaves screentype unchanged.
     */
    private fun getBundleData() {
        arguments?.getString("ScreenType")?.let {
            screentype = arguments?.getString("ScreenType")!!
        }
    }


    private fun onClickListner() {
        binding.layoutMaptype.setOnClickListener {
            DialogMapType.dialogMapType(mContext)
        }

        binding.layoutResetEvent.setOnClickListener {
            // With a saved event the dialog opens in mode 1; with an empty one the preference is
            // rewritten as "" and mode 3 is shown.
            if (!(eventId == "") && eventId.isNotEmpty() && eventId.isNotEmpty()) {
                DialogMapType.setDefaultEventDialog(mContext, 1)
            } else {
                MySharedPref.setString(mContext, "default_event", "")
                DialogMapType.setDefaultEventDialog(mContext, 3)
            }

        }
        binding.layoutFavourites.setOnClickListener {
            val intent = Intent(context, FavouriteActivity::class.java)
            startActivity(intent)
            requireActivity().overridePendingTransition(R.anim.slide_in, R.anim.slide_out)
        }
        binding.layoutProfile.setOnClickListener {
            val intent = Intent(context, UpdateProfileActivity::class.java)
            startActivity(intent)
            requireActivity().overridePendingTransition(R.anim.slide_in, R.anim.slide_out)
        }
        binding.layoutDeleteAccount.setOnClickListener {
            val intentOpenDeleteActivity = Intent(context, DeleteActivity::class.java)
            startActivity(intentOpenDeleteActivity)
            requireActivity().overridePendingTransition(
                    R.anim.slide_in,
                    R.anim.slide_out
            )
        }
        binding.layoutARSandbox.setOnClickListener {
            // The AR sandbox launches only on API 24 (N) or newer; older devices get a short toast
            // instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                val intent = Intent(mContext, ARSandboxActivity::class.java)
                startActivity(intent)
                requireActivity().overridePendingTransition(R.anim.slide_in, R.anim.slide_out)
            } else {
                Toast.makeText(mContext, resources.getString(R.string.ar_is_not_supported_in_your_device), Toast.LENGTH_SHORT).show()
            }
        }
    }


    private fun deleteAccountDialog() {
        // Reuses the version dialog layout: the title shows the delete prompt, the description is
        // hidden, and the two buttons are relabelled Cancel and Delete.
        val dialog = Dialog(mContext, R.style.Theme_Dialog)
        val window = dialog.window
        window!!.addFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_version_api)
        val tvVersionUpdateTitle = dialog.findViewById(R.id.tvVersionUpdateTitle) as TextView
        tvVersionUpdateTitle.text =
                mContext.resources.getString(R.string.delete_account_message)

        val tvMessage = dialog.findViewById(R.id.tvVersionDescription) as TextView
        tvMessage.visibility = View.GONE
        val tvNotNow = dialog.findViewById(R.id.tvNotNow) as TextView
        val tvUpdate = dialog.findViewById(com.lanlenor.national.R.id.tvUpdate) as TextView
        tvNotNow.text = mContext.resources.getString(R.string.cancel)
        tvUpdate.text = mContext.resources.getString(R.string.delete)

        tvNotNow.setOnClickListener { dialog.dismiss() }

        tvUpdate.setOnClickListener {
            mContext.packageName
            deleteAccountApi()
            dialog.dismiss()
        }
        // Blocks back-press and outside taps, so only one of the two buttons closes the dialog.
        dialog.setCancelable(false)
        dialog.show()
    }


    //MARK:- delete Account api
    fun deleteAccountApi() {
        // Each value from the deletion LiveData, whatever its content, clears the logged-in type
        // to 0 and opens LoginActivity as a new task, then closes every activity in this task's
        // affinity. The observer is tied to the view lifecycle, so it stops once the view is
        // destroyed.
        viewModel.getDeleteAccount(mContext).observe(viewLifecycleOwner) {
            MySharedPref.setInt(mContext, "activity_type", 0)
            val intent = Intent(mContext, LoginActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
            requireActivity().finishAffinity()
        }
        // Starts the delete request through the repository, tagged with "Settings"; the observer
        // above reacts to its result.
        viewModel.repository.getDeleteAccountResponse(mContext, "Settings")
    }


}
