/*
 * Binds the dialog_icon_picker layout, whose root is a LinearLayout, to five required views. These
 * are an ImageButton, a BottomSheetDragHandleView, the app's IconRecyclerView, a TextView and a
 * TextInputEditText. inflate creates the tree and passes its root to bind. bind finds the views in
 * order and returns a binding only if every one is present; otherwise it throws a
 * NullPointerException naming the first absent ID.
 */
package two.factor.authenticaticator.passkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.textfield.TextInputEditText;


import two.factor.authenticaticator.passkey.R;
import two.factor.authenticaticator.passkey.adapter.IconRecyclerView;

public final class DialogIconPickerBinding {
   @NonNull
   private final LinearLayout rootView;
   @NonNull
   public final ImageButton btnIconPack;
   @NonNull
   public final BottomSheetDragHandleView dragHandle;
   /**
    * Typed as the app's IconRecyclerView, so list_icons in the layout must be that class or a
    * subclass for the typed lookup to succeed.
    */
   @NonNull
   public final IconRecyclerView listIcons;
   @NonNull
   public final TextView textIconPack;
   @NonNull
   public final TextInputEditText textSearchIcon;

   private DialogIconPickerBinding(@NonNull LinearLayout rootView, @NonNull ImageButton btnIconPack, @NonNull BottomSheetDragHandleView dragHandle, @NonNull IconRecyclerView listIcons, @NonNull TextView textIconPack, @NonNull TextInputEditText textSearchIcon) {
      this.rootView = rootView;
      this.btnIconPack = btnIconPack;
      this.dragHandle = dragHandle;
      this.listIcons = listIcons;
      this.textIconPack = textIconPack;
      this.textSearchIcon = textSearchIcon;
   }

   @NonNull
   public LinearLayout getRoot() {
      return this.rootView;
   }

   @NonNull
   public static DialogIconPickerBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   /**
    * With attachToParent true, parent must be non-null since addView is called on it. With false,
    * parent only supplies layout params to the detached root.
    */
   @NonNull
   public static DialogIconPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.dialog_icon_picker, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   @NonNull
   public static DialogIconPickerBinding bind(@NonNull View rootView) {
      // id follows each lookup, so if only text_search_icon is missing, the message names
      // text_search_icon rather than an earlier ID.
      int id = R.id.btn_icon_pack;
      ImageButton btnIconPack = ViewBindings.findChildViewById(rootView, id);
      if (btnIconPack != null) {
         id = R.id.drag_handle;
         BottomSheetDragHandleView dragHandle = ViewBindings.findChildViewById(rootView, id);
         if (dragHandle != null) {
            id = R.id.list_icons;
            IconRecyclerView listIcons = ViewBindings.findChildViewById(rootView, id);
            if (listIcons != null) {
               id = R.id.text_icon_pack;
               TextView textIconPack = ViewBindings.findChildViewById(rootView, id);
               if (textIconPack != null) {
                  id = R.id.text_search_icon;
                  TextInputEditText textSearchIcon = ViewBindings.findChildViewById(rootView, id);
                  if (textSearchIcon != null) {
                     // Every field is known non-null here; the LinearLayout cast is the last check
                     // and fails with ClassCastException for any other root type.
                     return new DialogIconPickerBinding((LinearLayout)rootView, btnIconPack, dragHandle, listIcons, textIconPack, textSearchIcon);
                  }
               }
            }
         }
      }

      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
