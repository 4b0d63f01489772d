/*
 * Runs the sign-up screen: onCreate binds the layout to a LoginViewModel built from the injected
 * factory, then wires the click handlers, which depend on both being set first. Tapping the
 * profile image opens a square crop screen, and its result is turned into a file path that Glide
 * shows and that the sign-up call uploads. The sign-up button asks the view model to validate the
 * fields, then observes the API LiveData. Each emission logs a "sign_up" analytics event with the
 * first user's username and moves to LoginActivity.
 */
package com.lanlenor.pabs.views.activity.authentification

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.lanlenor.pabs.R
import com.lanlenor.pabs.databinding.ActivitySignUpBinding
import com.lanlenor.pabs.model.profile.UserModel.User
import com.lanlenor.pabs.others.MyApplication
import com.lanlenor.pabs.utils.Utils
import com.lanlenor.pabs.viewmodelfactory.LoginViewModelFactory
import com.lanlenor.pabs.viewmodels.LoginViewModel
import com.lanlenor.pabs.views.activity.EventDetailViewEventWebview
import com.bumptech.glide.Glide
import com.canhub.cropper.CropImageContract
import com.canhub.cropper.CropImageContractOptions
import com.canhub.cropper.CropImageOptions
import com.canhub.cropper.CropImageView
import java.io.File
import org.kodein.di.KodeinAware
import org.kodein.di.android.closestKodein
import org.kodein.di.generic.instance

class SignUpActivity : AppCompatActivity(), KodeinAware, View.OnClickListener {
    override val kodein by closestKodein()
    /**
     * Resolved lazily from the closest Kodein container the first time onCreate reads it.
     */
    private val factory by instance<LoginViewModelFactory>()

    private lateinit var viewModel: LoginViewModel
    /**
     * Comes from the launching intent and is passed back to LoginActivity only through the sign-in
     * link.
     */
    private var IS_DIALOG = false
    lateinit var signUpBinding: ActivitySignUpBinding
    /**
     * Collects users across every setData call, but only element 0 is ever read.
     */
    var userdataList: ArrayList<User>? = ArrayList()
    var imageUri: Uri? = null
    private var myImageFile: File? = null
    /**
     * Stays "" until a crop result points at a file that exists; Glide loads this path while the
     * upload uses myImageFile.
     */
    private var filePath: String = ""
    /**
     * Registered as a property initializer, so registration happens during construction, before
     * the activity starts.
     */
    var cropImageActivityResultLauncher = registerForActivityResult(
            CropImageContract()
        ) { result ->
            if (result.isSuccessful) {
                imageUri = result.originalUri!! // work with Uri.
                // Asks the cropper for a file path first; if it returns null, the MediaStore
                // lookup below is used instead.
                val imagePath =
                    imageUri?.let { result.getUriFilePath(this, true) }

                if (imagePath != null) {
                    myImageFile = File(imagePath)
                    // filePath changes only when the file exists, so a missing file leaves the
                    // previous path, or "", for Glide.
                    if (myImageFile!!.exists()) {
                        filePath = imagePath
                    }
                } else {
                    myImageFile = File(getImagePath(imageUri!!))
                    if (myImageFile!!.exists()) {
                        filePath = getImagePath(imageUri!!)
                    }
                }

                Glide.with(this).load(
                    filePath
                ).into(signUpBinding.imgCircleProfile)
            }
        }

    /**
     * Resolves a content URI to a path by reading the MediaStore DATA column from the first row
     * the content resolver returns.
     */
    private fun getImagePath(selectedImage: Uri): String {
        val filePath: String
        val filePathColumn = arrayOf(MediaStore.Images.Media.DATA)
        val cursor = contentResolver.query(
            selectedImage,
            filePathColumn, null, null, null
        )!!
        cursor.moveToFirst()
        val columnIndex = cursor.getColumnIndex(filePathColumn[0])
        filePath = cursor.getString(columnIndex)
        cursor.close()
        return filePath
    }

