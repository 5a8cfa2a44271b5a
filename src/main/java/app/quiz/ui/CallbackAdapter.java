package app.quiz.ui;

import android.view.View;

import safety.com.br.android_shake_detector.core.ShakeCallback;

/**
 * Called by the shake detector. A shake reveals the hidden centre picture, which
 * VisibleAnswerClickListener then accepts as the answer.
 */
public class CallbackAdapter implements ShakeCallback {
    public final OptionViewHolder holder;
    
    public CallbackAdapter(OptionViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onShake() {
        holder.centerImage.setVisibility(View.VISIBLE);
    }
}
