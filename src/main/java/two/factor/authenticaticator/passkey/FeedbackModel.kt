package two.factor.authenticaticator.passkey

/** The feedback API's answer: status true when the feedback was received. */
data class FeedbackModel(val status: Boolean, val message: String?)
