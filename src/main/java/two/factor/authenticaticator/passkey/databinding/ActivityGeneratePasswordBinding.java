/*
 * Gives typed access to the 23 required child views of the activity_generate_password layout, plus
 * its ConstraintLayout root. inflate builds the layout and passes its root to bind. bind looks the
 * children up one by one and hands them to a private constructor, which stores them in public
 * final fields. The controls include checkboxes, text inputs, a spinner, text views and layout
 * containers. A missing id ends binding with a NullPointerException that names the first id not
 * found, so no partly filled binding is ever returned.
 */
package two.factor.authenticaticator.passkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;


import two.factor.authenticaticator.passkey.R;

/**
 * Each field is set once in the constructor and never reassigned. The binding holds view
 * references only and reads no checked states, text or spinner selections.
 */
public final class ActivityGeneratePasswordBinding {
    public final AppCompatTextView appCompatTextView;
    public final AppCompatImageView btnBack;
    /**
     * Six checkboxes, each bound to its own id. Binding does not link them to the EditText fields
     * below; any such link lives in the code that uses this binding.
     */
    public final AppCompatCheckBox chCapitalCase;
    public final AppCompatCheckBox chCustomPass;
    public final AppCompatCheckBox chNumbers;
    public final AppCompatCheckBox chSmallCase;
    public final AppCompatCheckBox chSpecialChar;
    public final AppCompatCheckBox chUniqueChars;
    /**
     * The four text inputs are plain android.widget.EditText, not AppCompat variants, unlike most
     * other views here.
     */
    public final EditText edtCapitalCase;
    public final EditText edtNumbers;
    public final EditText edtSmallCase;
    public final EditText edtSpecialChars;
    /**
     * flNative is a FrameLayout and flNativeAd is a RelativeLayout. Code that casts or replaces
     * them must use these exact types.
     */
    public final FrameLayout flNative;
    public final RelativeLayout flNativeAd;
    /**
     * Despite their img prefix, imgCopy, imgCreatePass and imgCreateQr are AppCompatTextView, so
     * only TextView methods are available on them.
     */
    public final AppCompatTextView imgCopy;
    public final AppCompatTextView imgCreatePass;
    public final AppCompatTextView imgCreateQr;
    public final LinearLayout llCustom;
    /**
     * Private root, exposed through getRoot as a View and through getRoot_2 as a ConstraintLayout.
     * Both return the same object.
     */
    private final ConstraintLayout rootView;
    public final Spinner spnPassSize;
    public final ConstraintLayout toolbarRel;
    public final AppCompatTextView txt;
    public final AppCompatTextView txtCreatePass;
    public final AppCompatTextView txtPasswordStrength;

    /**
     * Private, so instances come only from bind or inflate, and only after all 23 children have
     * been found non-null.
     */
    private ActivityGeneratePasswordBinding(ConstraintLayout rootView, AppCompatTextView appCompatTextView, AppCompatImageView btnBack, AppCompatCheckBox chCapitalCase, AppCompatCheckBox chCustomPass, AppCompatCheckBox chNumbers, AppCompatCheckBox chSmallCase, AppCompatCheckBox chSpecialChar, AppCompatCheckBox chUniqueChars, EditText edtCapitalCase, EditText edtNumbers, EditText edtSmallCase, EditText edtSpecialChars, FrameLayout flNative, RelativeLayout flNativeAd, AppCompatTextView imgCopy, AppCompatTextView imgCreatePass, AppCompatTextView imgCreateQr, LinearLayout llCustom, Spinner spnPassSize, ConstraintLayout toolbarRel, AppCompatTextView txt, AppCompatTextView txtCreatePass, AppCompatTextView txtPasswordStrength) {
        this.rootView = rootView;
        this.appCompatTextView = appCompatTextView;
        this.btnBack = btnBack;
        this.chCapitalCase = chCapitalCase;
        this.chCustomPass = chCustomPass;
        this.chNumbers = chNumbers;
        this.chSmallCase = chSmallCase;
        this.chSpecialChar = chSpecialChar;
        this.chUniqueChars = chUniqueChars;
        this.edtCapitalCase = edtCapitalCase;
        this.edtNumbers = edtNumbers;
        this.edtSmallCase = edtSmallCase;
        this.edtSpecialChars = edtSpecialChars;
        this.flNative = flNative;
        this.flNativeAd = flNativeAd;
        this.imgCopy = imgCopy;
        this.imgCreatePass = imgCreatePass;
        this.imgCreateQr = imgCreateQr;
        this.llCustom = llCustom;
        this.spnPassSize = spnPassSize;
        this.toolbarRel = toolbarRel;
        this.txt = txt;
        this.txtCreatePass = txtCreatePass;
        this.txtPasswordStrength = txtPasswordStrength;
    }

