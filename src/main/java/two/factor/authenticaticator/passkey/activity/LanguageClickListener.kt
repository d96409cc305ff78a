/*
 * Lets a single OnClickListener class serve every button of the language screen. Each instance
 * stores the ActivityLanguage and a fixed id. onClick forwards the activity and the clicked view
 * to the static handler for that id. Ids 0 to 8 go to nine language handlers, 9 to back, 10 to
 * save, and 11 onward to the handlers named onUnusedClick.
 */
package two.factor.authenticaticator.passkey.activity

import android.view.View

// Routes a click to the ActivityLanguage handler selected by id.
class LanguageClickListener(
    private val activity: ActivityLanguage,
    private val id: Int,
) : View.OnClickListener {
    /**
     * One listener class serves all buttons of the screen; the id fixed at construction picks the
     * handler, and the clicked view is passed through unchanged.
     */
    override fun onClick(v: View) {
        // Any id outside 0..14, negatives included, reaches onUnusedClick15, so a new handler
        // needs its own branch above else.
        when (id) {
            // The id-to-handler mapping is fixed here, so renumbering a branch changes which
            // button runs which handler wherever instances are created.
            0 -> ActivityLanguage.onDanishClick(activity, v)
            1 -> ActivityLanguage.onEnglishClick(activity, v)
            2 -> ActivityLanguage.onGreekClick(activity, v)
            3 -> ActivityLanguage.onHindiClick(activity, v)
            4 -> ActivityLanguage.onIndonesianClick(activity, v)
            5 -> ActivityLanguage.onJapaneseClick(activity, v)
            6 -> ActivityLanguage.onMalayClick(activity, v)
            7 -> ActivityLanguage.onPolishClick(activity, v)
            8 -> ActivityLanguage.onRussianClick(activity, v)
            9 -> ActivityLanguage.onBackClick(activity, v)
            10 -> ActivityLanguage.onSaveClick(activity, v)
            11 -> ActivityLanguage.onUnusedClick11(activity, v)
            12 -> ActivityLanguage.onUnusedClick12(activity, v)
            13 -> ActivityLanguage.onUnusedClick13(activity, v)
            14 -> ActivityLanguage.onUnusedClick14(activity, v)
            else -> ActivityLanguage.onUnusedClick15(activity, v)
        }
    }
}
