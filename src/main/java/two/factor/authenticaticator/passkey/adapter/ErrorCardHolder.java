/*
 * View holder for an error card row. It fills the bar's text from an ErrorCardInfo message and
 * makes taps on the whole card run that info's listener. Everything is bound once in the
 * constructor, so a holder shows one fixed error.
 */
package two.factor.authenticaticator.passkey.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import two.factor.authenticaticator.passkey.R;
import two.factor.authenticaticator.passkey.ui.models.ErrorCardInfo;

public class ErrorCardHolder extends RecyclerView.ViewHolder
{
    public ErrorCardHolder(View itemView, ErrorCardInfo errorCardInfo)
    {
        super(itemView);

        TextView errorTextView = itemView.findViewById(R.id.text_error_bar);
        errorTextView.setText(errorCardInfo.getMessage());
        MaterialCardView errorCardView = itemView.findViewById(R.id.card_error);
        errorCardView.setOnClickListener(errorCardInfo.getListener());
    }
}
