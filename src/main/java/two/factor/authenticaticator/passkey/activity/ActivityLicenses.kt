/*
 * Shows the open source license list by building a LibsBuilder with search, minimal design and a
 * title from a string resource. It packs that builder and its title, search and edge-to-edge
 * settings as extras into an intent, and installs that intent as this activity's own before the
 * LibsActivity base class runs its onCreate. The nested Hilt entry point reaches the singleton
 * Preferences from the application component.
 */
package two.factor.authenticaticator.passkey.activity

import android.content.Intent
import android.os.Bundle
import com.mikepenz.aboutlibraries.LibsBuilder
import com.mikepenz.aboutlibraries.ui.LibsActivity
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import two.factor.authenticaticator.passkey.Preferences
import two.factor.authenticaticator.passkey.R

/**
 * Shows open source licenses.
 */
open class ActivityLicenses : LibsActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        val libsBuilder = LibsBuilder()
        libsBuilder.searchEnabled = true
        libsBuilder.aboutMinimalDesign = true
        libsBuilder.activityTitle = getString(R.string.title_activity_licenses)

        val intent =
            Intent(
                this,
                LibsActivity::class.java
            )

        intent.putExtra(
            "data",
            libsBuilder
        )

        // The title extra is added only when activityTitle is non-null; here it has just been set
        // from a string resource.
        libsBuilder.activityTitle?.let {
            intent.putExtra(
                "ABOUT_LIBRARIES_TITLE",
                it
            )
        }

        intent.putExtra(
            "ABOUT_LIBRARIES_EDGE_TO_EDGE",
            false
        )

        intent.putExtra(
            "ABOUT_LIBRARIES_SEARCH_ENABLED",
            libsBuilder.searchEnabled
        )

        // This runs before super.onCreate, so the base activity's setup sees these extras in place
        // of the intent this activity was launched with.
        setIntent(intent)


        EntryPointAccessors.fromApplication(
            this,
            PrefEntryPoint::class.java
        ).getPreferences()

        super.onCreate(savedInstanceState)
    }

    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface PrefEntryPoint {
        fun getPreferences(): Preferences
    }
}
