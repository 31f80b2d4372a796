/*
 * Sets up the application object: it keeps a global reference to itself, gets Hilt-injected
 * helpers, holds the analytics clients and turns a baby name into a shareable card image. Callers
 * must wait until onCreate has run: get(), firebaseAnayltics and mixpanel depend on the values it
 * assigns, and the injected fields are filled during super.onCreate(). generateAndShareImage
 * inflates a card layout with no parent and styles it by gender. It fills in the first name passed
 * to it and the last name from stored baby information, then draws the card at a fixed size into a
 * bitmap. It saves that bitmap to MediaStore and opens a share chooser for the saved image.
 */
package global.kinder

import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Typeface
import android.net.Uri
import android.provider.MediaStore
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.app.ShareCompat
import com.google.firebase.analytics.FirebaseAnalytics
import com.mixpanel.android.mpmetrics.MixpanelAPI
import dagger.hilt.android.HiltAndroidApp
import global.kinder.api.NameListManager
import global.kinder.model.BabyGender
import global.kinder.util.ShareExternalUtil
import global.kinder.util.StorageUtil
import java.util.Locale
import javax.inject.Inject

@HiltAndroidApp(Application::class)
class App : Hilt_App() { // Hilt_App is generated at compile time.
    companion object {
        /**
         * Read before onCreate assigns it, this throws UninitializedPropertyAccessException, and
         * so does get().
         */
        lateinit var app: App // global instance of the app

        @JvmStatic
        fun get(): App {
            return app
        }

        /**
         * Shared cache: onCreate fills it first, and the firebaseAnayltics getter fills it lazily
         * if it is still null.
         */
        private var firebaseAnalyticsInstance: FirebaseAnalytics? = null
    }

    @Inject
    lateinit var nameListManager: NameListManager // for name list
    /**
     * Stays null until onCreate; the private setter means only App assigns it.
     */
    var mixpanel: MixpanelAPI? = null
        private set

    @Inject
    lateinit var storageUtil: StorageUtil


    /**
     * If the cache is empty, the instance is built from get(), so this getter also needs onCreate
     * to have set app.
     */
    val firebaseAnayltics: FirebaseAnalytics?
        get() {
            if (firebaseAnalyticsInstance == null) firebaseAnalyticsInstance =
                FirebaseAnalytics.getInstance(get())
            return firebaseAnalyticsInstance
        }

    /**
     * The gender match ignores case, so "boy" or "BOY" both give the boy card; any other value,
     * including an empty string, gives the girl card.
     */
    fun generateAndShareImage(name: String, gender: String) {
        val layoutInflater = this.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // With a null parent the view is not attached to any window, so it must be measured and
        // laid out by hand before it can be drawn.
        val view = layoutInflater.inflate(R.layout.card_image, null)
        // The !! throws if card_image has no cardLayout view.
        val linearLayout = view.findViewById<LinearLayout>(R.id.cardLayout)!!

        view.setBackgroundColor(resources.getColor(R.color.colorAccent))
        linearLayout.gravity = Gravity.CENTER
        if (gender.equals(BabyGender.BOY.name, ignoreCase = true)) linearLayout.background =
            resources.getDrawable(R.drawable.ic_boycard)
        else linearLayout.background = resources.getDrawable(R.drawable.ic_girlcard)

        val textViewFirstName = view.findViewById<TextView>(R.id.firstName)!!
        val texViewLastName = view.findViewById<TextView>(R.id.lastName)!!


        textViewFirstName.text = name.uppercase(Locale.getDefault())
        textViewFirstName.setTypeface(textViewFirstName.typeface, Typeface.BOLD)
        textViewFirstName.gravity = Gravity.CENTER

        // The first name always gets 35sp; the last name size comes from calculateFontSize applied
        // to its own text.
        textViewFirstName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 35f)

        // Storage is read again on every call, so the last name shown is the stored one, not a
        // parameter.
        val babyInfo = storageUtil.getBabyInformation()
        texViewLastName.text = babyInfo.lastName.uppercase(Locale.getDefault())
        texViewLastName.gravity = Gravity.CENTER
        texViewLastName.setTypeface(texViewLastName.typeface, Typeface.BOLD)
        texViewLastName.setTextSize(
            TypedValue.COMPLEX_UNIT_SP,
            ShareExternalUtil.calculateFontSize(babyInfo.lastName).toFloat()
        )
        texViewLastName.setLetterSpacing(0.300f)

        // A size of 0 with UNSPECIFIED lets every child measure itself without a limit.
        val specWidth = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        view.measure(specWidth, specWidth)

        // Dip values turn into pixels by screen density; at density 2.0 the 370 x 350 dp card
        // becomes 740 x 700 px.
        val viewWidth = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            370f,
            resources.displayMetrics
        ).toInt()
        val viewHeight = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            350f,
            resources.displayMetrics
        ).toInt()

        // Sets the fixed bounds whatever size was measured; draw needs this first, or the view has
        // zero size and the bitmap stays empty.
        view.layout(0, 0, viewWidth, viewHeight)
        // ARGB_8888 takes 4 bytes per pixel, so 740 x 700 px needs about 2 MB.
        val bitmap = Bitmap.createBitmap(viewWidth, viewHeight, Bitmap.Config.ARGB_8888)

        val canvas = Canvas(bitmap)
        view.draw(canvas)

        // Returns the new image's URI as a string, or null if the insert fails; each call adds
        // another image titled "Kinder".
        val bitmapPath = MediaStore.Images.Media.insertImage(contentResolver, bitmap, "Kinder", null)
        // If the insert fails, nothing is shared and no error reaches the caller.
        if(bitmapPath!=null){
            val bitmapUri = Uri.parse(bitmapPath)

            // The read-URI grant lets the chosen app open the MediaStore image; started from the
            // application, the chooser needs a task of its own.
            val shareIntent = ShareCompat.IntentBuilder(this)
                .setType("image/*")
                .setStream(bitmapUri)
                .createChooserIntent()
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            startActivity(shareIntent)
        }
    }

    override fun onCreate() {
        super.onCreate()
        // Assigned after super.onCreate(), so by the time app is set, Hilt has already injected
        // the fields.
        app = this

        mixpanel = MixpanelAPI.getInstance(this, "YOUR_MIXPANEL_TOKEN")
        // Fills the shared cache eagerly, so the lazy getter rarely has to build an instance
        // itself.
        firebaseAnalyticsInstance = FirebaseAnalytics.getInstance(this)
    }
}
