/*
 * Turns the layout resource R.layout.activity_setting into a set of typed view references. inflate
 * builds the view tree from a LayoutInflater. bind then walks that tree, looks up 56 child views
 * by id, and passes them with the root to the private constructor. Control runs inflate, then
 * bind, then the constructor, or starts at bind when a tree already exists. Lookups stop at the
 * first id that is absent, and bind then throws a NullPointerException naming that id rather than
 * returning a partly filled object. After construction no field changes, and getRoot returns the
 * root the lookups started from.
 */
package two.factor.authenticaticator.passkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;


import two.factor.authenticaticator.passkey.R;

/**
 * The class is final and has only a private constructor, so bind is the one place an instance is
 * made. bind reaches the constructor only after every lookup has succeeded. Every public field is
 * final and assigned exactly once, so a holder can read them without null checks for as long as it
 * keeps the binding. Field names match the layout ids except switchAllow and versionName. If an id
 * is renamed in the layout, compilation breaks at its R.id reference in bind, and that reference
 * must be updated; the field name itself can stay.
 */
public final class ActivitySettingBinding {
    /**
     * The field keeps the id's capitalised spelling, while bind stores the lookup in a lower-case
     * local, imageViewScreenShot. Both names refer to the same view once the local is passed into
     * the constructor. Because this is the first lookup in bind, a missing ImageViewScreenShot is
     * reported ahead of any other missing id.
     */
    public final AppCompatImageView ImageViewScreenShot;
    /**
     * This uses the same capitalisation as ImageViewScreenShot: the field matches the id, the
     * local in bind does not. It is the second lookup, so it is checked only after
     * ImageViewScreenShot has been found.
     */
    public final AppCompatTextView TextViewScreenShot;
    /**
     * There are twelve numbered image views, with suffixes 1, 2, 4 to 8, 17 to 20 and 22, and
     * nothing in this class relies on the numbers forming a run. Their lookups in bind follow this
     * field order, which sorts the suffixes as text. So appCompatImageView17 is looked up before
     * appCompatImageView2, and a missing 17 is reported even if 2 is missing too.
     */
    public final AppCompatImageView appCompatImageView1;
    public final AppCompatImageView appCompatImageView17;
    public final AppCompatImageView appCompatImageView18;
    public final AppCompatImageView appCompatImageView19;
    public final AppCompatImageView appCompatImageView2;
    public final AppCompatImageView appCompatImageView20;
    public final AppCompatImageView appCompatImageView22;
    public final AppCompatImageView appCompatImageView4;
    public final AppCompatImageView appCompatImageView5;
    public final AppCompatImageView appCompatImageView6;
    public final AppCompatImageView appCompatImageView7;
    public final AppCompatImageView appCompatImageView8;
    /**
     * The numbered text views use the same twelve suffixes as the image views above, in the same
     * text ordering. No code in this class relates an image view to the text view with the same
     * suffix; each is found by its own id and stored on its own.
     */
    public final AppCompatTextView appCompatTextView1;
    public final AppCompatTextView appCompatTextView17;
    public final AppCompatTextView appCompatTextView18;
    public final AppCompatTextView appCompatTextView19;
    public final AppCompatTextView appCompatTextView2;
    public final AppCompatTextView appCompatTextView20;
    public final AppCompatTextView appCompatTextView22;
    public final AppCompatTextView appCompatTextView4;
    public final AppCompatTextView appCompatTextView5;
    public final AppCompatTextView appCompatTextView6;
    public final AppCompatTextView appCompatTextView7;
    public final AppCompatTextView appCompatTextView8;
    /**
     * These are three of the 19 child ConstraintLayout fields. The outermost layout is not one of
     * them, because it is held privately in rootView. A layout here may contain other bound views,
     * but bind searches from rootView for each id separately. Nesting in the layout therefore has
     * no effect on lookup order or on which failure is reported first.
     */
    public final ConstraintLayout appearance;
    public final ConstraintLayout backups;
    public final ConstraintLayout behavior;
    /**
     * Seven of the btn* fields are ConstraintLayouts, not Button widgets. The prefix says nothing
     * about the type, so check the declared type before casting one or calling methods that only a
     * particular widget class has.
     */
    public final ConstraintLayout btnAddWidget;
    /**
     * btnBack is the one btn* field typed as an image view. If the layout element with this id
     * were turned into a layout, bind would throw ClassCastException at its assignment instead of
     * returning a binding.
     */
    public final AppCompatImageView btnBack;
    public final ConstraintLayout btnFaq;
    public final ConstraintLayout btnGeneratePassword;
    public final ConstraintLayout btnGuide;
    public final ConstraintLayout btnManagePassword;
    public final ConstraintLayout btnScreenShot;
    public final ConstraintLayout btnShare;
    public final ConstraintLayout constant1;
    /**
     * This field is a child view whose id happens to match its type's name, and it is found by its
     * own lookup. The root is never looked up by id: it is simply the view handed to bind. So this
     * field and getRoot are separate references and should not be treated as interchangeable.
     */
    public final ConstraintLayout constraintLayout;
    public final ConstraintLayout feedBack;
    /**
     * imageBtnGeneratePassword, imageManagePassword and imageWidget are image views bound by their
     * own ids. The binding does not tie them to btnGeneratePassword, btnManagePassword or
     * btnAddWidget. Changing visibility or appearance of one leaves the others untouched unless
     * calling code changes both.
     */
    public final AppCompatImageView imageBtnGeneratePassword;
    public final AppCompatImageView imageManagePassword;
    public final AppCompatImageView imageWidget;
    public final ConstraintLayout importExport;
    public final ConstraintLayout language;
    /**
     * languageCode is a text view, looked up right after the language layout. Holding the
     * reference does not set any text; the view shows whatever the layout or calling code puts
     * into it.
     */
    public final AppCompatTextView languageCode;
    public final ConstraintLayout privacyPolicy;
    public final ConstraintLayout rateUs;
    /**
     * This is the only private field, exposed solely through getRoot. Its ConstraintLayout type
     * comes from the cast in bind's return. A root of any other type therefore fails there with
     * ClassCastException, after all child lookups have already passed.
     */
    private final ConstraintLayout rootView;
    public final ConstraintLayout security;
    /**
     * This is the only field typed as the framework android.widget.Switch rather than an AppCompat
     * class. Its id is spelled switch_allow, so the field name is a camel-case form of the id, not
     * the id itself.
     */
    public final Switch switchAllow;
    public final AppCompatTextView textGeneratePassword;
    public final AppCompatTextView textManagePassword;
    public final AppCompatTextView textWidget;
    public final ConstraintLayout topConstant;
    /**
     * The id behind this field is version_name. Like switchAllow, the field name differs from the
     * id, so searching the layout for "versionName" finds nothing.
     */
    public final AppCompatTextView versionName;
    /**
     * The field is typed as plain View, so only View methods can be called on it without a cast.
     * Any narrower cast a caller makes is an assumption about the layout element that this class
     * never checks.
     */
    public final View view3;

