/*
 * Dismisses the dialog passed to its constructor when tapped, and changes nothing else.
 */
package app.zalnetor.dialog;

import android.app.Dialog;
import android.view.View;

import com.brinobex.learnwithfun.ZalneTor.ZalneTorActivity;

public class CloseHelpPromptListener implements View.OnClickListener {

	public final Dialog dialog;

	public CloseHelpPromptListener(ZalneTorActivity activity, Dialog dialog) {

		this.dialog = dialog;
	}

	@Override
	public void onClick(View view) {
		this.dialog.dismiss();
	}
}
