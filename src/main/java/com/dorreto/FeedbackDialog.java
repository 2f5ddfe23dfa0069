/*
 * Shows a dialog with no title bar, a transparent window background and a dimmed backdrop, whose
 * content comes from a layout the caller passes to setContentView. That call inflates the layout,
 * wires its feedback_cancel and feedback_submit views to this dialog's onClick, and then installs
 * it, so both ids must exist in the layout. Cancel only dismisses the dialog. Submit dismisses it
 * and hands the text of feedback_content to the listener given to the constructor, if there is
 * one.
 */
package com.dorreto;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import multi.craft.mini.block.town.creative.craft.R;

public class FeedbackDialog  extends Dialog implements View.OnClickListener {
    /**
     * Root of the inflated layout; it stays null until setContentView runs, and bindListener
     * relies on it being set first.
     */
    private View realView;
    protected Context context;

    FeedbackListener mFeedbackListener;
    /**
     * Inflates with the stored context, so it works only after the constructor has run;
     * findViewById returns null for a missing button id, and setting its listener then throws.
     */
    public void setContentView(int layoutResID) {
        realView = View.inflate(context, layoutResID, null);
        bindListener();
        super.setContentView(realView);
    }
    private void bindListener() {
        realView.findViewById(R.id.feedback_cancel).setOnClickListener(this);
        realView.findViewById(R.id.feedback_submit).setOnClickListener(this);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    public FeedbackDialog(Context context, FeedbackListener listener) {
        super(context);
        this.context = context;
        mFeedbackListener = listener;
        setDialogTheme();
    }

    /**
     * Called from the constructor, before any content is set, because Android rejects
     * requestWindowFeature once content has been added.
     */
    private void setDialogTheme() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Only the layout's own background shows.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.feedback_cancel) {
            dismiss();
        } else if (view.getId() == R.id.feedback_submit) {
            dismiss();
            if (mFeedbackListener != null){
                // Empty input gives "". The layout must also contain feedback_content.
                mFeedbackListener.onFeedback(((EditText) findViewById(R.id.feedback_content)).getText().toString());
            }
        }
    }
}
