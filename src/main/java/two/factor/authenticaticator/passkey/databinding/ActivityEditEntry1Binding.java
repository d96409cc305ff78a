/*
 * Resolves each child view of the activity_edit_entry_1 layout once and keeps it in a typed final
 * field, so later code uses the fields instead of repeated id lookups. inflate builds the view
 * tree and hands it to bind. bind walks a fixed chain of lookups and wraps one included sub-layout
 * in its own binding class. It constructs the holder only after every lookup in the chain has
 * succeeded. A missing view ends the chain with a NullPointerException that names the failing id,
 * and getRoot exposes the ConstraintLayout root.
 */
package two.factor.authenticaticator.passkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.avito.android.krop.KropView;
import com.google.android.material.textfield.TextInputEditText;

import de.hdodenhof.circleimageview.CircleImageView;


import two.factor.authenticaticator.passkey.R;

public final class ActivityEditEntry1Binding {
    /**
     * Held as a plain TextView rather than the AppCompat variant, so only TextView methods are
     * reachable through it without a cast. Any TextView or subclass under accordian_title
     * satisfies bind.
     */
    @NonNull
    public final TextView accordianTitle;
    /**
     * Neither btnBack nor btnSave is typed as a Button: one is an AppCompatImageView and the other
     * an AppCompatTextView, so click handling on them goes through the listener methods every View
     * has.
     */
    @NonNull
    public final AppCompatImageView btnBack;
    @NonNull
    public final AppCompatTextView btnSave;
    @NonNull
    public final AppCompatImageView cardEye;
    /**
     * constant, constant2 and constant3 are three separate ConstraintLayout groups. bind requires
     * all three to exist even if a caller never touches them.
     */
    @NonNull
    public final ConstraintLayout constant;
    @NonNull
    public final ConstraintLayout constant2;
    @NonNull
    public final ConstraintLayout constant3;
    /**
     * The three dropdown fields are AppCompatSpinner instances. bind only requires them to exist
     * and sets no adapter or selection, so their items come from whatever code uses these fields.
     */
    @NonNull
    public final AppCompatSpinner dropdownAlgo;
    @NonNull
    public final AppCompatSpinner dropdownGroup;
    @NonNull
    public final AppCompatSpinner dropdownType;
    /**
     * Not a view itself but the binding object built for the view found under flCrossBanner. The
     * children of that sub-layout are reached through this object's own fields, not through
     * lookups in this class.
     */
    @NonNull
    public final CrossPromotionBannerAdLayoutBinding flCrossBanner;
    @NonNull
    public final AppCompatTextView group;
    @NonNull
    public final ImageView ivSaveImage;
    /**
     * The layout must contain a KropView under krop_view. bind does nothing with it beyond the
     * type check and storing it.
     */
    @NonNull
    public final KropView kropView;
    @NonNull
    public final ConstraintLayout layoutBasic;
    @NonNull
    public final LinearLayout layoutPin;
    /**
     * Typed as CircleImageView, so the layout must use that class or a subclass under
     * profile_drawable, not a plain ImageView.
     */
    @NonNull
    public final CircleImageView profileDrawable;
    @NonNull
    public final ScrollView scrollLayout;
    /**
     * The numbered labels are all AppCompatTextView. The numbers come from the ids and have gaps:
     * none of text6, text10, text13 or text14 is bound here.
     */
    @NonNull
    public final AppCompatTextView text1;
    @NonNull
    public final AppCompatTextView text11;
    @NonNull
    public final AppCompatTextView text12;
    @NonNull
    public final AppCompatTextView text15;
    @NonNull
    public final AppCompatTextView text2;
    @NonNull
    public final AppCompatTextView text3;
    @NonNull
    public final AppCompatTextView text4;
    @NonNull
    public final AppCompatTextView text5;
    @NonNull
    public final AppCompatTextView text7;
    @NonNull
    public final AppCompatTextView text8;
    @NonNull
    public final AppCompatTextView text9;
    /**
     * From here most fields are TextInputEditText inputs, so their text is read and written
     * through the usual EditText methods.
     */
    @NonNull
    public final TextInputEditText textDigits;
    @NonNull
    public final TextInputEditText textIssuer;
    /**
     * Typed as a plain TextView, unlike the TextInputEditText fields on either side, so only
     * TextView methods are reachable through it.
     */
    @NonNull
    public final TextView textLastUsed;
    @NonNull
    public final TextInputEditText textName;
    @NonNull
    public final TextInputEditText textNote;
    @NonNull
    public final TextInputEditText textPeriodCounter;
    /**
     * Despite its name, this field is an AppCompatTextView, not a container. It is a separate view
     * with its own id beside textPeriodCounter.
     */
    @NonNull
    public final AppCompatTextView textPeriodCounterLayout;
    @NonNull
    public final TextInputEditText textPin;
    @NonNull
    public final TextInputEditText textSecret;
    @NonNull
    public final TextInputEditText textUsageCount;
    /**
     * Unlike the other fields, the root is not looked up. It is the very view that bind received,
     * cast to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Private, so the only way to get an instance is through bind, which passes only views it has
     * already checked for null. Several neighbouring parameters share a type, so a swapped
     * argument in bind would still compile and leave fields pointing at the wrong views.
     */
    private ActivityEditEntry1Binding(@NonNull ConstraintLayout rootView, @NonNull TextView accordianTitle, @NonNull AppCompatImageView btnBack, @NonNull AppCompatTextView btnSave, @NonNull AppCompatImageView cardEye, @NonNull ConstraintLayout constant, @NonNull ConstraintLayout constant2, @NonNull ConstraintLayout constant3, @NonNull AppCompatSpinner dropdownAlgo, @NonNull AppCompatSpinner dropdownGroup, @NonNull AppCompatSpinner dropdownType, @NonNull CrossPromotionBannerAdLayoutBinding flCrossBanner, @NonNull AppCompatTextView group, @NonNull ImageView ivSaveImage, @NonNull KropView kropView, @NonNull ConstraintLayout layoutBasic, @NonNull LinearLayout layoutPin, @NonNull CircleImageView profileDrawable, @NonNull ScrollView scrollLayout, @NonNull AppCompatTextView text1, @NonNull AppCompatTextView text11, @NonNull AppCompatTextView text12, @NonNull AppCompatTextView text15, @NonNull AppCompatTextView text2, @NonNull AppCompatTextView text3, @NonNull AppCompatTextView text4, @NonNull AppCompatTextView text5, @NonNull AppCompatTextView text7, @NonNull AppCompatTextView text8, @NonNull AppCompatTextView text9, @NonNull TextInputEditText textDigits, @NonNull TextInputEditText textIssuer, @NonNull TextView textLastUsed, @NonNull TextInputEditText textName, @NonNull TextInputEditText textNote, @NonNull TextInputEditText textPeriodCounter, @NonNull AppCompatTextView textPeriodCounterLayout, @NonNull TextInputEditText textPin, @NonNull TextInputEditText textSecret, @NonNull TextInputEditText textUsageCount) {
        this.rootView = rootView;
        this.accordianTitle = accordianTitle;
        this.btnBack = btnBack;
        this.btnSave = btnSave;
        this.cardEye = cardEye;
        this.constant = constant;
        this.constant2 = constant2;
        this.constant3 = constant3;
        this.dropdownAlgo = dropdownAlgo;
        this.dropdownGroup = dropdownGroup;
        this.dropdownType = dropdownType;
        this.flCrossBanner = flCrossBanner;
        this.group = group;
        this.ivSaveImage = ivSaveImage;
        this.kropView = kropView;
        this.layoutBasic = layoutBasic;
        this.layoutPin = layoutPin;
        this.profileDrawable = profileDrawable;
        this.scrollLayout = scrollLayout;
        this.text1 = text1;
        this.text11 = text11;
        this.text12 = text12;
        this.text15 = text15;
        this.text2 = text2;
        this.text3 = text3;
        this.text4 = text4;
        this.text5 = text5;
        this.text7 = text7;
        this.text8 = text8;
        this.text9 = text9;
        this.textDigits = textDigits;
        this.textIssuer = textIssuer;
        this.textLastUsed = textLastUsed;
        this.textName = textName;
        this.textNote = textNote;
        this.textPeriodCounter = textPeriodCounter;
        this.textPeriodCounterLayout = textPeriodCounterLayout;
        this.textPin = textPin;
        this.textSecret = textSecret;
        this.textUsageCount = textUsageCount;
    }

