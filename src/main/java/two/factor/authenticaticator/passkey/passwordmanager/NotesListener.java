/*
 * Callback contract for creating a note, updating it and showing its details; no method takes
 * arguments.
 */
package two.factor.authenticaticator.passkey.passwordmanager;

public interface NotesListener {

    void onNewNote();
    void onUpdateNote();
    void onNoteDetails();

}
