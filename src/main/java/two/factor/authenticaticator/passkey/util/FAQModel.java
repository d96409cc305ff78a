/*
 * Immutable question-and-answer pair; both strings are fixed at construction and only read back
 * through getters.
 */
package two.factor.authenticaticator.passkey.util;

public class FAQModel {
    private final String question;
    private final String answer;

    public FAQModel(String question, String answer) {
        this.question = question;
        this.answer = answer;
    }

    public String getQuestion() {
        return question;
    }

    public String getAnswer() {
        return answer;
    }
}
