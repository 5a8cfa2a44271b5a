/*
 * Dismisses the dialog it was built with when tapped. ShowAnswerListener attaches it to the answer
 * dialog's next button.
 */
package app.zalnetor.dialog;

import android.app.Dialog;
import android.view.View;

import com.brinobex.learnwithfun.ZalneTor.ZalneTorActivity;

public class CloseAnswerListener implements View.OnClickListener {

	public final Dialog dialog;

	public CloseAnswerListener(ZalneTorActivity activity, Dialog dialog) {

		this.dialog = dialog;
	}

	@Override
	public void onClick(View view) {
		this.dialog.dismiss();
	}
}
