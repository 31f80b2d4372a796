/*
 * Collects a name typed by the user and hands it to the gender selection screen. onCreate sets up
 * the layout, status bar and toolbar up-navigation, then wires the next button and a text watcher.
 * The watcher enables the button only while the field holds non-blank text. Clicking the button
 * reads the current text and starts the next activity with it.
 */
package global.kinder.customnames

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import global.kinder.R
import global.kinder.customnames.selectgender.CustomNameSelectGenderActivity
import global.kinder.databinding.ActivityCustomNameBinding

class CustomNameActivity : AppCompatActivity() {

    /**
     * Inflated on first access; onCreate reaches it first through setContentView, so every later
     * use refers to the views on screen.
     */
    val binding by lazy { ActivityCustomNameBinding.inflate(layoutInflater) }

    /**
     * Falls back to an empty string when the input layout has no EditText or its text is null, so
     * callers always get a non-null name.
     */
    private fun getNameInEditText(): String =
        binding.activityCustomNameTextInput.editText?.text?.toString() ?: ""

    private fun goToCustomNameSelectGender() =
        startActivity(
            CustomNameSelectGenderActivity.createIntent(
                this,
                getNameInEditText()
            )
        )

    /**
     * The status bar background is drawn by the window instead of being translucent, and the light
     * flag makes status bar icons dark; assigning systemUiVisibility replaces any flags set there
     * before.
     */
    private fun setupStatusBar() {
        with(window) {
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setupStatusBar()
        setSupportActionBar(binding.activityCustomNameToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        setTitle(R.string.custom_name_title)

        binding.activityCustomNameNextBtn.setOnClickListener { goToCustomNameSelectGender() }

        // Recomputed after every edit: text of only spaces such as "  " is blank, so the button
        // stays disabled.
        binding.activityCustomNameTextInput.editText?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                binding.activityCustomNameNextBtn.isEnabled = getNameInEditText().isNotBlank()
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // nothing to do
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // nothing to do
            }
        })
    }

    /**
     * The toolbar up arrow acts like the back button and reports the event as handled.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }
}