    private ActivitySettingBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView ImageViewScreenShot,
            @NonNull AppCompatTextView TextViewScreenShot,
            @NonNull AppCompatImageView appCompatImageView1,
            @NonNull AppCompatImageView appCompatImageView17,
            @NonNull AppCompatImageView appCompatImageView18,
            @NonNull AppCompatImageView appCompatImageView19,
            @NonNull AppCompatImageView appCompatImageView2,
            @NonNull AppCompatImageView appCompatImageView20,
            @NonNull AppCompatImageView appCompatImageView22,
            @NonNull AppCompatImageView appCompatImageView4,
            @NonNull AppCompatImageView appCompatImageView5,
            @NonNull AppCompatImageView appCompatImageView6,
            @NonNull AppCompatImageView appCompatImageView7,
            @NonNull AppCompatImageView appCompatImageView8,
            @NonNull AppCompatTextView appCompatTextView1,
            @NonNull AppCompatTextView appCompatTextView17,
            @NonNull AppCompatTextView appCompatTextView18,
            @NonNull AppCompatTextView appCompatTextView19,
            @NonNull AppCompatTextView appCompatTextView2,
            @NonNull AppCompatTextView appCompatTextView20,
            @NonNull AppCompatTextView appCompatTextView22,
            @NonNull AppCompatTextView appCompatTextView4,
            @NonNull AppCompatTextView appCompatTextView5,
            @NonNull AppCompatTextView appCompatTextView6,
            @NonNull AppCompatTextView appCompatTextView7,
            @NonNull AppCompatTextView appCompatTextView8,
            @NonNull ConstraintLayout appearance,
            @NonNull ConstraintLayout backups,
            @NonNull ConstraintLayout behavior,
            @NonNull ConstraintLayout btnAddWidget,
            @NonNull AppCompatImageView btnBack,
            @NonNull ConstraintLayout btnFaq,
            @NonNull ConstraintLayout btnGeneratePassword,
            @NonNull ConstraintLayout btnGuide,
            @NonNull ConstraintLayout btnManagePassword,
            @NonNull ConstraintLayout btnScreenShot,
            @NonNull ConstraintLayout btnShare,
            @NonNull ConstraintLayout constant1,
            @NonNull ConstraintLayout constraintLayout,
            @NonNull ConstraintLayout feedBack,
            @NonNull AppCompatImageView imageBtnGeneratePassword,
            @NonNull AppCompatImageView imageManagePassword,
            @NonNull AppCompatImageView imageWidget,
            @NonNull ConstraintLayout importExport,
            @NonNull ConstraintLayout language,
            @NonNull AppCompatTextView languageCode,
            @NonNull ConstraintLayout privacyPolicy,
            @NonNull ConstraintLayout rateUs,
            @NonNull ConstraintLayout security,
            @NonNull Switch switchAllow,
            @NonNull AppCompatTextView textGeneratePassword,
            @NonNull AppCompatTextView textManagePassword,
            @NonNull AppCompatTextView textWidget,
            @NonNull ConstraintLayout topConstant,
            @NonNull AppCompatTextView versionName,
            @NonNull View view3
    ) {
        // rootView is stored first but can be read only through getRoot. Each remaining line
        // copies a parameter to the field of the same name. This is the only point where the final
        // fields receive values.
        this.rootView = rootView;
        this.ImageViewScreenShot = ImageViewScreenShot;
        this.TextViewScreenShot = TextViewScreenShot;
        this.appCompatImageView1 = appCompatImageView1;
        this.appCompatImageView17 = appCompatImageView17;
        this.appCompatImageView18 = appCompatImageView18;
        this.appCompatImageView19 = appCompatImageView19;
        this.appCompatImageView2 = appCompatImageView2;
        this.appCompatImageView20 = appCompatImageView20;
        this.appCompatImageView22 = appCompatImageView22;
        this.appCompatImageView4 = appCompatImageView4;
        this.appCompatImageView5 = appCompatImageView5;
        this.appCompatImageView6 = appCompatImageView6;
        this.appCompatImageView7 = appCompatImageView7;
        this.appCompatImageView8 = appCompatImageView8;
        this.appCompatTextView1 = appCompatTextView1;
        this.appCompatTextView17 = appCompatTextView17;
        this.appCompatTextView18 = appCompatTextView18;
        this.appCompatTextView19 = appCompatTextView19;
        this.appCompatTextView2 = appCompatTextView2;
        this.appCompatTextView20 = appCompatTextView20;
        this.appCompatTextView22 = appCompatTextView22;
        this.appCompatTextView4 = appCompatTextView4;
        this.appCompatTextView5 = appCompatTextView5;
        this.appCompatTextView6 = appCompatTextView6;
        this.appCompatTextView7 = appCompatTextView7;
        this.appCompatTextView8 = appCompatTextView8;
        this.appearance = appearance;
        this.backups = backups;
        this.behavior = behavior;
        this.btnAddWidget = btnAddWidget;
        this.btnBack = btnBack;
        this.btnFaq = btnFaq;
        this.btnGeneratePassword = btnGeneratePassword;
        this.btnGuide = btnGuide;
        this.btnManagePassword = btnManagePassword;
        this.btnScreenShot = btnScreenShot;
        this.btnShare = btnShare;
        this.constant1 = constant1;
        this.constraintLayout = constraintLayout;
        this.feedBack = feedBack;
        this.imageBtnGeneratePassword = imageBtnGeneratePassword;
        this.imageManagePassword = imageManagePassword;
        this.imageWidget = imageWidget;
        this.importExport = importExport;
        this.language = language;
        this.languageCode = languageCode;
        this.privacyPolicy = privacyPolicy;
        this.rateUs = rateUs;
        this.security = security;
        this.switchAllow = switchAllow;
        this.textGeneratePassword = textGeneratePassword;
        this.textManagePassword = textManagePassword;
        this.textWidget = textWidget;
        this.topConstant = topConstant;
        this.versionName = versionName;
        // view3 is the last assignment. Once the constructor returns, the binding is complete, and
        // no method in the class writes a field again.
        this.view3 = view3;
    }

    /**
     * This convenience form has no parent: it passes null and false. No parent is available to
     * supply layout parameters for the root, and the root is never attached. The attach branch in
     * the three-argument form is skipped because attachToParent is false, so the null parent is
     * never dereferenced.
     */
    public static ActivitySettingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout and optionally attaches it to parent. parent may be null only when
     * attachToParent is false. With attachToParent true, the code calls parent.addView, so a null
     * parent throws NullPointerException there.
     */
    public static ActivitySettingBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        // The inflater is always told not to attach, even when the caller asked for it. parent is
        // passed only so the inflater can build layout parameters for the root, and attaching is
        // done by hand in the next step. With true here, LayoutInflater would add the view itself
        // and return parent instead of the inflated root, so bind would search and cast the wrong
        // view.
        View root = inflater.inflate(R.layout.activity_setting, parent, false);
        if (attachToParent) {
            // addView with no index places the root after parent's existing children.
            parent.addView(root);
        }
        // bind runs after any attach. If a lookup then fails, the exception is thrown with the
        // root already a child of parent. A binding is returned only when all 56 lookups succeed.
        return bind(root);
    }

    /**
     * Builds a binding from a tree that is already inflated, for callers that did not go through
     * inflate. Each of the 56 lookups sits inside the success branch of the one before it. The
     * order below is therefore the order in which ids are checked, and the first absent id ends
     * the search. rootView must be a ConstraintLayout, but that is checked only by the cast at the
     * final return.
     */
    public static ActivitySettingBinding bind(@NonNull View rootView) {
        // id is reassigned before every lookup and never after a failed one. When control falls
        // out of the nesting, id still holds the id whose lookup returned null. The error message
        // at the end depends on this.
        int id;
        // Worked case: suppose the layout has ImageViewScreenShot but lacks TextViewScreenShot.
        // This first lookup succeeds and id becomes R.id.TextViewScreenShot. The next lookup
        // returns null, its if fails, and every enclosing block ends without a return. The method
        // then throws with the resource name of TextViewScreenShot. Later ids are never examined,
        // so a second absent view shows up only after the first is restored.
        id = R.id.ImageViewScreenShot;
        // findChildViewById is generic, so the compiler casts its result to the declared type at
        // this assignment. An element that exists under this id but has another type throws
        // ClassCastException here, not the missing-view error. Every typed lookup below behaves
        // the same way.
        AppCompatImageView imageViewScreenShot = ViewBindings.findChildViewById(rootView, id);
        if (imageViewScreenShot != null) {
            id = R.id.TextViewScreenShot;
            AppCompatTextView textViewScreenShot = ViewBindings.findChildViewById(rootView, id);
            if (textViewScreenShot != null) {
                id = R.id.appCompatImageView1;
                AppCompatImageView appCompatImageView1 = ViewBindings.findChildViewById(rootView, id);
                if (appCompatImageView1 != null) {
                    id = R.id.appCompatImageView17;
                    AppCompatImageView appCompatImageView17 = ViewBindings.findChildViewById(rootView, id);
                    if (appCompatImageView17 != null) {
                        id = R.id.appCompatImageView18;
                        AppCompatImageView appCompatImageView18 = ViewBindings.findChildViewById(rootView, id);
                        if (appCompatImageView18 != null) {
                            id = R.id.appCompatImageView19;
                            AppCompatImageView appCompatImageView19 = ViewBindings.findChildViewById(rootView, id);
                            if (appCompatImageView19 != null) {
                                id = R.id.appCompatImageView2;
                                AppCompatImageView appCompatImageView2 = ViewBindings.findChildViewById(rootView, id);
                                if (appCompatImageView2 != null) {
                                    id = R.id.appCompatImageView20;
                                    AppCompatImageView appCompatImageView20 = ViewBindings.findChildViewById(rootView, id);
                                    if (appCompatImageView20 != null) {
                                        id = R.id.appCompatImageView22;
                                        AppCompatImageView appCompatImageView22 = ViewBindings.findChildViewById(rootView, id);
                                        if (appCompatImageView22 != null) {
                                            id = R.id.appCompatImageView4;
                                            AppCompatImageView appCompatImageView4 = ViewBindings.findChildViewById(rootView, id);
                                            if (appCompatImageView4 != null) {
                                                id = R.id.appCompatImageView5;
                                                AppCompatImageView appCompatImageView5 = ViewBindings.findChildViewById(rootView, id);
                                                if (appCompatImageView5 != null) {
                                                    id = R.id.appCompatImageView6;
                                                    AppCompatImageView appCompatImageView6 = ViewBindings.findChildViewById(rootView, id);
                                                    if (appCompatImageView6 != null) {
                                                        id = R.id.appCompatImageView7;
                                                        AppCompatImageView appCompatImageView7 = ViewBindings.findChildViewById(rootView, id);
                                                        if (appCompatImageView7 != null) {
                                                            id = R.id.appCompatImageView8;
                                                            AppCompatImageView appCompatImageView8 = ViewBindings.findChildViewById(rootView, id);
                                                            if (appCompatImageView8 != null) {
                                                                id = R.id.appCompatTextView1;
                                                                AppCompatTextView appCompatTextView1 = ViewBindings.findChildViewById(rootView, id);
                                                                if (appCompatTextView1 != null) {
                                                                    id = R.id.appCompatTextView17;
                                                                    AppCompatTextView appCompatTextView17 = ViewBindings.findChildViewById(rootView, id);
                                                                    if (appCompatTextView17 != null) {
                                                                        id = R.id.appCompatTextView18;
                                                                        AppCompatTextView appCompatTextView18 = ViewBindings.findChildViewById(rootView, id);
                                                                        if (appCompatTextView18 != null) {
                                                                            id = R.id.appCompatTextView19;
                                                                            AppCompatTextView appCompatTextView19 = ViewBindings.findChildViewById(rootView, id);
                                                                            if (appCompatTextView19 != null) {
                                                                                id = R.id.appCompatTextView2;
                                                                                AppCompatTextView appCompatTextView2 = ViewBindings.findChildViewById(rootView, id);
                                                                                if (appCompatTextView2 != null) {
                                                                                    id = R.id.appCompatTextView20;
                                                                                    AppCompatTextView appCompatTextView20 = ViewBindings.findChildViewById(rootView, id);
                                                                                    if (appCompatTextView20 != null) {
                                                                                        id = R.id.appCompatTextView22;
                                                                                        AppCompatTextView appCompatTextView22 = ViewBindings.findChildViewById(rootView, id);
                                                                                        if (appCompatTextView22 != null) {
                                                                                            id = R.id.appCompatTextView4;
                                                                                            AppCompatTextView appCompatTextView4 = ViewBindings.findChildViewById(rootView, id);
                                                                                            if (appCompatTextView4 != null) {
                                                                                                id = R.id.appCompatTextView5;
                                                                                                AppCompatTextView appCompatTextView5 = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (appCompatTextView5 != null) {
                                                                                                    id = R.id.appCompatTextView6;
                                                                                                    AppCompatTextView appCompatTextView6 = ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (appCompatTextView6 != null) {
                                                                                                        id = R.id.appCompatTextView7;
                                                                                                        AppCompatTextView appCompatTextView7 = ViewBindings.findChildViewById(rootView, id);
                                                                                                        if (appCompatTextView7 != null) {
                                                                                                            id = R.id.appCompatTextView8;
                                                                                                            AppCompatTextView appCompatTextView8 = ViewBindings.findChildViewById(rootView, id);
                                                                                                            if (appCompatTextView8 != null) {
                                                                                                                id = R.id.appearance;
                                                                                                                ConstraintLayout appearance = ViewBindings.findChildViewById(rootView, id);
                                                                                                                if (appearance != null) {
                                                                                                                    id = R.id.backups;
                                                                                                                    ConstraintLayout backups = ViewBindings.findChildViewById(rootView, id);
                                                                                                                    if (backups != null) {
                                                                                                                        id = R.id.behavior;
                                                                                                                        ConstraintLayout behavior = ViewBindings.findChildViewById(rootView, id);
                                                                                                                        if (behavior != null) {
                                                                                                                            id = R.id.btnAddWidget;
                                                                                                                            ConstraintLayout btnAddWidget = ViewBindings.findChildViewById(rootView, id);
                                                                                                                            if (btnAddWidget != null) {
                                                                                                                                // btnBack is bound as an image view in the middle of
                                                                                                                                // a run of btn* layouts. The order here follows the
                                                                                                                                // field list, not the view types, so reordering
                                                                                                                                // fields changes which absent id is reported first.
                                                                                                                                id = R.id.btnBack;
                                                                                                                                AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                if (btnBack != null) {
                                                                                                                                    id = R.id.btnFaq;
                                                                                                                                    ConstraintLayout btnFaq = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                    if (btnFaq != null) {
                                                                                                                                        id = R.id.btnGeneratePassword;
                                                                                                                                        ConstraintLayout btnGeneratePassword = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                        if (btnGeneratePassword != null) {
                                                                                                                                            id = R.id.btnGuide;
                                                                                                                                            ConstraintLayout btnGuide = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                            if (btnGuide != null) {
                                                                                                                                                id = R.id.btnManagePassword;
                                                                                                                                                ConstraintLayout btnManagePassword = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                if (btnManagePassword != null) {
                                                                                                                                                    id = R.id.btnScreenShot;
                                                                                                                                                    ConstraintLayout btnScreenShot = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                    if (btnScreenShot != null) {
                                                                                                                                                        id = R.id.btnShare;
                                                                                                                                                        ConstraintLayout btnShare = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                        if (btnShare != null) {
                                                                                                                                                            id = R.id.constant1;
                                                                                                                                                            ConstraintLayout constant1 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                            if (constant1 != null) {
                                                                                                                                                                // The lookup starts from rootView like every other
                                                                                                                                                                // one. The element with id constraintLayout is
                                                                                                                                                                // therefore a view below the root, and the root
                                                                                                                                                                // itself is never matched by id.
                                                                                                                                                                id = R.id.constraintLayout;
                                                                                                                                                                ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                if (constraintLayout != null) {
                                                                                                                                                                    id = R.id.feedBack;
                                                                                                                                                                    ConstraintLayout feedBack = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                    if (feedBack != null) {
                                                                                                                                                                        id = R.id.imageBtnGeneratePassword;
                                                                                                                                                                        AppCompatImageView imageBtnGeneratePassword = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                        if (imageBtnGeneratePassword != null) {
                                                                                                                                                                            id = R.id.imageManagePassword;
                                                                                                                                                                            AppCompatImageView imageManagePassword = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                            if (imageManagePassword != null) {
                                                                                                                                                                                id = R.id.imageWidget;
                                                                                                                                                                                AppCompatImageView imageWidget = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                if (imageWidget != null) {
                                                                                                                                                                                    id = R.id.importExport;
                                                                                                                                                                                    ConstraintLayout importExport = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                    if (importExport != null) {
                                                                                                                                                                                        id = R.id.language;
                                                                                                                                                                                        ConstraintLayout language = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                        if (language != null) {
                                                                                                                                                                                            id = R.id.languageCode;
                                                                                                                                                                                            AppCompatTextView languageCode = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                            if (languageCode != null) {
                                                                                                                                                                                                id = R.id.privacyPolicy;
                                                                                                                                                                                                ConstraintLayout privacyPolicy = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                if (privacyPolicy != null) {
                                                                                                                                                                                                    id = R.id.rateUs;
                                                                                                                                                                                                    ConstraintLayout rateUs = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                    if (rateUs != null) {
                                                                                                                                                                                                        id = R.id.security;
                                                                                                                                                                                                        ConstraintLayout security = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                        if (security != null) {
                                                                                                                                                                                                            // The id constant R.id.switch_allow, not the
                                                                                                                                                                                                            // variable name, decides which element is found.
                                                                                                                                                                                                            // Renaming the local or field to match the id would
                                                                                                                                                                                                            // change nothing about the lookup.
                                                                                                                                                                                                            id = R.id.switch_allow;
                                                                                                                                                                                                            Switch switchAllow = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                            if (switchAllow != null) {
                                                                                                                                                                                                                id = R.id.textGeneratePassword;
                                                                                                                                                                                                                AppCompatTextView textGeneratePassword = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                if (textGeneratePassword != null) {
                                                                                                                                                                                                                    id = R.id.textManagePassword;
                                                                                                                                                                                                                    AppCompatTextView textManagePassword = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                    if (textManagePassword != null) {
                                                                                                                                                                                                                        id = R.id.textWidget;
                                                                                                                                                                                                                        AppCompatTextView textWidget = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                        if (textWidget != null) {
                                                                                                                                                                                                                            id = R.id.topConstant;
                                                                                                                                                                                                                            ConstraintLayout topConstant = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                            if (topConstant != null) {
                                                                                                                                                                                                                                // This is the second lookup whose id spelling,
                                                                                                                                                                                                                                // version_name, differs from its variable. A failure
                                                                                                                                                                                                                                // here reports the id under version_name.
                                                                                                                                                                                                                                id = R.id.version_name;
                                                                                                                                                                                                                                AppCompatTextView versionName = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                if (versionName != null) {
                                                                                                                                                                                                                                    // This is the last id assigned. If view3 is absent,
                                                                                                                                                                                                                                    // the message names view3. If it is present, the
                                                                                                                                                                                                                                    // only thing left that can fail before the return is
                                                                                                                                                                                                                                    // the cast of the root.
                                                                                                                                                                                                                                    id = R.id.view3;
                                                                                                                                                                                                                                    // The only lookup typed as View, so any View
                                                                                                                                                                                                                                    // subclass in the layout satisfies it. Changing this
                                                                                                                                                                                                                                    // element's type in the layout cannot break binding
                                                                                                                                                                                                                                    // here.
                                                                                                                                                                                                                                    View view3 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                    if (view3 != null) {
                                                                                                                                                                                                                                        // The cast of rootView to ConstraintLayout happens
                                                                                                                                                                                                                                        // here, after all lookups. The arguments must follow
                                                                                                                                                                                                                                        // the constructor's parameter order one for one, and
                                                                                                                                                                                                                                        // the two lower-case ScreenShot locals go into the
                                                                                                                                                                                                                                        // capitalised parameters. This is the only return in
                                                                                                                                                                                                                                        // bind, so every other way out of the method is a
                                                                                                                                                                                                                                        // throw.
                                                                                                                                                                                                                                        return new ActivitySettingBinding((ConstraintLayout) rootView, imageViewScreenShot, textViewScreenShot, appCompatImageView1, appCompatImageView17, appCompatImageView18, appCompatImageView19, appCompatImageView2, appCompatImageView20, appCompatImageView22, appCompatImageView4, appCompatImageView5, appCompatImageView6, appCompatImageView7, appCompatImageView8, appCompatTextView1, appCompatTextView17, appCompatTextView18, appCompatTextView19, appCompatTextView2, appCompatTextView20, appCompatTextView22, appCompatTextView4, appCompatTextView5, appCompatTextView6, appCompatTextView7, appCompatTextView8, appearance, backups, behavior, btnAddWidget, btnBack, btnFaq, btnGeneratePassword, btnGuide, btnManagePassword, btnScreenShot, btnShare, constant1, constraintLayout, feedBack, imageBtnGeneratePassword, imageManagePassword, imageWidget, importExport, language, languageCode, privacyPolicy, rateUs, security, switchAllow, textGeneratePassword, textManagePassword, textWidget, topConstant, versionName, view3);
                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                }
                                                                                                                                                                                                                            }
                                                                                                                                                                                                                        }
                                                                                                                                                                                                                    }
                                                                                                                                                                                                                }
                                                                                                                                                                                                            }
                                                                                                                                                                                                        }
                                                                                                                                                                                                    }
                                                                                                                                                                                                }
                                                                                                                                                                                            }
                                                                                                                                                                                        }
                                                                                                                                                                                    }
                                                                                                                                                                                }
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Control reaches here whenever any lookup returned null, because none of the nested ifs
        // has an else and a failure at any depth falls through. getResourceName turns the int id
        // into its full name in package:type/entry form. For example, an absent versionName gives
        // a name ending in id/version_name, which is easier to find in the layout than a bare
        // number.
        String resourceName = rootView.getResources().getResourceName(id);
        // bind throws NullPointerException rather than returning null. Callers of bind and of both
        // inflate forms therefore never receive a null or partial binding. A caller that needs to
        // survive a changed layout has to catch this exception type. concat appends the resource
        // name to the fixed prefix.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Returns the view bind was given, already cast to ConstraintLayout, and the same object on
     * every call. On the inflate path this is the freshly inflated root. It is attached to parent
     * only when attachToParent was true.
     */
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
