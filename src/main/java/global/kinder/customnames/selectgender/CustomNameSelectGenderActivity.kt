/*
 * Lets the user pick boy or girl for a custom name that arrives in the launch intent, then confirm
 * with a next button. Button taps only dispatch events to CustomNameSelectGenderViewModel, and the
 * activity redraws from what the view model emits. The view-state observer mirrors the chosen
 * gender onto the two toggle buttons and enables next only once a gender is set. A Close
 * navigation event opens a heart-styled dialog that mentions the name, and its button dismisses
 * the dialog and finishes the activity.
 */
package global.kinder.customnames.selectgender

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AlertDialog
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import dagger.hilt.android.AndroidEntryPoint
import global.kinder.R
import global.kinder.customnames.KinderHeartDialogView
import global.kinder.databinding.ActivityCustomNameSelectGenderBinding
import global.kinder.model.BabyGender

@AndroidEntryPoint(AppCompatActivity::class)
class CustomNameSelectGenderActivity : Hilt_CustomNameSelectGenderActivity() {

    private val viewModel: CustomNameSelectGenderViewModel by viewModels()
    private val binding: ActivityCustomNameSelectGenderBinding by lazy {
        ActivityCustomNameSelectGenderBinding.inflate(layoutInflater)
    }

    /**
     * Read from the intent on each access rather than cached; if the extra is absent, the fallback
     * keeps the dialog's format argument non-null.
     */
    private val nameFromExtras get() = intent.getStringExtra(NAME_KEY) ?: ""

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate, the usual order for edge-to-edge setup, so the window is
        // configured before content is attached.
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        setupStatusBar()
        setupAppBar()

        binding.activityCustomNameSelectGenderBoyBtn.setOnClickListener {
            viewModel.dispatch(CustomNameSelectGenderViewModel.Event.SelectGender(BabyGender.BOY))
        }

        binding.activityCustomNameSelectGenderGirlBtn.setOnClickListener {
            viewModel.dispatch(CustomNameSelectGenderViewModel.Event.SelectGender(BabyGender.GIRL))
        }

        binding.activityCustomNameSelectGenderNextBtn.setOnClickListener {
            viewModel.dispatch(CustomNameSelectGenderViewModel.Event.SaveClick)
        }

        // Close shows the success dialog; its button closes this activity.
        viewModel.navigationLiveData.observe(this) { event ->
            when (event) {
                is CustomNameSelectGenderViewModel.NavigationTarget.Close -> {
                    showDialog()
                }
            }
        }

        // A null gender, or any value other than BOY or GIRL, falls to the else branch, which
        // clears both selections and disables next, so next cannot be tapped before a choice
        // exists.
        viewModel.viewStateLiveData.observe(this) { state ->
            when (state.babyGender) {
                BabyGender.BOY -> {
                    binding.activityCustomNameSelectGenderGirlBtn.isSelected = false
                    binding.activityCustomNameSelectGenderBoyBtn.isSelected = true
                    binding.activityCustomNameSelectGenderNextBtn.isEnabled = true
                }
                BabyGender.GIRL -> {
                    binding.activityCustomNameSelectGenderGirlBtn.isSelected = true
                    binding.activityCustomNameSelectGenderBoyBtn.isSelected = false
                    binding.activityCustomNameSelectGenderNextBtn.isEnabled = true
                }
                else -> {
                    binding.activityCustomNameSelectGenderGirlBtn.isSelected = false
                    binding.activityCustomNameSelectGenderBoyBtn.isSelected = false
                    binding.activityCustomNameSelectGenderNextBtn.isEnabled = false
                }
            }
        }
    }

    /**
     * The toolbar's up arrow acts like the system back press, and returning true marks the
     * navigation as handled.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    private fun setupAppBar() {
        setSupportActionBar(binding.activityCustomNameSelectGenderToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        setTitle(R.string.custom_name_title)
    }

    /**
     * Turns off the translucent status bar, requests dark status icons through the legacy
     * systemUiVisibility flag, and lets the window draw the bar background itself.
     */
    private fun setupStatusBar() {
        window.run {
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)

            decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR

            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        }
    }

    private fun showDialog() {

        val dialogView = KinderHeartDialogView(this)

        val successDialog = AlertDialog.Builder(this)
            .setView(dialogView)
            .create()

        // A transparent window background hides the default dialog frame, so only the custom
        // view's own shape shows.
        successDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        dialogView.apply {
            title = getString(R.string.custom_name_success_dialog_title)
            description = getString(R.string.custom_name_success_dialog_description, nameFromExtras)
            buttonText = getString(R.string.custom_name_success_dialog_button)
            clickListener = object : KinderHeartDialogView.ClickListener {
                override fun onButtonClick() {
                    // Dismissing before finish keeps the dialog from staying attached to the
                    // window of a finishing activity.
                    successDialog.dismiss()
                    finish()
                }
            }
        }

        successDialog.show()
    }

    companion object {

        private const val NAME_KEY = "NAME_KEY"

        /**
         * NAME_KEY is private, so this is the only way callers can supply the name that
         * nameFromExtras later reads.
         */
        fun createIntent(context: Context, name: String): Intent {
            return Intent(context, CustomNameSelectGenderActivity::class.java).apply {
                putExtra(NAME_KEY, name)
            }
        }
    }
}
