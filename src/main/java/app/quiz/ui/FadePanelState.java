/*
 * Holds the context, both image views, the host and the fade level that FadeOutListener reads and
 * changes across taps.
 */
package app.quiz.ui;

import android.content.Context;
import android.media.MediaPlayer;
import android.widget.ImageView;

import app.settings.language.PositionListener;

public class FadePanelState {

	public PositionListener host;
	public Context context;
	public ImageView fadeView;
	public ImageView imageView;
	public MediaPlayer player;
	/**
	 * This is the current fade level. FadeOutListener lowers it by 0.1 per tap and copies it onto
	 * fadeView.
	 */
	public float alpha = 1.0f;

	public FadePanelState(Context context, ImageView fadeView, ImageView imageView, PositionListener listener) {
		this.context = context;
		this.fadeView = fadeView;
		this.imageView = imageView;
		host = listener;
	}
}
