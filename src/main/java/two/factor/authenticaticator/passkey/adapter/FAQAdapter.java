/*
 * Shows a list of FAQ question and answer pairs, where tapping a question toggles its answer open
 * or closed with animations. onCreateViewHolder inflates item_faq and ViewHolder caches its views.
 * onBindViewHolder then sets the texts, resets the row to collapsed and installs the toggle
 * listener.
 */
package two.factor.authenticaticator.passkey.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import two.factor.authenticaticator.passkey.R;
import two.factor.authenticaticator.passkey.util.FAQModel;

public class FAQAdapter extends RecyclerView.Adapter {

    Context context;
    ArrayList<FAQModel> faqModelArrayList;

    public FAQAdapter(Context context, ArrayList<FAQModel> faqModelArrayList) {
        this.context = context;
        this.faqModelArrayList = faqModelArrayList;
    }

    @Override
    public int getItemCount() {
        return faqModelArrayList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates this ViewHolder type.
        ViewHolder viewHolder = ((ViewHolder) holder);


        if (faqModelArrayList != null) {

            viewHolder.question.setText(faqModelArrayList.get(position).getQuestion());
            viewHolder.answer.setText(faqModelArrayList.get(position).getAnswer());

            // Expanded or collapsed state lives only in the answer container's visibility, not in
            // FAQModel, so every bound row starts collapsed: a reused row must not show another
            // question's answer open.
            viewHolder.constraint_answer.setVisibility(View.GONE);
            // An arrow at 0 degrees means collapsed, and 180 means open.
            viewHolder.arrow_click.setRotation(0f);
            viewHolder.constraint_question.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The open or closed state is read from the container's visibility on each
                    // tap.
                    if(viewHolder.constraint_answer.getVisibility()==View.VISIBLE){

                        // Collapsing rotates the arrow back and fades the answer to alpha 0 over
                        // 500 ms. The container goes GONE only in the end action, so the fade
                        // stays visible.
                        viewHolder.arrow_click.animate().rotation(0f).setDuration(500);
                        viewHolder.answer.animate().alpha(0f).setDuration(500).withEndAction(new Runnable() {
                            @Override
                            public void run() {
                                viewHolder.constraint_answer.setVisibility(View.GONE);
                            }
                        });
                        // Keeps the full width and shrinks the height from full to zero over the
                        // same 500 ms.
                        ScaleAnimation fade_out =new ScaleAnimation(1f,1f,1f,0f);
                        fade_out.setDuration(500);
                        viewHolder.constraint_answer.setAnimation(fade_out);
                    }else{

                        // Starting from alpha 0 makes the answer fade in from invisible even on a
                        // fresh row, whose alpha is 1.
                        viewHolder.answer.setAlpha(0f);
                        viewHolder.answer.animate().alpha(1f).setDuration(500);
                        viewHolder.arrow_click.animate().rotation(180f).setDuration(500);
                        // The container is shown at once so the fade and the height growth (0 to
                        // full) play on a visible view.
                        viewHolder.constraint_answer.setVisibility(View.VISIBLE);
                        ScaleAnimation fade_in =new ScaleAnimation(1f,1f,0f,1f);
                        fade_in.setDuration(500);
                        viewHolder.constraint_answer.setAnimation(fade_in);
                    }
                }
            });
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_faq, parent, false);

        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView question, answer;
        RelativeLayout constraint_question, constraint_answer;

        ImageView arrow_click;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            question = itemView.findViewById(R.id.question);
            answer = itemView.findViewById(R.id.answer);
            constraint_question = itemView.findViewById(R.id.constraint_question);
            constraint_answer = itemView.findViewById(R.id.constraint_answer);
            arrow_click = itemView.findViewById(R.id.arrow_click);
        }
    }
}
