package kr.co.lanvetec.app

import android.Manifest.permission.POST_NOTIFICATIONS
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import app.network.InjectableActivity
import app.databinding.PermissionBinding
import javax.inject.Inject
import androidx.core.content.ContextCompat
import prefs.PreferenceStore

/**
 * Asks for notification permission once on open; the next button records that this screen was
 * shown and finishes.
 */
class ShowPermissionActivity : InjectableActivity() {

    private val permissionRequestCode = 1209

    private lateinit var binding: PermissionBinding

    @Inject
    lateinit var pref: PreferenceStore

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = PermissionBinding.inflate(LayoutInflater.from(this))

        setContentView(binding.root)


        // Request only when not yet granted, so a granted permission shows no system dialog.
        if (ContextCompat.checkSelfPermission(this, POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(arrayOf(POST_NOTIFICATIONS), permissionRequestCode)
        }

        // The flag is written only on the button, so leaving another way keeps it unchanged.
        binding.btnSpermissionNext.setOnClickListener { moveToNext() }
    }

    /**
     * Records that this screen was shown (IntroActivity reads "wasShowPermission"), then goes on to
     * the tutorial, or to the splash when the tutorial was already seen. ClickRouter kind 13 calls
     * this too.
     */
    fun moveToNext() {
        pref.put("wasShowPermission", true)
        startActivity(
            if (pref.getBoolean("wasTutorial")) Intent(this, SplashActivity::class.java)
            else Intent(this, TutorialActivity::class.java)
        )
        finish()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        when (requestCode) {
            permissionRequestCode -> {
                // An empty grantResults, as from a cancelled request, also passes this check.
                if (grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
                    // the result is not acted on
                }
            }
        }
    }


}
