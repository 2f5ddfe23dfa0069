/*
 * Callback that receives the text a user submits in FeedbackDialog.
 */
package com.dorreto;

public interface FeedbackListener {
    void onFeedback(String value);
}
