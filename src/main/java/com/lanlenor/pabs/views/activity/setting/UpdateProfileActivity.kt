/*
 * Lets the user edit their profile: name, phone, gender, address, country/state/city and picture.
 * onCreate binds the layout and view model, sets up icons and listeners, then starts
 * LoadDataForActivity. That task parses three bundled JSON assets off the main thread into
 * parallel name and model lists. It then installs the three spinners and, after a delay, fetches
 * the profile so setProfileData can fill the fields and select the saved country. That selection
 * cascades through the spinner listeners to the state and city. A cropped picture is stored in
 * myImageFile and sent with the field values when the update button is tapped.
 */
package com.lanlenor.pabs.views.activity.setting

import android.database.Cursor
import android.net.Uri
import android.os.AsyncTask
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.view.MotionEvent
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.ImageView
import android.widget.PopupMenu
import android.widget.TextView

import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import com.lanlenor.libs.Utils.JsonParserUniversal
import com.lanlenor.pabs.R
import com.lanlenor.pabs.databinding.ActivityUpdateProfileBinding
import com.lanlenor.pabs.model.SpinnerModel.City
import com.lanlenor.pabs.model.SpinnerModel.Country
import com.lanlenor.pabs.model.SpinnerModel.State
import com.lanlenor.pabs.model.profile.UpdateProfile
import com.lanlenor.pabs.utils.Utils
import com.lanlenor.pabs.viewmodelfactory.ProfileViewModelFactory
import com.lanlenor.pabs.viewmodels.UpdateProfileViewModel
import com.lanlenor.pabs.views.adapter.loginSpinnerAdapter.NothingSelectedSpinnerAdapter
import com.bumptech.glide.Glide
import com.canhub.cropper.CropImageContract
import com.canhub.cropper.CropImageContractOptions
import com.canhub.cropper.CropImageOptions
import com.canhub.cropper.CropImageView

import java.io.File
import java.io.IOException
import java.io.InputStream

import kotlinx.android.synthetic.main.activity_update_profile.*

import org.json.JSONException
import org.json.JSONObject
import org.kodein.di.KodeinAware
import org.kodein.di.android.kodein
import org.kodein.di.generic.instance

class UpdateProfileActivity : AppCompatActivity(), KodeinAware {
    private lateinit var viewModel: UpdateProfileViewModel
    /**
     * Holds the originalUri of the last successful crop.
     */
    var imageUri: Uri? = null
    /**
     * Stays null until a crop succeeds; passed unchanged to updateUserProfile as the picture
     * argument.
     */
    private var myImageFile: File? = null
    /**
     * Name lists that back the spinner adapters. loadAssetList first fills each with every entry;
     * the country and state listeners later clear states and cities and refill them with only the
     * children of the current selection.
     */
    var countries = arrayListOf<String>()
    var states = arrayListOf<String>()
    var cities = arrayListOf<String>()
    lateinit var countryArrayAdapter : ArrayAdapter<String>
    lateinit var adapterState : ArrayAdapter<String>
    lateinit var adapterCity : ArrayAdapter<String>
    /**
     * Full model lists parsed from the assets, in the same order as the name lists above. They are
     * never filtered, so ids and parent ids are always looked up here.
     */
    var countryList = arrayListOf<Country>()
    var stateList = arrayListOf<State>()
    var cityList = arrayListOf<City>()
    /**
     * Saved state name waiting to be applied; the country listener consumes it once the filtered
     * state list exists, then resets it.
     */
    private var selectedState: String = ""
    private var selectedCity: String = ""
    /**
     * Ids resolved from the current spinner selections by the listeners.
     */
    private var countryId: String? = null
    private var stateId: String? = null
    private var cityId: String? = null
    private val jsonParserUniversal = JsonParserUniversal()
    private var isSelectCity = false
    private var isSelectState = false
    /**
     * The city listener ignores its first callback and uses it only to set this flag.
     */
    private var init_citySpinner = false
    /**
     * The Kodein container comes from the application, and factory is resolved from it lazily on
     * first use in onCreate.
     */
    override val kodein by kodein()
    private val factory: ProfileViewModelFactory by instance()
    /**
     * Local path of the cropped picture; it only changes when the cropped file exists on disk.
     */
    private var filePath = ""
    /**
     * Set by setProfileData. Before that, reading it throws UninitializedPropertyAccessException,
     * which the state listener's catch block absorbs.
     */
    lateinit var userProfileData: UpdateProfile.Data
    private lateinit var binding: ActivityUpdateProfileBinding


