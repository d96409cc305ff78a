package two.factor.authenticaticator.passkey.activity

import android.view.View

// Routes a click to the ActivityLanguage handler selected by classId.
class ActivityLanguageLambda0(
    private val `$language`: ActivityLanguage,
    private val classId: Int,
) : View.OnClickListener {
    /**
     * One listener class serves all sixteen buttons; the classId fixed at construction picks the
     * handler, and the clicked view is passed through unchanged.
     */
    override fun onClick(v: View) {
        // Any classId outside 0..14, negatives included, reaches onClickLambda15, so a new handler
        // needs its own branch above else.
        when (classId) {
            0 -> ActivityLanguage.onClickLambda0(`$language`, v)
            1 -> ActivityLanguage.onClickLambda1(`$language`, v)
            2 -> ActivityLanguage.onClickLambda2(`$language`, v)
            3 -> ActivityLanguage.onClickLambda3(`$language`, v)
            4 -> ActivityLanguage.onClickLambda4(`$language`, v)
            5 -> ActivityLanguage.onClickLambda5(`$language`, v)
            6 -> ActivityLanguage.onClickLambda6(`$language`, v)
            7 -> ActivityLanguage.onClickLambda7(`$language`, v)
            8 -> ActivityLanguage.onClickLambda8(`$language`, v)
            9 -> ActivityLanguage.onClickLambda9(`$language`, v)
            10 -> ActivityLanguage.onClickLambda10(`$language`, v)
            11 -> ActivityLanguage.onClickLambda11(`$language`, v)
            12 -> ActivityLanguage.onClickLambda12(`$language`, v)
            13 -> ActivityLanguage.onClickLambda13(`$language`, v)
            14 -> ActivityLanguage.onClickLambda14(`$language`, v)
            else -> ActivityLanguage.onClickLambda15(`$language`, v)
        }
    }
}