    /**
     * Must run after onCreate has assigned signUpBinding and viewModel, because every handler
     * reads them.
     */
    private fun onClickListner() {
        signUpBinding.checkBoxTv.setOnClickListener(this)
        findViewById<TextView>(R.id.txtSignIn).setOnClickListener(View.OnClickListener {
            val intent = Intent(this@SignUpActivity, LoginActivity::class.java)
            intent.putExtra("IS_DIALOG", IS_DIALOG)
            startActivity(intent)
            finish()
            overridePendingTransition(R.anim.slide_in, R.anim.slide_out)
        })

        signUpBinding.imgCircleProfile.setOnClickListener(View.OnClickListener {
            onSelectImageClick()
        })

        signUpBinding.btnSignUp.setOnClickListener(View.OnClickListener {
            // The progress dialog and API call happen only when validation returns true; otherwise
            // nothing further runs here.
            if (viewModel.checkSignUpValidation(
                    context = this,
                    userName = signUpBinding.etUserName.text.toString(),
                    emailID = signUpBinding.etEmail.text.toString(),
                    pwd = signUpBinding.etPassword.text.toString(),
                    confirm_pwd = signUpBinding.etConfirmPassword.text.toString(),
                    check_terms = signUpBinding.checkboxTermsCondition.isChecked
                )
            ) {
                Utils.showProgressDialog(this, resources.getString(R.string.loading))
                // Sends the same field values that were just validated, plus the cropped image
                // file, which may be null if no image was picked.
                viewModel.signUpApiCall(
                    context = this,
                    userName = signUpBinding.etUserName.text.toString(),
                    emailID = signUpBinding.etEmail.text.toString(),
                    passWord = signUpBinding.etPassword.text.toString(),
                    imageUri = myImageFile,
                    screenname = "Signup"
                ).observe(this, Observer {
                    // Runs on every LiveData emission while the activity is at least started, not
                    // just the first one.
                    setData(it)
                })
            }

        })
    }

    private fun setData(userList: ArrayList<User>?) {
        // A null list leaves earlier users in place; an empty one makes the logged username null.
        userList?.let { userdataList?.addAll(it) }
        var bundle = Bundle()
        bundle.putString(resources.getString(R.string.username_event), userdataList?.getOrNull(0)?.username)

        MyApplication.setLogEvent("sign_up", bundle)
        // Unlike the sign-in link, this navigation puts no IS_DIALOG extra on the intent.
        startActivity(Intent(this, LoginActivity::class.java))
        finish()
        overridePendingTransition(R.anim.slide_in, R.anim.slide_out)
    }

    override fun onClick(v: View?) {
        // Only the terms text view is handled here; other views have their own listeners.
        when (v!!.id) {

            R.id.checkBox_Tv -> {
                val bundle = Bundle()
                bundle.putString(
                    "WEBSITEURL",
                    "https://www.sample-app.example/eula"
                )
                // The web view activity receives the terms page address under the "WEBSITEURL"
                // key.
                val intent = Intent(this, EventDetailViewEventWebview::class.java);
                intent.putExtras(bundle);
                startActivity(intent);
                overridePendingTransition(R.anim.slide_in, R.anim.slide_out)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        signUpBinding = DataBindingUtil.setContentView<ActivitySignUpBinding>(
            this,
            R.layout.activity_sign_up
        )
        // With the factory supplied, the provider returns the same LoginViewModel across
        // configuration changes of this activity.
        viewModel = ViewModelProvider(this, factory).get(LoginViewModel::class.java)
        signUpBinding.viewModel = viewModel
        signUpBinding.executePendingBindings()
        // The flag is assigned only when the extra is true; otherwise it keeps its default of
        // false.
        if (intent.getBooleanExtra("IS_DIALOG", false)) {
            IS_DIALOG = intent.getBooleanExtra("IS_DIALOG", false)
        }
        onClickListner()
    }

    //For image crop
    fun onSelectImageClick() {
        try {
            // Passes no input URI and asks for a rectangle fixed at a 1:1 ratio, so every accepted
            // crop is square.
            val cropOptions = CropImageContractOptions(
                null, CropImageOptions(guidelines = CropImageView.Guidelines.ON,
                    activityTitle = resources.getString(R.string.crop),
                    cropShape = CropImageView.CropShape.RECTANGLE,
                    cropMenuCropButtonTitle = resources.getString(R.string.done),
                    fixAspectRatio = true, aspectRatioX = 1, aspectRatioY = 1,
                    cropMenuCropButtonIcon = R.mipmap.app_logo)
            )
            cropImageActivityResultLauncher.launch(cropOptions)
        } catch (e: Exception) {
            // A failure to launch is only printed, so the tap has no visible effect.
            e.printStackTrace();
        }
    }
}
