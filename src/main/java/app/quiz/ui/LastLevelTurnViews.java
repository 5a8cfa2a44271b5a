/*
 * Bundles the context, image, sound player and host used with LastLevelTurnTimer. It also has a
 * slot for an orientation listener and an enabled flag that starts true.
 */
package app.quiz.ui;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.OrientationEventListener;
import android.widget.ImageView;
import android.widget.TextView;

import app.settings.language.PositionListener;

public class LastLevelTurnViews {

	public PositionListener host;
	public Context context;
	public ImageView image;
	public MediaPlayer player;
	public OrientationEventListener orientationListener;
	public boolean enabled = true;

	public LastLevelTurnViews(Context context, TextView textView, ImageView image, PositionListener listener) {
		this.context = context;
		this.image = image;
		host = listener;
	}
}
