/*
 * Shows saved notes in a RecyclerView, opens a note's details screen on tap, and deletes the note
 * after a confirmation dialog on long press. The caller's list is held by reference and changed in
 * place: deleteNote removes the note through the database service and from this list, then tells
 * RecyclerView which rows moved. Positions are captured when a row is bound, so the range
 * notification after a removal keeps later rows' handlers in step.
 */
package two.factor.authenticaticator.passkey.adapter;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;


import java.util.List;

import two.factor.authenticaticator.passkey.R;
import two.factor.authenticaticator.passkey.activity.PasswordNotesActivity;
import two.factor.authenticaticator.passkey.passwordmanager.Note;
import two.factor.authenticaticator.passkey.passwordmanager.PwdDatabaseService;

public class NotesPwdAdapter extends RecyclerView.Adapter<NotesPwdAdapter.ViewHolder> {

    private final List<Note> noteList;
    private final Activity activity;
    private final PwdDatabaseService pwdDatabaseService;

    public NotesPwdAdapter(Activity activity, List<Note> notePwdList, PwdDatabaseService pwdDatabaseService) {
        this.activity = activity;
        this.noteList = notePwdList;
        this.pwdDatabaseService = pwdDatabaseService;
    }


    @Override
    public int getItemCount() {
        return noteList.size();
    }

    /**
     * Asks for confirmation before deleting. Only the Yes button calls deleteNote. No, or
     * cancelling the dialog (it is cancelable, so back press or a tap outside closes it), leaves
     * the note untouched.
     */
    public void makeSureDelete(final int position) {

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);

        builder.setMessage(R.string.delete_notes);
        builder.setTitle(R.string.app_name);

        builder.setCancelable(true);

        builder.setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                deleteNote(position);

            }
        });
        builder.setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        AlertDialog dlg_alert = builder.create();
        dlg_alert.show();
    }

    /**
     * The note is looked up in the list and deleted through the service before it is removed
     * locally, because after remove() the same index points at the next note. Example: with 5
     * notes, deleting position 1 leaves 4 and rebinds positions 1 to 3.
     */
    public void deleteNote(int position){
        pwdDatabaseService.deleteNote(noteList.get(position));
        noteList.remove(position);
        notifyItemRemoved(position);
        // rebind the following rows so their click handlers get the shifted positions
        notifyItemRangeChanged(position, noteList.size() - position);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {


        if (noteList != null) {
            Note note = noteList.get(position);
            holder.txtNoteTitle.setText(note.getTitle());
            holder.txtDescription.setText(note.getText());
        }

        holder.ll_root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(activity, PasswordNotesActivity.class);
                // The extras carry a "details" mode and the note's id, looked up in noteList at
                // click time using the position captured when the row was bound.
                intent.putExtra("type", "details");
                intent.putExtra("id", noteList.get(position).getId());
                activity.startActivity(intent);
            }
        });

        holder.ll_root.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {

                makeSureDelete(position);

                // Returning true consumes the long press, so the ordinary click, which opens the
                // details screen, does not also fire.
                return true;
            }
        });

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_notes_list, parent, false));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private final AppCompatTextView txtNoteTitle;
        private final AppCompatTextView txtDescription;
        private final ConstraintLayout ll_root;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            txtNoteTitle = itemView.findViewById(R.id.txt_note_title);
            txtDescription = itemView.findViewById(R.id.txt_description);
            ll_root = itemView.findViewById(R.id.ll_root);
        }
    }
}