    //Function that use to return a path
    private fun getImagePath(selectedImage: Uri): String {
        // Asks the content resolver for the MediaStore DATA column of the uri and returns it from
        // the first row. The cursor is force-unwrapped, so a null query result throws.
        val filePathColumn = arrayOf(MediaStore.Images.Media.DATA)
        val cursor: Cursor = contentResolver.query(selectedImage, filePathColumn, null, null, null)!!
        cursor.moveToFirst()
        val picturePath: String = cursor.getString(cursor.getColumnIndex(filePathColumn[0]))
        cursor.close()
        return picturePath
    }

    /**
     * Registered as a property initializer so registration happens before the activity is started,
     * as registerForActivityResult requires. The callback only acts on successful crops.
     */
    var cropImageActivityResultLauncher: ActivityResultLauncher<CropImageContractOptions> = registerForActivityResult(
        CropImageContract()
    ) { result: CropImageView.CropResult ->
        if (result.isSuccessful) {
            val originalUri = result.originalUri!!
            imageUri = originalUri

            // Resolves the crop output to a file path; myImageFile and filePath are taken from it.
            val uriFilePath = result.getUriFilePath(this, true)!!
            if (uriFilePath != null) {
                myImageFile = File(uriFilePath)
                if (myImageFile!!.exists()) {
                    filePath = uriFilePath
                }
            } else {
                myImageFile = File(getImagePath(originalUri))
                if (myImageFile!!.exists()) {
                    filePath = getImagePath(originalUri)
                }
            }

            // Shows the local cropped picture in place of the server picture loaded by
            // setProfileData.
            Glide.with(this).load(filePath).into(binding.imgUpdateCircleProfile)
        }
    }

    /**
     * Shows a progress dialog and observes the view model's profile LiveData with this activity as
     * lifecycle owner. Each emission is handed to setProfileData.
     */
    private fun getUserProfileData() {
        Utils.showProgressDialog(this, resources.getString(R.string.loading))
        viewModel.getProfileData(this, "UpdateProfile").observe(this,
            { data -> setProfileData(data) })
    }

    /**
     * Tints the leading icons of the input fields and the location icons.
     */
    private fun initUI() {
        var draw_username = AppCompatResources.getDrawable(this, R.drawable.ic_action_username)
        DrawableCompat.wrap(draw_username!!)
        // The two literals differ, so the comparison is false and the accent color is the tint
        // applied. The same holds for every such check below.
        DrawableCompat.setTint(
            draw_username, if ("national" == "chicago")
                ContextCompat.getColor(this, R.color.white_color)
            else ContextCompat.getColor(this, R.color.colorAccent)
        )
        etFirstName.setCompoundDrawablesWithIntrinsicBounds(draw_username, null, null, null)
        etLastName.setCompoundDrawablesWithIntrinsicBounds(draw_username, null, null, null)

        val draw_phone = DrawableCompat.wrap(ContextCompat.getDrawable(this, R.drawable.ic_mobile)!!)
        DrawableCompat.setTint(
            draw_phone, if ("national" == "chicago")
                ContextCompat.getColor(this, R.color.white_color)
            else ContextCompat.getColor(this, R.color.colorAccent)
        )
        etPhone.setCompoundDrawablesWithIntrinsicBounds(draw_phone, null, null, null)

        val gender_draw = DrawableCompat.wrap(ContextCompat.getDrawable(this, R.drawable.ic_action_groupevent_update)!!)
        DrawableCompat.setTint(
            gender_draw, if ("national" == "chicago")
                ContextCompat.getColor(this, R.color.white_color)
            else ContextCompat.getColor(this, R.color.colorAccent)
        )
        etGender.setCompoundDrawablesWithIntrinsicBounds(gender_draw, null, null, null)

        val drawable_address =
            DrawableCompat.wrap(ContextCompat.getDrawable(this, R.drawable.ic_action_email)!!)
        DrawableCompat.setTint(
            drawable_address, if ("national" == "chicago")
                ContextCompat.getColor(this, R.color.white_color)
            else ContextCompat.getColor(this, R.color.colorAccent)
        )
        imgAddress.setImageDrawable(drawable_address)

        val drawable_loc =
            ContextCompat.getDrawable(this, R.drawable.ic_menu_eventmap_update)
        DrawableCompat.wrap(drawable_loc!!)

        // SRC_IN keeps each icon's shape and alpha but replaces its color with the filter color.
        if ("national" == "chicago") {
            ivcountry.setColorFilter(
                ContextCompat.getColor(
                    this,
                    R.color.white_color
                ), android.graphics.PorterDuff.Mode.SRC_IN
            )
            ivCity.setColorFilter(
                ContextCompat.getColor(
                    this,
                    R.color.white_color
                ), android.graphics.PorterDuff.Mode.SRC_IN
            )
            ivState.setColorFilter(
                ContextCompat.getColor(
                    this,
                    R.color.white_color
                ), android.graphics.PorterDuff.Mode.SRC_IN
            )
        } else {
            ivcountry.setColorFilter(
                ContextCompat.getColor(
                    this,
                    R.color.colorAccent
                ), android.graphics.PorterDuff.Mode.SRC_IN
            )
            ivCity.setColorFilter(
                ContextCompat.getColor(
                    this,
                    R.color.colorAccent
                ), android.graphics.PorterDuff.Mode.SRC_IN
            )
            ivState.setColorFilter(
                ContextCompat.getColor(
                    this,
                    R.color.colorAccent
                ), android.graphics.PorterDuff.Mode.SRC_IN
            )
        }
    }