    /**
     * Returns the root typed as View, by way of getRoot_2.
     */
    public View getRoot() {
        return getRoot_2();
    }

    public ConstraintLayout getRoot_2() {
        return this.rootView;
    }

    /**
     * Performs 23 lookups in a fixed order and stops at the first null. When several ids are
     * missing, only the earliest one in this order appears in the exception message.
     */
    public static ActivityGeneratePasswordBinding bind(View rootView) {
        // i is reassigned before every lookup, so at the throw below it always holds the id of the
        // lookup that returned null.
        int i = R.id.appCompatTextView;
        AppCompatTextView appCompatTextView = ViewBindings.findChildViewById(rootView, i);
        if (appCompatTextView != null) {
            i = R.id.btnBack;
            AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, i);
            if (btnBack != null) {
                i = R.id.ch_capital_case;
                // findChildViewById is generic, and its result is cast to the declared variable
                // type at this assignment. If the view with this id is some other class, a
                // ClassCastException is thrown here instead of taking the missing-view path.
                AppCompatCheckBox chCapitalCase = ViewBindings.findChildViewById(rootView, i);
                if (chCapitalCase != null) {
                    i = R.id.ch_custom_pass;
                    AppCompatCheckBox chCustomPass = ViewBindings.findChildViewById(rootView, i);
                    if (chCustomPass != null) {
                        i = R.id.ch_numbers;
                        AppCompatCheckBox chNumbers = ViewBindings.findChildViewById(rootView, i);
                        if (chNumbers != null) {
                            i = R.id.ch_small_case;
                            AppCompatCheckBox chSmallCase = ViewBindings.findChildViewById(rootView, i);
                            if (chSmallCase != null) {
                                i = R.id.ch_special_char;
                                AppCompatCheckBox chSpecialChar = ViewBindings.findChildViewById(rootView, i);
                                if (chSpecialChar != null) {
                                    i = R.id.ch_unique_chars;
                                    AppCompatCheckBox chUniqueChars = ViewBindings.findChildViewById(rootView, i);
                                    if (chUniqueChars != null) {
                                        // From here the four EditText lookups run in the same
                                        // order as the fields are declared.
                                        i = R.id.edt_capital_case;
                                        EditText edtCapitalCase = ViewBindings.findChildViewById(rootView, i);
                                        if (edtCapitalCase != null) {
                                            i = R.id.edt_numbers;
                                            EditText edtNumbers = ViewBindings.findChildViewById(rootView, i);
                                            if (edtNumbers != null) {
                                                i = R.id.edt_small_case;
                                                EditText edtSmallCase = ViewBindings.findChildViewById(rootView, i);
                                                if (edtSmallCase != null) {
                                                    i = R.id.edt_special_chars;
                                                    EditText edtSpecialChars = ViewBindings.findChildViewById(rootView, i);
                                                    if (edtSpecialChars != null) {
                                                        i = R.id.flNative;
                                                        FrameLayout flNative = ViewBindings.findChildViewById(rootView, i);
                                                        if (flNative != null) {
                                                            i = R.id.flNativeAd;
                                                            // The ad container is looked up as a RelativeLayout
                                                            // even though flNative just above is a FrameLayout;
                                                            // each id must match its own declared class.
                                                            RelativeLayout flNativeAd = ViewBindings.findChildViewById(rootView, i);
                                                            if (flNativeAd != null) {
                                                                i = R.id.img_copy;
                                                                AppCompatTextView imgCopy = ViewBindings.findChildViewById(rootView, i);
                                                                if (imgCopy != null) {
                                                                    i = R.id.img_create_pass;
                                                                    AppCompatTextView imgCreatePass = ViewBindings.findChildViewById(rootView, i);
                                                                    if (imgCreatePass != null) {
                                                                        i = R.id.img_create_qr;
                                                                        AppCompatTextView imgCreateQr = ViewBindings.findChildViewById(rootView, i);
                                                                        if (imgCreateQr != null) {
                                                                            i = R.id.ll_custom;
                                                                            LinearLayout llCustom = ViewBindings.findChildViewById(rootView, i);
                                                                            if (llCustom != null) {
                                                                                i = R.id.spn_pass_size;
                                                                                // The Spinner is only located here; its adapter and
                                                                                // its selection are not set by the binding.
                                                                                Spinner spnPassSize = ViewBindings.findChildViewById(rootView, i);
                                                                                if (spnPassSize != null) {
                                                                                    i = R.id.toolbar_rel;
                                                                                    ConstraintLayout toolbarRel = ViewBindings.findChildViewById(rootView, i);
                                                                                    if (toolbarRel != null) {
                                                                                        i = R.id.txt;
                                                                                        AppCompatTextView txt = ViewBindings.findChildViewById(rootView, i);
                                                                                        if (txt != null) {
                                                                                            i = R.id.txt_create_pass;
                                                                                            AppCompatTextView txtCreatePass = ViewBindings.findChildViewById(rootView, i);
                                                                                            if (txtCreatePass != null) {
                                                                                                i = R.id.txt_password_strength;
                                                                                                AppCompatTextView txtPasswordStrength = ViewBindings.findChildViewById(rootView, i);
                                                                                                if (txtPasswordStrength != null) {
                                                                                                    // Reached only when all 23 lookups have succeeded.
                                                                                                    // The root is cast to ConstraintLayout, and that
                                                                                                    // cast throws ClassCastException if the layout's top
                                                                                                    // view has another type.
                                                                                                    return new ActivityGeneratePasswordBinding((ConstraintLayout) rootView, appCompatTextView, btnBack, chCapitalCase, chCustomPass, chNumbers, chSmallCase, chSpecialChar, chUniqueChars, edtCapitalCase, edtNumbers, edtSmallCase, edtSpecialChars, flNative, flNativeAd, imgCopy, imgCreatePass, imgCreateQr, llCustom, spnPassSize, toolbarRel, txt, txtCreatePass, txtPasswordStrength);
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
        // getResourceName turns i into its full resource name for the message. For example, a
        // missing txt_create_pass is reported by that name, not as a raw integer.
        String strCat = "Missing required view with ID: ".concat(rootView.getResources().getResourceName(i));
        // The exception is thrown, not returned, so a layout that lacks a required child fails at
        // bind time rather than later when a field is used.
        throw new NullPointerException(strCat);
    }

    /**
     * Delegates with a null parent and no attach, so the root gets no layout parameters from a
     * parent.
     */
    public static ActivityGeneratePasswordBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityGeneratePasswordBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToParent false; parent, when given, is used only to build
        // layout parameters for the root.
        View root = inflater.inflate(R.layout.activity_generate_password, parent, false);
        // parent must be non-null when attachToParent is true, or addView throws. The add happens
        // before bind, so if bind throws, the root has already been added to parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // The binding is built from the inflated root itself, not from parent.
        return bind(root);
    }
}