    /**
     * id is reassigned before each lookup and never after, so at the throw below it holds the id
     * of the first view that came back null. Views checked earlier were found, and later ones were
     * never searched.
     */
    public static ActivityEditEntry1Binding bind(@NonNull View rootView) {
        int id = R.id.accordian_title;
        // findChildViewById infers its return type from the variable. A view that exists under
        // this id but is not a TextView therefore fails with a ClassCastException, not with the
        // missing-view exception.
        TextView accordianTitle = ViewBindings.findChildViewById(rootView, id);
        if (accordianTitle != null) {
            id = R.id.btnBack;
            AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack != null) {
                id = R.id.btnSave;
                AppCompatTextView btnSave = ViewBindings.findChildViewById(rootView, id);
                if (btnSave != null) {
                    id = R.id.cardEye;
                    AppCompatImageView cardEye = ViewBindings.findChildViewById(rootView, id);
                    if (cardEye != null) {
                        id = R.id.constant;
                        // The three ConstraintLayout lookups run back to back. If constant2 is
                        // absent, the message names constant2 even when constant3 is also absent.
                        ConstraintLayout constant = ViewBindings.findChildViewById(rootView, id);
                        if (constant != null) {
                            id = R.id.constant2;
                            ConstraintLayout constant2 = ViewBindings.findChildViewById(rootView, id);
                            if (constant2 != null) {
                                id = R.id.constant3;
                                ConstraintLayout constant3 = ViewBindings.findChildViewById(rootView, id);
                                if (constant3 != null) {
                                    id = R.id.dropdown_algo;
                                    // dropdown_algo, dropdown_group and dropdown_type are checked
                                    // in that order, each only after the one before it was found.
                                    AppCompatSpinner dropdownAlgo = ViewBindings.findChildViewById(rootView, id);
                                    if (dropdownAlgo != null) {
                                        id = R.id.dropdown_group;
                                        AppCompatSpinner dropdownGroup = ViewBindings.findChildViewById(rootView, id);
                                        if (dropdownGroup != null) {
                                            id = R.id.dropdown_type;
                                            AppCompatSpinner dropdownType = ViewBindings.findChildViewById(rootView, id);
                                            if (dropdownType != null) {
                                                id = R.id.flCrossBanner;
                                                // Kept as a plain View first because the field
                                                // stores a binding rather than the view. This null
                                                // check is what guards the bind call that follows.
                                                View flCrossBannerView = ViewBindings.findChildViewById(rootView, id);
                                                if (flCrossBannerView != null) {
                                                    // The found view goes to
                                                    // CrossPromotionBannerAdLayoutBinding.bind, and the
                                                    // result is stored without a further null check.
                                                    // Anything that call throws passes straight out of
                                                    // this method instead of reaching the missing-view
                                                    // exception below.
                                                    CrossPromotionBannerAdLayoutBinding flCrossBanner = CrossPromotionBannerAdLayoutBinding.bind(flCrossBannerView);
                                                    id = R.id.group;
                                                    // The lookups resume against the root after the
                                                    // sub-layout is bound. An id that also appears
                                                    // inside the included layout may resolve to
                                                    // whichever view the search meets first.
                                                    AppCompatTextView group = ViewBindings.findChildViewById(rootView, id);
                                                    if (group != null) {
                                                        id = R.id.iv_saveImage;
                                                        ImageView ivSaveImage = ViewBindings.findChildViewById(rootView, id);
                                                        if (ivSaveImage != null) {
                                                            id = R.id.krop_view;
                                                            KropView kropView = ViewBindings.findChildViewById(rootView, id);
                                                            if (kropView != null) {
                                                                id = R.id.layout_basic;
                                                                ConstraintLayout layoutBasic = ViewBindings.findChildViewById(rootView, id);
                                                                if (layoutBasic != null) {
                                                                    id = R.id.layout_pin;
                                                                    LinearLayout layoutPin = ViewBindings.findChildViewById(rootView, id);
                                                                    if (layoutPin != null) {
                                                                        id = R.id.profile_drawable;
                                                                        CircleImageView profileDrawable = ViewBindings.findChildViewById(rootView, id);
                                                                        if (profileDrawable != null) {
                                                                            id = R.id.scroll_layout;
                                                                            // Every lookup searches the descendants of the root,
                                                                            // so how deeply a view sits, inside this ScrollView
                                                                            // or elsewhere, does not change whether it is found.
                                                                            ScrollView scrollLayout = ViewBindings.findChildViewById(rootView, id);
                                                                            if (scrollLayout != null) {
                                                                                id = R.id.text1;
                                                                                // The numbered labels are tried in the order text1,
                                                                                // text11, text12, text15, text2, text3 and onward,
                                                                                // not in numeric order. If text11 and text2 are both
                                                                                // absent, the message names text11 because it is
                                                                                // tried first.
                                                                                AppCompatTextView text1 = ViewBindings.findChildViewById(rootView, id);
                                                                                if (text1 != null) {
                                                                                    id = R.id.text11;
                                                                                    AppCompatTextView text11 = ViewBindings.findChildViewById(rootView, id);
                                                                                    if (text11 != null) {
                                                                                        id = R.id.text12;
                                                                                        AppCompatTextView text12 = ViewBindings.findChildViewById(rootView, id);
                                                                                        if (text12 != null) {
                                                                                            id = R.id.text15;
                                                                                            AppCompatTextView text15 = ViewBindings.findChildViewById(rootView, id);
                                                                                            if (text15 != null) {
                                                                                                id = R.id.text2;
                                                                                                AppCompatTextView text2 = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (text2 != null) {
                                                                                                    id = R.id.text3;
                                                                                                    AppCompatTextView text3 = ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (text3 != null) {
                                                                                                        id = R.id.text4;
                                                                                                        AppCompatTextView text4 = ViewBindings.findChildViewById(rootView, id);
                                                                                                        if (text4 != null) {
                                                                                                            id = R.id.text5;
                                                                                                            AppCompatTextView text5 = ViewBindings.findChildViewById(rootView, id);
                                                                                                            if (text5 != null) {
                                                                                                                id = R.id.text7;
                                                                                                                AppCompatTextView text7 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                if (text7 != null) {
                                                                                                                    id = R.id.text8;
                                                                                                                    AppCompatTextView text8 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                    if (text8 != null) {
                                                                                                                        id = R.id.text9;
                                                                                                                        AppCompatTextView text9 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                        if (text9 != null) {
                                                                                                                            id = R.id.text_digits;
                                                                                                                            // The inputs are tried in this order: text_digits,
                                                                                                                            // text_issuer, text_last_used, text_name, text_note,
                                                                                                                            // text_period_counter, text_period_counter_layout,
                                                                                                                            // text_pin, text_secret, text_usage_count. Each is
                                                                                                                            // tried only once all earlier lookups in the chain
                                                                                                                            // have succeeded.
                                                                                                                            TextInputEditText textDigits = ViewBindings.findChildViewById(rootView, id);
                                                                                                                            if (textDigits != null) {
                                                                                                                                id = R.id.text_issuer;
                                                                                                                                TextInputEditText textIssuer = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                if (textIssuer != null) {
                                                                                                                                    id = R.id.text_last_used;
                                                                                                                                    // The expected type here is TextView, so any
                                                                                                                                    // TextView subclass under text_last_used passes,
                                                                                                                                    // including an edit field.
                                                                                                                                    TextView textLastUsed = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                    if (textLastUsed != null) {
                                                                                                                                        id = R.id.text_name;
                                                                                                                                        TextInputEditText textName = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                        if (textName != null) {
                                                                                                                                            id = R.id.text_note;
                                                                                                                                            TextInputEditText textNote = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                            if (textNote != null) {
                                                                                                                                                id = R.id.text_period_counter;
                                                                                                                                                TextInputEditText textPeriodCounter = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                if (textPeriodCounter != null) {
                                                                                                                                                    id = R.id.text_period_counter_layout;
                                                                                                                                                    // The assignment checks for AppCompatTextView, so a
                                                                                                                                                    // layout container placed under
                                                                                                                                                    // text_period_counter_layout would fail here with a
                                                                                                                                                    // ClassCastException.
                                                                                                                                                    AppCompatTextView textPeriodCounterLayout = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                    if (textPeriodCounterLayout != null) {
                                                                                                                                                        id = R.id.text_pin;
                                                                                                                                                        TextInputEditText textPin = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                        if (textPin != null) {
                                                                                                                                                            id = R.id.text_secret;
                                                                                                                                                            TextInputEditText textSecret = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                            if (textSecret != null) {
                                                                                                                                                                id = R.id.text_usage_count;
                                                                                                                                                                // This is the last lookup, so reaching the return
                                                                                                                                                                // below means every view in the chain was found.
                                                                                                                                                                TextInputEditText textUsageCount = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                if (textUsageCount != null) {
                                                                                                                                                                    // The cast requires the root passed to bind to be a
                                                                                                                                                                    // ConstraintLayout; any other root type throws a
                                                                                                                                                                    // ClassCastException here, after all the lookups
                                                                                                                                                                    // have already succeeded. Argument order must match
                                                                                                                                                                    // the constructor's parameter list exactly.
                                                                                                                                                                    return new ActivityEditEntry1Binding((ConstraintLayout) rootView, accordianTitle, btnBack, btnSave, cardEye, constant, constant2, constant3, dropdownAlgo, dropdownGroup, dropdownType, flCrossBanner, group, ivSaveImage, kropView, layoutBasic, layoutPin, profileDrawable, scrollLayout, text1, text11, text12, text15, text2, text3, text4, text5, text7, text8, text9, textDigits, textIssuer, textLastUsed, textName, textNote, textPeriodCounter, textPeriodCounterLayout, textPin, textSecret, textUsageCount);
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
        // Reached only when a lookup returned null. getResourceName turns the numeric id into its
        // full package:type/entry name, so the message reads "Missing required view with ID: "
        // followed by that name, for example the entry for text_pin.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static ActivityEditEntry1Binding inflate(LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the root gets no layout params generated
        // from a parent.
        return inflate(inflater, null, false);
    }

    public static ActivityEditEntry1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is never passed to the inflater; attaching is done by hand below, and
        // parent serves the inflater only for the root's layout params. When attachToParent is
        // true, parent must be non-null.
        View view = inflater.inflate(R.layout.activity_edit_entry_1, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // bind runs after any attach, so a missing view throws after the tree has already been
        // added to parent.
        return bind(view);
    }

    @NonNull
    public View getRoot() {
        // Returns the same object as getRootLayout, typed as View for callers that need only the
        // base type.
        return getRootLayout();
    }

    @NonNull
    public ConstraintLayout getRootLayout() {
        // Returns the stored root itself, not a copy, so changes made through it act on the live
        // view tree.
        return this.rootView;
    }
}