    /**
     * Wires the keyboard hiding, picture picking, submit and gender popup handlers.
     */
    private fun onClickListner() {
        // Returning false leaves the touch unconsumed, so the spinner still opens its dropdown.
        // ACTION_DOWN only hides the keyboard first.
        spCountry.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                Utils.hideSoftKeyboard(this@UpdateProfileActivity)
            }
            false
        }
        spState.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                Utils.hideSoftKeyboard(this@UpdateProfileActivity)
            }
            false
        }
        spCity.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                Utils.hideSoftKeyboard(this@UpdateProfileActivity)
            }
            false
        }
        imgUpdateCircleProfile.setOnClickListener { onSelectImageClick() }
        txtUpdateProfile.setOnClickListener(View.OnClickListener {
            // A null selected item is sent as an empty string rather than skipped.
            var country = ""
            if (spCountry.selectedItem != null)
                country = spCountry.selectedItem.toString()
            var state = ""
            if (spState.selectedItem != null)
                state = spState.selectedItem.toString()

            var city = ""
            if (spCity.selectedItem != null)
                city = spCity.selectedItem.toString()

            Utils.showProgressDialog(this, resources.getString(R.string.loading))
            // Submits the current field texts, the selected names and the cropped file. It uses
            // the same tag as getProfileData.
            viewModel.updateUserProfile(
                this,
                etFirstName.text.toString(),
                etLastName.text.toString(),
                etPhone.text.toString(),
                etGender.text.toString(),
                etAddress.text.toString(),
                country,
                state,
                city,
                myImageFile,
                "UpdateProfile"
            )
        })

        // etGender is made non-focusable in onCreate, so this popup is the only way to change it.
        // The list always has two entries, so the size check passes and the chosen title is
        // written back into the field.
        etGender.setOnClickListener {
            val dataGender: ArrayList<String> = arrayListOf()
            dataGender.add(resources.getString(R.string.male))
            dataGender.add(resources.getString(R.string.female))

            val popup = PopupMenu(this, findViewById(R.id.etGender))
            val sizeServices = dataGender.size
            if (sizeServices > 0) {
                for (i in 0 until sizeServices) {
                    popup.menu.add(dataGender[i])
                }

                popup.setOnMenuItemClickListener(PopupMenu.OnMenuItemClickListener { item ->
                    findViewById<EditText>(R.id.etGender).setText(item.title)
                    true
                })
            }
            popup.show()
        }

    }

    /**
     * Copies only non-empty server values into the views, so a blank value leaves whatever the
     * field already shows.
     */
    private fun setProfileData(userList: UpdateProfile.Data) {
        userProfileData = userList
        if (userList.fname != null && userList.fname.isNotEmpty())
            binding.etFirstName.setText(userList.fname)

        if (userList.lname != null && userList.lname.isNotEmpty())
            binding.etLastName.setText(userList.lname)

        if (userList.contactNo != null && userList.contactNo.isNotEmpty())
            binding.etPhone.setText(userList.contactNo)

        if (userList.gender != null && userList.gender.isNotEmpty())
            binding.etGender.setText(userList.gender)

        if (userList.address != null && userList.address.isNotEmpty())
            binding.etAddress.setText(userList.address)


        if (userList.username.isNotEmpty())
            binding.txtUpdateUserName.text = userList.username

        if (userList.email.isNotEmpty())
            binding.txtUpdateEmail.text = userList.email

        if (userList.profilePic.isNotEmpty())
            Glide.with(this).load(userList.profilePic)
                .placeholder(R.drawable.placeholder)
                .into(binding.imgUpdateCircleProfile)


        // Index i in countryList maps to spinner position i + 1, because position 0 is the hint
        // row that the listeners skip. For example, the third country (i = 2) selects position 3.
        // The selection fires the country listener, which builds the state list.
        for (i in 0 until countryList.size) {
            if (countryList[i].name == userList.usercountry) {
                spCountry.setSelection(i+1)
                break
            }
        }

        // The state cannot be selected yet because the state adapter is not filtered for the
        // country. The name is stored for the country listener to match instead.
        for (i in 0 until stateList.size) {
            if (stateList[i].name == userList.userstate) {
                selectedState = stateList[i].name
                break
            }
        }
        // Only stores the name. City preselection is done by the state listener from
        // userProfileData.usercity.
        for (i in 0 until cityList.size) {
            if (cityList[i].name == userList.usercity) {
                selectedCity = cityList[i].name
                break
            }
        }
    }

    /**
     * Installs the cascade country → state → city. Each listener rebuilds the next spinner's
     * adapter from the filtered name list.
     */
    private fun setSpinnerAdapterListner() {
        spCountry?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>,
                view: View?,
                position: Int,
                id: Long
            ) {
                try {
                    // Position 0 is the hint. position - 1 indexes countries and countryList in
                    // parallel, which is valid because both were appended in the same order. For
                    // example, position 4 reads countryList[3].
                    if (position != 0) {
                        val selectedCountry = countries[position - 1]
                        countryId = countryList[position - 1].id
                        // Reuses the shared states list: it is cleared, then refilled with names
                        // whose country_id matches.
                        states.clear()

                        for (i in 0 until stateList.size) {
                            if (stateList[i].country_id == countryId)
                                states.add(stateList[i].name)
                        }

                        adapterState = ArrayAdapter(
                            this@UpdateProfileActivity,
                            android.R.layout.simple_spinner_item,
                            states
                        )
                        adapterState.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                        spState.adapter = NothingSelectedSpinnerAdapter(
                            adapterState,
                            R.layout.ur_nothing_selected,
                            this@UpdateProfileActivity,
                            "Select your state"
                        )

                        // Matching ignores case. Clearing selectedState after a match means a
                        // later manual country change does not reselect the saved state.
                        if (selectedState.isNotEmpty()) {
                            for (i in 0 until states.size) {
                                if (states[i].equals(selectedState, true)) {
                                    spState.setSelection(i + 1)
                                    selectedState = ""
                                    break
                                }
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>) {}
        }

        spState?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>,
                view: View?,
                position: Int,
                id: Long
            ) {
                try {
                    // Resolves stateId by exact name match against the full state list, since the
                    // spinner only holds names.
                    if (null != parent.getItemAtPosition(position)) {
                        for (i in 0 until stateList.size) {
                            if (stateList[i].name == parent.getItemAtPosition(position)) {
                                stateId = stateList[i].id
                                break
                            }
                        }
                    }
                    cities.clear()
                    // With the hint row selected, the city list holds only the placeholder text
                    // and the city spinner is disabled. stateId is blanked so the filter below
                    // cannot reuse a previous state.
                    if (parent.selectedItemPosition == 0) {  // nothing selected
                        stateId =
                            ""  // set it to blank , otherwise it will filter last selected values..
                        cities.add("Select your city")
                        spCity.isEnabled = false
                        spCity.isClickable = false
                    } else {
                        spCity.isEnabled = true
                        spCity.isClickable = true
                        // Keeps only cities whose state_id equals the resolved stateId.
                        for (i in 0 until cityList.size) {
                            if (cityList[i].state_id == stateId) {
                                cities.add(cityList[i].name)
                            }
                        }
                    }

                    adapterCity = ArrayAdapter(
                        this@UpdateProfileActivity,
                        android.R.layout.simple_spinner_item,
                        cities
                    )
                    adapterCity.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                    spCity.adapter = NothingSelectedSpinnerAdapter(
                        adapterCity,
                        R.layout.ur_nothing_selected,
                        this@UpdateProfileActivity,
                        "Select your city"
                    )

                    // Unlike selectedState, the saved city is never cleared. Whenever the new list
                    // contains that name (ignoring case), it is selected again at position i + 1.
                    if (userProfileData.usercity.isNotEmpty()) {
                        for (i in 0 until cities.size) {
                            if (cities[i].equals(userProfileData.usercity, true)) {
                                spCity.setSelection(i + 1)
                                break
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>) {}
        }

        spCity?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>,
                view: View?,
                position: Int,
                id: Long
            ) {
                try {
                    // The first callback after the adapter is attached is consumed only to flip
                    // the flag; later callbacks update cityId.
                    if (init_citySpinner) {
                        val selectedCity = cities[position - 1]
                        cityId = cityList[position - 1].id
                    } else {
                        init_citySpinner = true
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>) {}
        }
    }

    /**
     * Sets the toolbar title and makes the back icon close the activity.
     */
    private fun setToolbar() {
        (findViewById<View>(com.lanlenor.national.R.id.toolbar_title) as TextView).text = resources.getString(R.string.profile)
        (findViewById<View>(com.lanlenor.national.R.id.backimageView) as ImageView).apply {
            setImageDrawable(
                ContextCompat.getDrawable(
                    this@UpdateProfileActivity,
                    R.drawable.ic_action_back_arrow
                )
            )
            setOnClickListener {
                finish()
            }
        }
    }

    /**
     * Reads cities.json in a single read sized by available() and decodes it as UTF-8. It returns
     * null if opening or reading throws IOException.
     */
    fun cityFromAsset(): String? {
        var json: String? = null
        try {
            val input: InputStream = assets.open("cities.json")
            val size: Int = input.available()
            val buffer = ByteArray(size)
            input.read(buffer)
            input.close()
            // byte buffer into a string
            json = String(buffer, Charsets.UTF_8)
        } catch (e: IOException) {
            e.printStackTrace()
            return null
        }
        return json
    }

    /**
     * Runs on the background thread of LoadDataForActivity. Each asset is parsed in its own try
     * block, so a JSONException in one leaves the other lists filled. Entries parsed before the
     * error stay in place. Names and models are appended together, which keeps the name lists
     * index-aligned with the model lists.
     */
    fun loadAssetList() {
        try {
            val obj = JSONObject(readJSONFromAsset())
            val m_jArry = obj.getJSONArray("countries")
            for (i in 0 until m_jArry.length()) {
                val jo_inside = m_jArry.getJSONObject(i)
                val country = jsonParserUniversal.parseJson(jo_inside, Country()) as Country
                countries.add(country.name)
                countryList.add(country)
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        try {
            val obj = JSONObject(statefromasset())
            val m_jArry = obj.getJSONArray("states")
            for (i in 0 until m_jArry.length()) {
                val jo_inside = m_jArry.getJSONObject(i)
                val state = jsonParserUniversal.parseJson(jo_inside, State()) as State
                states.add(state.name)
                stateList.add(state)
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        try {
            val obj = JSONObject(cityFromAsset())
            val m_jArry = obj.getJSONArray("cities")
            for (i in 0 until m_jArry.length()) {
                val jo_inside = m_jArry.getJSONObject(i)
                val city = jsonParserUniversal.parseJson(jo_inside, City()) as City
                cities.add(city.name)
                cityList.add(city)
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * The content view must be set before the synthetic view properties are touched.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            DataBindingUtil.setContentView(this, R.layout.activity_update_profile)
        viewModel = ViewModelProvider(this, factory).get(UpdateProfileViewModel::class.java)
        binding.viewModel = viewModel
        binding.executePendingBindings()


        setToolbar()
        etGender.setFocusable(false)
        initUI()
        onClickListner()
        // The task's onPostExecute is posted to the main thread, so it cannot run before onCreate
        // returns. The listeners set on the next line are therefore in place before any adapter is
        // installed.
        LoadDataForActivity().execute()
        setSpinnerAdapterListner()
    }

    /**
     * Opens the cropper with a fixed 1:1 rectangle and guidelines shown. The result arrives in
     * cropImageActivityResultLauncher's callback.
     */
    fun onSelectImageClick() {
        try {
            cropImageActivityResultLauncher.launch(
                CropImageContractOptions(
                    null, CropImageOptions(guidelines = CropImageView.Guidelines.ON,
                        activityTitle = resources.getString(R.string.crop),
                        cropShape = CropImageView.CropShape.RECTANGLE,
                        cropMenuCropButtonTitle = resources.getString(R.string.done),
                        fixAspectRatio = true, aspectRatioX = 1, aspectRatioY = 1,
                        cropMenuCropButtonIcon = R.mipmap.app_logo)
                )
            )
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Same read as cityFromAsset, for countries.json. Kotlin's String(ByteArray) also decodes
     * UTF-8.
     */
    fun readJSONFromAsset(): String? {
        var json: String? = null
        try {
            val input: InputStream = assets.open("countries.json")
            val size: Int = input.available()
            val buffer = ByteArray(size)
            input.read(buffer)
            input.close()
            // byte buffer into a string
            json = String(buffer)
        } catch (e: IOException) {
            e.printStackTrace()
            return null
        }
        return json
    }

    /**
     * Installs the three hint-wrapped adapters from the current name lists, then schedules the
     * profile fetch. It matches onPostExecute except that it leaves the progress dialog open.
     */
    fun setAdapterData(){
        countryArrayAdapter = ArrayAdapter(this@UpdateProfileActivity,android.R.layout.simple_spinner_item,countries)
        countryArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)

        spCountry.adapter = NothingSelectedSpinnerAdapter(
            countryArrayAdapter,
            R.layout.ur_nothing_selected,
            this@UpdateProfileActivity,
            "Select your country"
        )

        adapterState = ArrayAdapter(this@UpdateProfileActivity,android.R.layout.simple_spinner_item,states)
        adapterState.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        spState.adapter = NothingSelectedSpinnerAdapter(
            adapterState,
            R.layout.ur_nothing_selected,
            this@UpdateProfileActivity,
            "Select your state"
        )

        adapterCity = ArrayAdapter(this@UpdateProfileActivity,android.R.layout.simple_spinner_item,cities)
        adapterCity.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        spCity.adapter = NothingSelectedSpinnerAdapter(
            adapterCity,
            R.layout.ur_nothing_selected,
            this@UpdateProfileActivity,
            "Select your city"
        )

        // The 500 ms delay lets the fetch start after the new adapters are attached.
        Handler(Looper.getMainLooper()).postDelayed({
            getUserProfileData()
        }, 500)

    }

    /**
     * Same read as cityFromAsset, for states.json.
     */
    fun statefromasset(): String? {
        var json: String? = null
        try {
            val input: InputStream = assets.open("states.json")
            val size: Int = input.available()
            val buffer = ByteArray(size)
            input.read(buffer)
            input.close()
            // byte buffer into a string
            json = String(buffer, Charsets.UTF_8)
        } catch (e: IOException) {
            e.printStackTrace()
            return null
        }
        return json
    }

    /**
     * An inner class, so it holds a reference to the activity. onPreExecute shows a dialog,
     * doInBackground parses the assets, and onPostExecute, on the main thread, installs the
     * adapters and schedules the profile fetch.
     */
    inner class LoadDataForActivity : AsyncTask<Void?, Void?, Void?>() {
        override fun doInBackground(vararg params: Void?): Void? {
            loadAssetList()
            return null
        }

        override fun onPostExecute(aVoid: Void?) {
            super.onPostExecute(aVoid)
            // The adapters wrap the shared name lists directly, so the listeners' later
            // clear-and-refill of states and cities changes those lists in place.
            countryArrayAdapter = ArrayAdapter(this@UpdateProfileActivity,android.R.layout.simple_spinner_item,countries)
            countryArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)

            spCountry.adapter = NothingSelectedSpinnerAdapter(
                countryArrayAdapter,
                R.layout.ur_nothing_selected,
                this@UpdateProfileActivity,
                "Select your country"
            )

            adapterState = ArrayAdapter(this@UpdateProfileActivity,android.R.layout.simple_spinner_item,states)
            adapterState.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            spState.adapter = NothingSelectedSpinnerAdapter(
                adapterState,
                R.layout.ur_nothing_selected,
                this@UpdateProfileActivity,
                "Select your state"
            )

            adapterCity = ArrayAdapter(this@UpdateProfileActivity,android.R.layout.simple_spinner_item,cities)
            adapterCity.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            spCity.adapter = NothingSelectedSpinnerAdapter(
                adapterCity,
                R.layout.ur_nothing_selected,
                this@UpdateProfileActivity,
                "Select your city"
            )

            // getUserProfileData shows its own progress dialog when this fires, after the one
            // hidden just below.
            Handler(Looper.getMainLooper()).postDelayed({
                getUserProfileData()
            }, 500)

            Utils.hideProgressDialog()
        }

        override fun onPreExecute() {
            super.onPreExecute()
            // Shown with an empty message while the assets are parsed.
            Utils.showProgressDialog(this@UpdateProfileActivity,"")
        }
    }
}
